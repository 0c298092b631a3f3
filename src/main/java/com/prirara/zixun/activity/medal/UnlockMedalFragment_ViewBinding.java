/*
 * Binds the fragment's RecyclerView from the given root view and clears that field again on
 * unbind.
 */
package com.prirara.zixun.activity.medal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class UnlockMedalFragment_ViewBinding implements Unbinder {
  private UnlockMedalFragment target;

  @UiThread
  public UnlockMedalFragment_ViewBinding(UnlockMedalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no recyclerView id or that view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockMedalFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
  }
}
