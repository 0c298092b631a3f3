/*
 * Connects ShopOrderDetailActivity to its layout: the constructor looks up each required view by
 * id, stores it in the matching activity field and sends taps on button1, button2, right and
 * left_button to the activity's single onClick. unbind reverses this by clearing the fields and
 * listeners. Because every lookup is required, the binding must be created after the activity's
 * layout is set.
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

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ShopOrderDetailActivity target;

    /**
     * The four click sources are kept separately so unbind can detach their listeners after the
     * activity fields are nulled; left_button has no activity field, so this is its only
     * reference.
     */
    private View button1View;
    private View button2View;
    private View rightView;
    private View leftButtonView;

    @UiThread
    public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
        button1View = view;
        // DebouncingOnClickListener ignores a click that comes before clicks are re-enabled on the
        // next main-thread pass, so a fast double tap on any bound view calls onClick once.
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
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        leftButtonView = view;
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
        ShopOrderDetailActivity target = this.target;
        // A second unbind call fails here, because the first call nulls target before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mButton1 = null;
        target.mButton2 = null;
        target.mLine1 = null;
        target.mLine2 = null;
        target.mPager = null;
        target.mRight = null;
        target.mRightButton = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the views no
        // longer keep the activity reachable.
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
