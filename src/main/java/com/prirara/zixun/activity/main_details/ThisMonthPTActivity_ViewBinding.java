/*
 * Wires ThisMonthPTActivity's fields to views found by id, and sends clicks on the tabs, both
 * right buttons and the back button to its onClick. unbind clears all of this. Each lookup fails
 * with the quoted description if the id is missing or the view has the wrong type. The constructor
 * needs the activity's content already set, and unbind may run only once.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ThisMonthPTActivity_ViewBinding implements Unbinder {
    private ThisMonthPTActivity target;
    /**
     * Every view with a click listener is kept here, so unbind can remove each listener even after
     * clearing the target's fields.
     */
    private View viewLeftButton;
    private View viewRight;
    private View viewRight2;
    private View viewButton1;
    private View viewButton2;
    private View viewButton3;

    @UiThread
    public ThisMonthPTActivity_ViewBinding(ThisMonthPTActivity target) {
        // Searches the whole window's decor view, so any view in the activity layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThisMonthPTActivity_ViewBinding(final ThisMonthPTActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        // The right container is both a field and a click target, so it is found once, then cast
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.right, "field 'mRight1' and method 'onClick'");
        target.mRight1 = Utils.castView(view, R.id.right, "field 'mRight1'", RelativeLayout.class);
        viewRight = view;
        // Debouncing ignores a click that follows another at once, so a double tap does not start
        // the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right2, "field 'mRight2' and method 'onClick'");
        target.mRight2 = Utils.castView(view, R.id.right2, "field 'mRight2'", RelativeLayout.class);
        viewRight2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
        target.mRight2Button = Utils.findRequiredViewAsType(source, R.id.right2_button, "field 'mRight2Button'", ImageView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
        viewButton1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
        target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
        viewButton2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
        target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", TextView.class);
        viewButton3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The underlines are plain Views, so no cast is needed.
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
        // The back button has no field and is only given a click listener, so unbind clears only
        // its listener.
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        viewLeftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThisMonthPTActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields stops the activity from holding views after unbind.
        target.mTitle = null;
        target.mRight1 = null;
        target.mRight2 = null;
        target.mRightButton = null;
        target.mRight2Button = null;
        target.mPager = null;
        target.mButton1 = null;
        target.mButton2 = null;
        target.mButton3 = null;
        target.mLine1 = null;
        target.mLine2 = null;
        target.mLine3 = null;

        // Removing the six listeners stops the views from holding the activity through the click
        // callbacks.
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewRight2.setOnClickListener(null);
        viewRight2 = null;
        viewButton1.setOnClickListener(null);
        viewButton1 = null;
        viewButton2.setOnClickListener(null);
        viewButton2 = null;
        viewButton3.setOnClickListener(null);
        viewButton3 = null;
        viewLeftButton.setOnClickListener(null);
        viewLeftButton = null;
    }
}
