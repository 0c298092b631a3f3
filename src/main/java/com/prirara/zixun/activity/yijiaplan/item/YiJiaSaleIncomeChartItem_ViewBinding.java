/*
 * Binds the single PullRefreshRecyclerView of a YiJiaSaleIncomeChartItem by id, throwing if it is
 * absent or of another class; unbind clears it once and throws on a second call.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

public class YiJiaSaleIncomeChartItem_ViewBinding implements Unbinder {
  private YiJiaSaleIncomeChartItem target;

  @UiThread
  public YiJiaSaleIncomeChartItem_ViewBinding(YiJiaSaleIncomeChartItem target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", PullRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaSaleIncomeChartItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field so the holder no longer points at the inner list.
    target.mRecyclerView = null;
  }
}
