/*
 * Connects WarTitleView's two fields to views inside the given source view and clears them again.
 * The constructor looks up time as a TextView and text_bg as a plain View. unbind nulls both
 * fields and drops the target, so a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarTitleView_ViewBinding implements Unbinder {
  private WarTitleView target;

  @UiThread
  public WarTitleView_ViewBinding(WarTitleView target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.text_bg, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WarTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mView = null;
  }
}
