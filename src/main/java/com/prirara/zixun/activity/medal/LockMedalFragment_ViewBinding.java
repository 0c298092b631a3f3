/*
 * Binds the fragment's RecyclerView field from the given root view and clears it in unbind; a
 * second unbind throws because target is already null.
 */
package com.prirara.zixun.activity.medal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class LockMedalFragment_ViewBinding implements Unbinder {
  private LockMedalFragment target;

  @UiThread
  public LockMedalFragment_ViewBinding(LockMedalFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockMedalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
