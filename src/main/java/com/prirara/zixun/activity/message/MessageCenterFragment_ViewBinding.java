/*
 * Binds MessageCenterFragment's refresh layout and list from the fragment's view, failing with an
 * exception that names the field if either ID is missing. unbind nulls both fields and throws if
 * it is called a second time.
 */
package com.prirara.zixun.activity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class MessageCenterFragment_ViewBinding implements Unbinder {
  private MessageCenterFragment target;

  @UiThread
  public MessageCenterFragment_ViewBinding(MessageCenterFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second call throw.
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
