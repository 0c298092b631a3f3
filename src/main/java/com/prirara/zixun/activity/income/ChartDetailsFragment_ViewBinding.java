/*
 * Binds ChartDetailsFragment's recyclerView and refresh views from a root view supplied by the
 * caller, and clears both fields on unbind. Either lookup throws if the id is missing or holds
 * another type.
 */
package com.prirara.zixun.activity.income;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ChartDetailsFragment_ViewBinding implements Unbinder {
  private ChartDetailsFragment target;

  /**
   * There is no one-argument constructor because a fragment has no window; the caller passes the
   * fragment's inflated root.
   */
  @UiThread
  public ChartDetailsFragment_ViewBinding(ChartDetailsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartDetailsFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
