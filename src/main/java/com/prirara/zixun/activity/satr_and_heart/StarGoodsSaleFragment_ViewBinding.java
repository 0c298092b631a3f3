/*
 * Connects the refresh layout and the list of StarGoodsSaleFragment to their views by id, and
 * unbind clears both fields, which may succeed only once.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class StarGoodsSaleFragment_ViewBinding implements Unbinder {
  private StarGoodsSaleFragment target;

  @UiThread
  public StarGoodsSaleFragment_ViewBinding(StarGoodsSaleFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or has another view
    // type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarGoodsSaleFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
