/*
 * Connects a ShopperSaleItem to the four views of its row by id, and disconnects them in unbind.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShopperSaleItem_ViewBinding implements Unbinder {
    private ShopperSaleItem target;

    @UiThread
    public ShopperSaleItem_ViewBinding(ShopperSaleItem target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw an exception that names
        // the field.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mInvitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'mInvitation'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopperSaleItem target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the views.
        target.mName = null;
        target.mNickName = null;
        target.mInvitation = null;
        target.mTime = null;
    }
}
