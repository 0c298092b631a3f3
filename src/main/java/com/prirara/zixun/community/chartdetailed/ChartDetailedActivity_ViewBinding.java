/*
 * Binds the chart detail activity's views from a root view into the activity's fields. It sends
 * clicks on button1, button2, the right layout and the left button to the activity's single
 * onClick method. Each listener is a DebouncingOnClickListener, so a second tap arriving right
 * after the first is ignored. The views that carry listeners are kept in this object so unbind can
 * detach them. unbind may run only once; a second call throws.
 */
package com.prirara.zixun.community.chartdetailed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ChartDetailedActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null value is what marks the bindings as already released.
     */
    private ChartDetailedActivity target;

    private View button1View;
    private View button2View;
    private View rightView;
    private View leftButtonView;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity window.
     */
    @UiThread
    public ChartDetailedActivity_ViewBinding(ChartDetailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChartDetailedActivity_ViewBinding(final ChartDetailedActivity target, View source) {
        this.target = target;

        // A required lookup fails with an error that names the field if the id is absent or the
        // view has the wrong type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        View view;
        // One lookup serves both the field and the click source; the view is kept in button1View
        // so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
        button1View = view;
        // Every listener forwards the clicked view to the same onClick, which tells the sources
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
        target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
        button2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // button3 only gets its field here, with no click listener, matching the activity's
        // onClick id list.
        target.mButton3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'mButton3'", TextView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // left_button has no field on the activity; only a listener is attached and remembered for
        // unbind.
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * target is cleared before anything else, so a repeated call stops at the null check.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChartDetailedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mButton1 = null;
        target.mButton2 = null;
        target.mButton3 = null;
        target.mPager = null;
        target.mRight = null;

        // Removing the listeners means these views no longer reach the activity through the
        // anonymous listeners, which capture it.
        button1View.setOnClickListener(null);
        button1View = null;
        button2View.setOnClickListener(null);
        button2View = null;
        rightView.setOnClickListener(null);
        rightView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
