/*
 * Connects an IndexShopper to its inflated view: the constructor fetches four required counter
 * TextViews into the holder and gives each of four click regions a listener that calls
 * IndexShopper.onClick. unbind clears those fields and listeners exactly once; a second call
 * throws IllegalStateException.
 */
package com.prirara.zixun.main.index.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class IndexShopper_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind, where the null also signals that the bindings are already gone.
     */
    private IndexShopper target;

    private View view1View;

    private View view2View;

    private View view3View;

    private View view4View;

    /**
     * target must be final so the anonymous listeners below can capture it.
     */
    @UiThread
    public IndexShopper_ViewBinding(final IndexShopper target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not a TextView, so
        // the layout must define all four counters.
        target.mTodayCount = Utils.findRequiredViewAsType(source, R.id.today_count, "field 'mTodayCount'", TextView.class);
        target.mMonthCount = Utils.findRequiredViewAsType(source, R.id.month_count, "field 'mMonthCount'", TextView.class);
        target.mTodayRefundCount = Utils.findRequiredViewAsType(source, R.id.today_refund_count, "field 'mTodayRefundCount'", TextView.class);
        target.mMonthRefundCount = Utils.findRequiredViewAsType(source, R.id.month_refund_count, "field 'mMonthRefundCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view1, "method 'onClick'");
        view1View = view;
        // The debouncing listener drops repeat clicks until its re-enable task on the main thread
        // has run, so one fast double tap opens ShopkeeperActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view2, "method 'onClick'");
        view2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view3, "method 'onClick'");
        view3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view4, "method 'onClick'");
        view4View = view;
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
        IndexShopper target = this.target;
        // this.target is cleared first, so any later unbind call fails at this check instead of
        // touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTodayCount = null;
        target.mMonthCount = null;
        target.mTodayRefundCount = null;
        target.mMonthRefundCount = null;

        // Clearing each listener releases the anonymous object holding target, so the region views
        // no longer keep the holder alive.
        view1View.setOnClickListener(null);
        view1View = null;
        view2View.setOnClickListener(null);
        view2View = null;
        view3View.setOnClickListener(null);
        view3View = null;
        view4View.setOnClickListener(null);
        view4View = null;
    }
}
