/*
 * Attaches and releases the ten view fields of GoodsSaleDayItem. The constructor resolves each id
 * in the source view with findRequiredViewAsType, so an absent or wrongly typed view makes binding
 * throw at once. unbind drops the target reference before nulling the fields, so a second call
 * throws IllegalStateException.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsSaleDayItem_ViewBinding implements Unbinder {

    private GoodsSaleDayItem target;

    @UiThread
    public GoodsSaleDayItem_ViewBinding(GoodsSaleDayItem target, View source) {
        this.target = target;

        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
        target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
        target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        // The row container is the only field resolved as a ConstraintLayout; all the others are
        // TextViews.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        target.mTipSale = Utils.findRequiredViewAsType(source, R.id.tip_sale, "field 'mTipSale'", TextView.class);
        target.mTipRefund = Utils.findRequiredViewAsType(source, R.id.tip_refund, "field 'mTipRefund'", TextView.class);
        target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);
        target.mTipRate = Utils.findRequiredViewAsType(source, R.id.tip_rate, "field 'mTipRate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSaleDayItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the reference first lets any repeat call reach the check above.
        this.target = null;

        target.mTime = null;
        target.mRate = null;
        target.mSale = null;
        target.mRefund = null;
        target.mCount = null;
        target.mLayout = null;
        target.mTipSale = null;
        target.mTipRefund = null;
        target.mTipCount = null;
        target.mTipRate = null;
    }
}
