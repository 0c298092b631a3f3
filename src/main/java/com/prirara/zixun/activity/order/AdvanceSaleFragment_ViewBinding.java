/*
 * Fills the fragment's refresh layout and recycler view fields from the inflated view by id, and
 * clears them again on unbind.
 */
package com.prirara.zixun.activity.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class AdvanceSaleFragment_ViewBinding implements Unbinder {
    private AdvanceSaleFragment target;

    @UiThread
    public AdvanceSaleFragment_ViewBinding(AdvanceSaleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class, and
        // the message names the field.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvanceSaleFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
