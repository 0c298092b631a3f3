/*
 * Looks up the dialog's RecyclerView under the window's decor view and stores it in the dialog.
 * unbind clears that field and throws if called twice.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarRankDialog_ViewBinding implements Unbinder {
  private WarRankDialog target;

  @UiThread
  public WarRankDialog_ViewBinding(WarRankDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarRankDialog_ViewBinding(WarRankDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks the recyclerView id or the view there is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarRankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated unbind throws instead of touching the dialog.
    this.target = null;

    target.mRecyclerView = null;
  }
}
