/*
 * Finds the five views WarRankItemPosView displays (rank text, medal image, avatar, count and
 * name), assigns them to its fields, and nulls them again in unbind.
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

public class WarRankItemPosView_ViewBinding implements Unbinder {
  private WarRankItemPosView target;

  @UiThread
  public WarRankItemPosView_ViewBinding(WarRankItemPosView target, View source) {
    this.target = target;

    target.mPos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'mPos'", TextView.class);
    // pos_image and pos are separate views that the holder toggles between by level, so both must
    // exist in the layout.
    target.mPosImage = Utils.findRequiredViewAsType(source, R.id.pos_image, "field 'mPosImage'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarRankItemPosView target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPos = null;
    target.mPosImage = null;
    target.mImage = null;
    target.mCount = null;
    target.mName = null;
  }
}
