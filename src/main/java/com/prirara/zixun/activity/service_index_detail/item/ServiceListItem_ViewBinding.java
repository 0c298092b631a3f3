/*
 * Binds and releases the views of a ServiceListItem. The constructor finds each required view in
 * the row by id and assigns it to the holder's matching @BindView field. unbind nulls those fields
 * and this binding's target.
 */
package com.prirara.zixun.activity.service_index_detail.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ServiceListItem_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private ServiceListItem target;

    @UiThread
    public ServiceListItem_ViewBinding(ServiceListItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class. For
        // example, R.id.view must be a ConstraintLayout.
        target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
        target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
        target.mOpening = Utils.findRequiredViewAsType(source, R.id.opening, "field 'mOpening'", TextView.class);
        target.mTipOpening = Utils.findRequiredViewAsType(source, R.id.tip_opening, "field 'mTipOpening'", TextView.class);
        target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
        target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", ConstraintLayout.class);
        target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", TextView.class);
        target.mTipSale = Utils.findRequiredViewAsType(source, R.id.tip_sale, "field 'mTipSale'", TextView.class);
        target.mTipRefund = Utils.findRequiredViewAsType(source, R.id.tip_refund, "field 'mTipRefund'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceListItem target = this.target;
        // The target is cleared first, so calling unbind twice throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the holder no longer references the row's views.
        target.mSale = null;
        target.mRefund = null;
        target.mOpening = null;
        target.mTipOpening = null;
        target.mRate = null;
        target.mView = null;
        target.mMonth = null;
        target.mTipSale = null;
        target.mTipRefund = null;
    }
}
