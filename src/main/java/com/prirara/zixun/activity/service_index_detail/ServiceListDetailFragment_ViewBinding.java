/*
 * Connects ServiceListDetailFragment to its layout: the constructor finds the recycler view and
 * refresh layout by id under the given root and assigns them to the fragment's fields, and unbind
 * clears them.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ServiceListDetailFragment_ViewBinding implements Unbinder {
  private ServiceListDetailFragment target;

  @UiThread
  public ServiceListDetailFragment_ViewBinding(ServiceListDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListDetailFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
  }
}
