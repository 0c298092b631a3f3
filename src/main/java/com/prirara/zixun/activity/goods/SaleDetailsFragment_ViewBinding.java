/*
 * Binds SaleDetailsFragment's refresh layout and RecyclerView fields to views found in a source
 * view, and clears them again on unbind. findRequiredViewAsType fails if either id is missing or
 * the view has another type. unbind may run only once; a second call throws because target has
 * already been cleared.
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

public class SaleDetailsFragment_ViewBinding implements Unbinder {
    private SaleDetailsFragment target;

    @UiThread
    public SaleDetailsFragment_ViewBinding(SaleDetailsFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind hits the check
        // above.
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
