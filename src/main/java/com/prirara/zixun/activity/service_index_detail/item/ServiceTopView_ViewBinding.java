/*
 * Binds and releases the views of a ServiceTopView header. The constructor resolves each required
 * view by id into the holder's @BindView fields, and unbind nulls them together with the target.
 */
package com.prirara.zixun.activity.service_index_detail.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;

public class ServiceTopView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound and cleared by unbind.
     */
    private ServiceTopView target;

    @UiThread
    public ServiceTopView_ViewBinding(ServiceTopView target, View source) {
        this.target = target;

        target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
        target.mSevenTotal = Utils.findRequiredViewAsType(source, R.id.seven_total, "field 'mSevenTotal'", TextView.class);
        // view_bg is bound as a plain View, so findRequiredView only checks that the id exists,
        // with no type check.
        target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
        target.mMonthTotal = Utils.findRequiredViewAsType(source, R.id.month_total, "field 'mMonthTotal'", TextView.class);
        target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
        target.mTipSevenTotal = Utils.findRequiredViewAsType(source, R.id.tip_seven_total, "field 'mTipSevenTotal'", TextView.class);
        target.mTipMonthTotal = Utils.findRequiredViewAsType(source, R.id.tip_month_total, "field 'mTipMonthTotal'", TextView.class);
        // The title bar must be a StatusBarHeightView, or the lookup throws.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceTopView target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the header's views are no longer referenced by the holder.
        target.mTotal = null;
        target.mSevenTotal = null;
        target.mViewBg = null;
        target.mMonthTotal = null;
        target.mTipTotal = null;
        target.mTipSevenTotal = null;
        target.mTipMonthTotal = null;
        target.mTitleBar = null;
    }
}
