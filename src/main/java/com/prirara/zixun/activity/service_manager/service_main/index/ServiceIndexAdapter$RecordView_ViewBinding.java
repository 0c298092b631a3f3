/*
 * Binds the record row's views to the fields of ServiceIndexAdapter.RecordView and routes its
 * clicks to that holder. The constructor finds twenty text views and two check views by id in the
 * row and stores them on the holder. It then attaches a click listener to five clickable views,
 * each of which calls the holder's onClick. Those five views are also kept in fields so that
 * unbind can detach their listeners later. Construction runs on the UI thread, and unbind may run
 * only once, because a second call throws.
 */
package com.prirara.zixun.activity.service_manager.service_main.index;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

/**
 * Holds the target holder and the five click sources between construction and unbind. A non-null
 * target is what marks the bindings as still live.
 */
public class ServiceIndexAdapter$RecordView_ViewBinding implements Unbinder {
    private ServiceIndexAdapter.RecordView target;

    private View viewMonth;
    private View viewCumulative;
    private View viewCard1;
    private View viewCard3;
    private View viewCard4;

    @UiThread
    public ServiceIndexAdapter$RecordView_ViewBinding(final ServiceIndexAdapter.RecordView target, View source) {
        this.target = target;

        View view;
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
        target.mTodayTotal = Utils.findRequiredViewAsType(source, R.id.today_total, "field 'mTodayTotal'", TextView.class);
        target.mOpening = Utils.findRequiredViewAsType(source, R.id.opening, "field 'mOpening'", TextView.class);
        target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
        target.mSelectTotal = Utils.findRequiredViewAsType(source, R.id.select_total, "field 'mSelectTotal'", TextView.class);
        target.mTodaySelectTotal = Utils.findRequiredViewAsType(source, R.id.today_select_total, "field 'mTodaySelectTotal'", TextView.class);
        target.mShopperTotal = Utils.findRequiredViewAsType(source, R.id.shopper_total, "field 'mShopperTotal'", TextView.class);
        target.mTodayShopperTotal = Utils.findRequiredViewAsType(source, R.id.today_shopper_total, "field 'mTodayShopperTotal'", TextView.class);
        target.mOpenTotal = Utils.findRequiredViewAsType(source, R.id.opening_total, "field 'mOpenTotal'", TextView.class);
        target.mTodayRateTotal = Utils.findRequiredViewAsType(source, R.id.today_rate_total, "field 'mTodayRateTotal'", TextView.class);
        target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
        target.mTipOpening = Utils.findRequiredViewAsType(source, R.id.tip_opening, "field 'mTipOpening'", TextView.class);
        target.mTipToday = Utils.findRequiredViewAsType(source, R.id.tip_today, "field 'mTipToday'", TextView.class);
        target.mTipRate = Utils.findRequiredViewAsType(source, R.id.tip_rate, "field 'mTipRate'", TextView.class);
        target.mTipSelectTotal = Utils.findRequiredViewAsType(source, R.id.tip_select_total, "field 'mTipSelectTotal'", TextView.class);
        target.mTipTodaySelectTotal = Utils.findRequiredViewAsType(source, R.id.tip_today_select_total, "field 'mTipTodaySelectTotal'", TextView.class);
        target.mTipShopperTotal = Utils.findRequiredViewAsType(source, R.id.tip_shopper_total, "field 'mTipShopperTotal'", TextView.class);
        target.mTipTodayShopperTotal = Utils.findRequiredViewAsType(source, R.id.tip_today_shopper_total, "field 'mTipTodayShopperTotal'", TextView.class);
        target.mTipOpeningTotal = Utils.findRequiredViewAsType(source, R.id.tip_opening_total, "field 'mTipOpeningTotal'", TextView.class);
        target.mTipTodayRateTotal = Utils.findRequiredViewAsType(source, R.id.tip_today_rate_total, "field 'mTipTodayRateTotal'", TextView.class);
        // month and cumulative are each stored on the holder and also take clicks. So each is
        // first found as a plain View, then cast to CheckedTextView, and the plain reference is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
        target.mMonth = Utils.castView(view, R.id.month, "field 'mMonth'", CheckedTextView.class);
        viewMonth = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled. Otherwise it forwards to the holder's onClick, which picks its action by the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cumulative, "field 'mCumulative' and method 'onClick'");
        target.mCumulative = Utils.castView(view, R.id.cumulative, "field 'mCumulative'", CheckedTextView.class);
        viewCumulative = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // card1, card3 and card4 only route clicks. The holder has no field for them, so the only
        // reference kept is the one stored here for unbind.
        view = Utils.findRequiredView(source, R.id.card1, "method 'onClick'");
        viewCard1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card3, "method 'onClick'");
        viewCard3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card4, "method 'onClick'");
        viewCard4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceIndexAdapter.RecordView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTotal = null;
        target.mTodayTotal = null;
        target.mOpening = null;
        target.mRate = null;
        target.mSelectTotal = null;
        target.mTodaySelectTotal = null;
        target.mShopperTotal = null;
        target.mTodayShopperTotal = null;
        target.mOpenTotal = null;
        target.mTodayRateTotal = null;
        target.mTipTotal = null;
        target.mTipOpening = null;
        target.mTipToday = null;
        target.mTipRate = null;
        target.mTipSelectTotal = null;
        target.mTipTodaySelectTotal = null;
        target.mTipShopperTotal = null;
        target.mTipTodayShopperTotal = null;
        target.mTipOpeningTotal = null;
        target.mTipTodayRateTotal = null;
        target.mMonth = null;
        target.mCumulative = null;

        // Each listener is removed before its reference is dropped. Nulling the field alone would
        // leave the view still calling into the holder on a click.
        viewMonth.setOnClickListener(null);
        viewMonth = null;
        viewCumulative.setOnClickListener(null);
        viewCumulative = null;
        viewCard1.setOnClickListener(null);
        viewCard1 = null;
        viewCard3.setOnClickListener(null);
        viewCard3 = null;
        viewCard4.setOnClickListener(null);
        viewCard4 = null;
    }
}
