/*
 * Binds AdvanceSaleActivity's title, buttons, totals, pager and tab layout from the activity's
 * window. It also sends clicks on right and left_button to the activity's onClick through
 * debouncing listeners. Every lookup is required, so the activity's content view must be set
 * before the one-argument constructor runs. unbind nulls the fields and detaches both listeners.
 * It may run once; a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.order;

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

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;

public class AdvanceSaleActivity_ViewBinding implements Unbinder {
    private AdvanceSaleActivity mTarget;
    /**
     * The clicked views are kept so unbind can remove their listeners; only right is also an
     * activity field.
     */
    private View mRightView;
    private View mLeftView;

    @UiThread
    public AdvanceSaleActivity_ViewBinding(AdvanceSaleActivity target) {
        // The decor view is used as the search root, which covers the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvanceSaleActivity_ViewBinding(final AdvanceSaleActivity target, View source) {
        mTarget = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
        // right is both a field and a click target, so it is found once and then cast, rather than
        // looked up twice.
        View viewRequiredView = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(viewRequiredView, R.id.right, "field 'mRight'", RelativeLayout.class);
        mRightView = viewRequiredView;
        // The debouncing listener drops rapid repeat taps before they reach the activity's
        // onClick.
        viewRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // left_button has no field on the activity; only its listener is bound.
        View viewRequiredView2 = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        mLeftView = viewRequiredView2;
        viewRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading into a local first lets the null check decide between clearing and throwing.
        AdvanceSaleActivity target = mTarget;
        if (target != null) {
            mTarget = null;

            target.mTitle = null;
            target.mRight = null;
            target.mRightButton = null;
            target.mMoney = null;
            target.mCount = null;
            target.mPager = null;
            target.mTabLayout = null;

            // Detaching the listeners drops the views' references to the captured activity.
            mRightView.setOnClickListener(null);
            mRightView = null;
            mLeftView.setOnClickListener(null);
            mLeftView = null;
        } else {
            // Reached only after an earlier unbind, because the constructor always stores its
            // target.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
