/*
 * Butter Knife binding for IncomeTrainingChartFragment: it finds the RecyclerView and the refresh
 * layout inside the fragment's view and stores them in its fields. unbind nulls them and can run
 * only once.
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

public class IncomeTrainingChartFragment_ViewBinding implements Unbinder {
  private IncomeTrainingChartFragment target;

  @UiThread
  public IncomeTrainingChartFragment_ViewBinding(IncomeTrainingChartFragment target, View source) {
    this.target = target;

    // A required lookup fails if the fragment layout lacks the id or has the wrong view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeTrainingChartFragment target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
