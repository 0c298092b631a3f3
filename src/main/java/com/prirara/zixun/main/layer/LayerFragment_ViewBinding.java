/*
 * Binds LayerFragment's view fields to views found by id in the inflated layout and sends clicks
 * on six views to LayerFragment.onClick through debounced listeners. The constructor does every
 * lookup at once and throws if a required view is missing or has the wrong type. unbind undoes
 * this: it clears the fragment's fields and detaches the listeners, and it may run only once.
 */
package com.prirara.zixun.main.layer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;

/**
 * Holds the fragment and each clickable view so unbind can reach them after the layout is gone.
 */
public class LayerFragment_ViewBinding implements Unbinder {
    private LayerFragment target;

    /**
     * These references exist only so unbind can remove the click listeners it set.
     */
    private View layerTwoTitleView;
    private View searchView;
    private View layerOneTitleView;
    private View buttonView;
    private View resetView;
    private View questionView;

    @UiThread
    public LayerFragment_ViewBinding(final LayerFragment target, View source) {
        this.target = target;

        // Butter Knife throws IllegalStateException when the id is absent or the view is not of
        // the given class; the text names the field in that message.
        target.mDraw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'mDraw'",
                DrawerLayout.class);
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1,
                "field 'mRecyclerView1'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2,
                "field 'mRecyclerView2'", RecyclerView.class);
        target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3,
                "field 'mRecyclerView3'", RecyclerView.class);
        target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout,
                "field 'mOneLayout'", LinearLayout.class);
        target.mTwoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout,
                "field 'mTwoLayout'", LinearLayout.class);
        target.mThreeLayout = Utils.findRequiredViewAsType(source, R.id.three_layout,
                "field 'mThreeLayout'", LinearLayout.class);
        View view;
        // This view is both a field and a click target. It is looked up once, cast for the field,
        // and then given the listener, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.layer_two_title, "field 'mTwoTitle' and method 'onClick'");
        target.mTwoTitle = Utils.castView(view, R.id.layer_two_title, "field 'mTwoTitle'", LinearLayout.class);
        layerTwoTitleView = view;
        // Butter Knife's debouncing listener ignores clicks that come right after one it just
        // handled, so fast double taps call onClick once. The clicked view is forwarded so onClick
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMore1 = Utils.findRequiredViewAsType(source, R.id.more1, "field 'mMore1'", ImageView.class);
        target.mMore2 = Utils.findRequiredViewAsType(source, R.id.more2, "field 'mMore2'",
                ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'",
                TabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'",
                ViewPager.class);
        // The search, first title, button, reset and question views are click targets only and get
        // no field.
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layer_one_title, "method 'onClick'");
        layerOneTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.question, "method 'onClick'");
        questionView = view;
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
        // The target is cleared first, so a second unbind finds null and throws instead of
        // clearing twice.
        LayerFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Nulling the fields stops the fragment from holding views of a destroyed layout.
        t.mDraw = null;
        t.mRecyclerView1 = null;
        t.mRecyclerView2 = null;
        t.mRecyclerView3 = null;
        t.mOneLayout = null;
        t.mTwoLayout = null;
        t.mThreeLayout = null;
        t.mTwoTitle = null;
        t.mMore1 = null;
        t.mMore2 = null;
        t.mTabLayout = null;
        t.mPager = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        layerTwoTitleView.setOnClickListener(null);
        layerTwoTitleView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        layerOneTitleView.setOnClickListener(null);
        layerOneTitleView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        questionView.setOnClickListener(null);
        questionView = null;
    }
}
