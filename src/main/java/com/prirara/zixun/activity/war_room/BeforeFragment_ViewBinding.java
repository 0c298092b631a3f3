/*
 * Binds BeforeFragment's refresh layout and recycler view from a given root view and clears them
 * on unbind. The constructor resolves both required views by ID and type. unbind nulls the stored
 * target first, so a second call throws, and then clears both fields.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class BeforeFragment_ViewBinding implements Unbinder {
  private BeforeFragment target;

  @UiThread
  public BeforeFragment_ViewBinding(BeforeFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeforeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
