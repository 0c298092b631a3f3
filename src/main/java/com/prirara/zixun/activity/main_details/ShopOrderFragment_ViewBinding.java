/*
 * Connects ShopOrderFragment to its inflated layout: the constructor finds each required view
 * under source, assigns the fragment's fields and sends taps on button1 and button2 to the
 * fragment's onClick. unbind nulls those fields and removes both listeners. There is only a
 * two-argument constructor, so the caller supplies the fragment's root view.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ShopOrderFragment_ViewBinding implements Unbinder {
    private ShopOrderFragment target;

    /**
     * Kept so unbind can remove the click listeners after the fragment's fields are nulled.
     */
    private View button1View;
    private View button2View;

    @UiThread
    public ShopOrderFragment_ViewBinding(final ShopOrderFragment target, View source) {
        this.target = target;

        View view;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The same view is both the mButton1 field and a click source; castView throws if it is
        // not a CheckedTextView.
        view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
        target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
        button1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
        target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
        button2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mShopperLayout = Utils.findRequiredViewAsType(source, R.id.shopper_layout, "field 'mShopperLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderFragment target = this.target;
        // Nulling target before clearing the fields makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
        target.mButton1 = null;
        target.mButton2 = null;
        target.mShopperLayout = null;

        // Detaching the listeners stops the views from keeping the fragment reachable through the
        // anonymous listener classes.
        button1View.setOnClickListener(null);
        button1View = null;
        button2View.setOnClickListener(null);
        button2View = null;
    }
}
