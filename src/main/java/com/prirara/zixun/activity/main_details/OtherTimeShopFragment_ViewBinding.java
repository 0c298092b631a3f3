/*
 * Assigns OtherTimeShopFragment's refresh layout and list fields from views found by id in the
 * given root view, and nulls them again in unbind. It registers no listeners.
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

public class OtherTimeShopFragment_ViewBinding implements Unbinder {
  private OtherTimeShopFragment target;

  @UiThread
  public OtherTimeShopFragment_ViewBinding(OtherTimeShopFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherTimeShopFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
