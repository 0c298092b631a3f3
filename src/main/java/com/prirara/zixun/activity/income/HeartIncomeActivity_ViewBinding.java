/*
 * Butter Knife view binding for the income-allowance activity. The constructor looks up each
 * required view in the source view and stores it in the activity's fields. It also routes clicks
 * on the left and right buttons to the activity's onClick. unbind undoes all of this and can run
 * only once.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class HeartIncomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null is how a second unbind is detected.
     */
    private HeartIncomeActivity target;

    /**
     * Kept only so unbind can detach the click listeners it attached.
     */
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public HeartIncomeActivity_ViewBinding(HeartIncomeActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeartIncomeActivity_ViewBinding(final HeartIncomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
        target.incomeTipTv = Utils.findRequiredViewAsType(source, R.id.incomeTipTv, "field 'incomeTipTv'", TextView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
        leftButtonView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before forwarding one to doClick,
        // and the activity dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_button, "method 'onClick'");
        rightButtonView = view;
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
        HeartIncomeActivity target = this.target;
        // A second call throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so they no longer point at views once the binding is
        // released.
        target.mTitle = null;
        target.mImage = null;
        target.incomeTv = null;
        target.incomeTipTv = null;
        target.mRefresh = null;
        target.mAppBarLayout = null;
        target.mRecyclerView = null;

        // Removing the listeners stops the buttons from holding a reference to the activity
        // through the anonymous classes.
        leftButtonView.setOnClickListener(null);
        this.leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        this.rightButtonView = null;
    }
}
