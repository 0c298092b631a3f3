/*
 * Connects each annotated view field of a ManagerView to the matching child of its item view, and
 * later clears those links. The constructor looks up every id in source with Butterknife's
 * required lookup and stores the views on the holder. unbind nulls the same fields and the target
 * reference. The field list here has to match the BindView fields in ManagerView, or a field stays
 * unassigned.
 */
package com.prirara.zixun.activity.manage.ManagerItemView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ManagerView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private ManagerView target;

    @UiThread
    public ManagerView_ViewBinding(ManagerView target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent from source or
        // belongs to a view of another type. A layout missing any of these ids therefore cannot be
        // bound.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mInvitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'mInvitation'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ImageView.class);

        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);

        target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
        target.mTipSale = Utils.findRequiredViewAsType(source, R.id.tip_sale, "field 'mTipSale'", TextView.class);

        target.mSelectCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'mSelectCount'", TextView.class);
        target.mTipSelectCount = Utils.findRequiredViewAsType(source, R.id.tip_select_count, "field 'mTipSelectCount'", TextView.class);
        target.mSelectSale = Utils.findRequiredViewAsType(source, R.id.select_sale, "field 'mSelectSale'", TextView.class);
        target.mTipSelectSale = Utils.findRequiredViewAsType(source, R.id.tip_select_sale, "field 'mTipSelectSale'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerView target = this.target;
        // A second unbind throws instead of doing nothing, because the first one already cleared
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first sends any later unbind into the check above. The view fields are
        // then nulled so the holder no longer keeps the item's views.
        this.target = null;

        target.mName = null;
        target.mNickName = null;
        target.mInvitation = null;
        target.mTime = null;
        target.mMessage = null;

        target.mCount = null;
        target.mTipCount = null;

        target.mSale = null;
        target.mTipSale = null;

        target.mSelectCount = null;
        target.mTipSelectCount = null;
        target.mSelectSale = null;
        target.mTipSelectSale = null;
    }
}
