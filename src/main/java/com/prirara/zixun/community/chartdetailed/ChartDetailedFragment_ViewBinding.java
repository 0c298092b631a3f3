/*
 * Assigns the fragment's RecyclerView and refresh layout by looking them up under the given root
 * view. A lookup fails with an error naming the field if a view is absent or has the wrong type.
 * No click listeners are attached here, so unbind only has to clear the two fields.
 */
package com.prirara.zixun.community.chartdetailed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ChartDetailedFragment_ViewBinding implements Unbinder {
    private ChartDetailedFragment target;

    @UiThread
    public ChartDetailedFragment_ViewBinding(ChartDetailedFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartDetailedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind call stops at the null check and
        // throws.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefresh = null;
    }
}
