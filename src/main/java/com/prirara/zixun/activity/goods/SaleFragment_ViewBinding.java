/*
 * Wires SaleFragment's refresh layout and RecyclerView fields to views looked up by id in a source
 * view, and releases them on unbind. Each lookup fails when its id is absent or the view has
 * another type. A second unbind throws, because the first one clears target.
 */
package com.prirara.zixun.activity.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class SaleFragment_ViewBinding implements Unbinder {
    private SaleFragment target;

    @UiThread
    public SaleFragment_ViewBinding(SaleFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call fail the check above.
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
