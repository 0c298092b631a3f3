/*
 * Connects ThisTimePTFragment's refresh layout and list fields to the inflated layout through
 * ButterKnife's Unbinder, and nulls them again on unbind.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ThisTimePTFragment_ViewBinding implements Unbinder {
  private ThisTimePTFragment target;

  @UiThread
  public ThisTimePTFragment_ViewBinding(ThisTimePTFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type, so the
    // fragment can use these fields without null checks.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisTimePTFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
