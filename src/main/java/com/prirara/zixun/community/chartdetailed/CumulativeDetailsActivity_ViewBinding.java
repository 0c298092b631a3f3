/*
 * Binds the cumulative details activity's views from a root view into the activity's fields. It
 * attaches debouncing click listeners to the three tab buttons, the right layout and the left
 * button, and every listener forwards the clicked view to the activity's onClick. The clickable
 * views are kept in this object so unbind can detach their listeners. unbind can run only once; a
 * second call throws because target is already null.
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

public class CumulativeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; its null value marks the bindings as released.
     */
    private CumulativeDetailsActivity target;

    private View button1View;
    private View button2View;
    private View button3View;
    private View rightView;
    private View leftButtonView;

    /**
     * Starts the lookup from the window's decor view, so any view in the activity window can be
     * found.
     */
    @UiThread
    public CumulativeDetailsActivity_ViewBinding(CumulativeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CumulativeDetailsActivity_ViewBinding(final CumulativeDetailsActivity target, View source) {
        this.target = target;

        // A required lookup fails with an error that names the field if the id is missing or the
        // view has another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
        button1View = view;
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
        // Unlike the two-tab activity's binding, button3 gets a click listener here, because
        // onClick handles it as the third tab.
        view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
        target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", TextView.class);
        button3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mPager gets its field only; page changes reach the activity through the listener added
        // in initView.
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
        // left_button has no matching field on the activity; only its listener is attached and
        // remembered.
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
     * Clears target first, then the activity's fields, then the five listeners, so no view keeps a
     * reference to the activity through a listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        CumulativeDetailsActivity target = this.target;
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

        // Each stored view loses its listener before its reference is dropped, covering all five
        // clickable views.
        button1View.setOnClickListener(null);
        button1View = null;
        button2View.setOnClickListener(null);
        button2View = null;
        button3View.setOnClickListener(null);
        button3View = null;
        rightView.setOnClickListener(null);
        rightView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
