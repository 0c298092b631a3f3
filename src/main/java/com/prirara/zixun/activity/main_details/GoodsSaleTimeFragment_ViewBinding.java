/*
 * Binds the refresh layout and the RecyclerView of GoodsSaleTimeFragment by id from the inflated
 * source view, and fails while binding if either id is missing or holds the wrong view type.
 * unbind sets both fields to null, and a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class GoodsSaleTimeFragment_ViewBinding implements Unbinder {
  private GoodsSaleTimeFragment target;

  @androidx.annotation.UiThread
  public GoodsSaleTimeFragment_ViewBinding(GoodsSaleTimeFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    GoodsSaleTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
