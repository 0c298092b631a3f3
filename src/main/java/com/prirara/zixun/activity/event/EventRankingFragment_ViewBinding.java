/*
 * Assigns the fragment's refresh layout and recycler view from the given root by id, failing if
 * either is missing or of another type; unbind clears both fields.
 */
package com.prirara.zixun.activity.event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class EventRankingFragment_ViewBinding implements Unbinder {
    private EventRankingFragment target;

    @UiThread
    public EventRankingFragment_ViewBinding(EventRankingFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventRankingFragment target = this.target;
        // target doubles as the cleared flag, so a repeated unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
