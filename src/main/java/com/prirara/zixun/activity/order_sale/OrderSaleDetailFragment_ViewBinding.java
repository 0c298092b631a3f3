/*
 * Butter Knife binding for the detail fragment. The constructor finds the refresh layout and the
 * list in the inflated view and writes them into the fragment's fields, failing if either id is
 * absent. unbind clears those fields again.
 */
package com.prirara.zixun.activity.order_sale;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class OrderSaleDetailFragment_ViewBinding implements Unbinder {
    private OrderSaleDetailFragment target;

    @UiThread
    public OrderSaleDetailFragment_ViewBinding(OrderSaleDetailFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSaleDetailFragment target = this.target;
        // Nulling target makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
