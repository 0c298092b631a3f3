/*
 * Connects ShopHeaderItem's twelve view fields to the views of its header layout and clears them
 * on unbind. The constructor assigns each field from a lookup in the source view. Typed lookups
 * are used where the field has a concrete class, and untyped ones for the two plain View fields.
 * unbind drops the target first, then nulls each field, and throws if called twice.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShopHeaderItem_ViewBinding implements Unbinder {
    /**
     * This holds the holder until unbind. A null value marks the bindings as cleared.
     */
    private ShopHeaderItem target;

    /**
     * Every lookup throws, naming the field, when its id is missing. The typed ones also throw
     * when the view has a different class.
     */
    @UiThread
    public ShopHeaderItem_ViewBinding(ShopHeaderItem target, View source) {
        this.target = target;
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
        target.mTipRate = Utils.findRequiredViewAsType(source, R.id.tip_rate, "field 'mTipRate'", TextView.class);
        target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", ImageView.class);
        target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);
        target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
        target.mTipRefund = Utils.findRequiredViewAsType(source, R.id.tip_refund, "field 'mTipRefund'", TextView.class);
        // mLine2 and mNext2 are declared as View, so no type check is done and any view with these
        // ids is accepted.
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mNext2 = Utils.findRequiredView(source, R.id.next2, "field 'mNext2'");
        target.mNewSale = Utils.findRequiredViewAsType(source, R.id.new_sale, "field 'mNewSale'", TextView.class);
    }

    /**
     * target is nulled before the fields, so a repeated call hits the null check and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopHeaderItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTime = null;
        target.mRate = null;
        target.mTipRate = null;
        target.mSale = null;
        target.mCount = null;
        target.mNext = null;
        target.mTipCount = null;
        target.mRefund = null;
        target.mTipRefund = null;
        target.mLine2 = null;
        target.mNext2 = null;
        target.mNewSale = null;
    }
}
