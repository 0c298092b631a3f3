/*
 * Connects a ShopperRefundItem to the six views of its row by id, and disconnects them in unbind.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShopperRefundItem_ViewBinding implements Unbinder {
    private ShopperRefundItem target;

    @UiThread
    public ShopperRefundItem_ViewBinding(ShopperRefundItem target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if its id is absent from the source
        // or is bound to a view of another type.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mInvitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'mInvitation'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", TextView.class);
        target.mTipTime = Utils.findRequiredViewAsType(source, R.id.tip_time1, "field 'mTipTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopperRefundItem target = this.target;
        // Calling unbind twice throws, because the first call sets target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the holder with no references to the row's views.
        target.mName = null;
        target.mNickName = null;
        target.mInvitation = null;
        target.mTime = null;
        target.mTime2 = null;
        target.mTipTime = null;
    }
}
