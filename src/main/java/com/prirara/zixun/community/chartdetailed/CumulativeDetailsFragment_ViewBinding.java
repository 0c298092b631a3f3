/*
 * Wires CumulativeDetailsFragment's list and refresh fields to the views with those ids under a
 * given root view, and nulls them again in unbind.
 */
package com.prirara.zixun.community.chartdetailed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class CumulativeDetailsFragment_ViewBinding implements Unbinder {
  private CumulativeDetailsFragment target;

  @UiThread
  public CumulativeDetailsFragment_ViewBinding(CumulativeDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type. The quoted field name appears in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CumulativeDetailsFragment target = this.target;
    // Because the first unbind nulls target, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
