/*
 * Connects EventRankingActivity's annotated fields to views found by id under a root view and
 * sends clicks from the time, filter, tab and back buttons to target.onClick. The constructor
 * fills the fields and keeps each clickable view; unbind clears the fields, detaches every
 * listener and drops those references. One binder serves a single bind and unbind cycle, and a
 * second unbind throws.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EventRankingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private EventRankingActivity target;

    /**
     * Each view given a click listener is kept here so unbind can remove the listener, including
     * left_button, which has no field on the activity.
     */
    private View viewTime;
    private View viewButton;
    private View viewButton1;
    private View viewButton2;
    private View viewButton3;
    private View viewButton4;
    private View viewButton5;
    private View viewLeftButton;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity layout.
     */
    @UiThread
    public EventRankingActivity_ViewBinding(EventRankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventRankingActivity_ViewBinding(final EventRankingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error carrying the quoted description when the id
        // is missing or the view has another type, so the layout must contain every bound id.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'onClick'");
        target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", CheckedTextView.class);
        viewTime = view;
        // Clicks pass through a debouncing wrapper that filters rapid repeats before reaching
        // onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", CheckedTextView.class);
        viewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
        viewButton1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
        target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
        viewButton2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
        target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
        viewButton3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button4, "field 'mButton4' and method 'onClick'");
        target.mButton4 = Utils.castView(view, R.id.button4, "field 'mButton4'", TextView.class);
        viewButton4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button5, "field 'mButton5' and method 'onClick'");
        target.mButton5 = Utils.castView(view, R.id.button5, "field 'mButton5'", TextView.class);
        viewButton5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The pager, underlines and heading take no clicks, so they are only assigned to the
        // activity.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mEventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'mEventType'", TextView.class);
        // The back button is needed only for its click, so it is kept in viewLeftButton and not on
        // the activity.
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        viewLeftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears the target first, then its fields, then every stored listener, so no listener keeps
     * the activity reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        EventRankingActivity target = this.target;
        // A second call finds target already null and throws instead of touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mTime = null;
        target.mButton = null;
        target.mButton1 = null;
        target.mButton2 = null;
        target.mButton3 = null;
        target.mButton4 = null;
        target.mButton5 = null;
        target.mPager = null;
        target.mLine1 = null;
        target.mLine2 = null;
        target.mEventType = null;

        viewTime.setOnClickListener(null);
        viewTime = null;
        viewButton.setOnClickListener(null);
        viewButton = null;
        viewButton1.setOnClickListener(null);
        viewButton1 = null;
        viewButton2.setOnClickListener(null);
        viewButton2 = null;
        viewButton3.setOnClickListener(null);
        viewButton3 = null;
        viewButton4.setOnClickListener(null);
        viewButton4 = null;
        viewButton5.setOnClickListener(null);
        viewButton5 = null;
        viewLeftButton.setOnClickListener(null);
        viewLeftButton = null;
    }
}
