/*
 * Binds the chart row holder's mRecyclerView to the recyclerView view in its layout and sets it
 * back to null on unbind.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

public class GoodsSaleAdapter$RecyclerViewChart_ViewBinding implements Unbinder {
    private GoodsSaleAdapter.RecyclerViewChart target;

    @UiThread
    public GoodsSaleAdapter$RecyclerViewChart_ViewBinding(GoodsSaleAdapter.RecyclerViewChart target, View source) {
        this.target = target;

        // Throws if the layout lacks that id or the view is not a PullRefreshRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", PullRefreshRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsSaleAdapter.RecyclerViewChart target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
