/*
 * Assigns WarRankItemView's avatar, rank and name views from the item view when constructed, and
 * nulls them together with its own target reference in unbind.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarRankItemView_ViewBinding implements Unbinder {
  private WarRankItemView target;

  @UiThread
  public WarRankItemView_ViewBinding(WarRankItemView target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is missing or belongs to a view of
    // the wrong type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mPos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'mPos'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarRankItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.mImage = null;
    target.mPos = null;
    target.mName = null;
  }
}
