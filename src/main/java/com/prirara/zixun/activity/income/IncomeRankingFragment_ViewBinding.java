/*
 * Looks up the ranking fragment's list and refresh views by id in a given view and stores them in
 * the fragment's fields, then sets those fields to null again on unbind. Construct it once against
 * a view that contains both ids, then call unbind at most once.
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

public class IncomeRankingFragment_ViewBinding implements Unbinder {
  private IncomeRankingFragment target;

  @UiThread
  public IncomeRankingFragment_ViewBinding(IncomeRankingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeRankingFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
