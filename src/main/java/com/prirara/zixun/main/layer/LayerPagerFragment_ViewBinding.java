/*
 * Binds LayerPagerFragment's recycler view and refresh layout to views found by id, throwing if
 * either is missing or has the wrong type. unbind nulls both fields and may run only once; a
 * second call throws because the target is already cleared.
 */
package com.prirara.zixun.main.layer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class LayerPagerFragment_ViewBinding implements Unbinder {
    private LayerPagerFragment target;

    @UiThread
    public LayerPagerFragment_ViewBinding(LayerPagerFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'",
                NestedRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LayerPagerFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        t.mRecyclerView = null;
        t.mRefresh = null;
    }
}
