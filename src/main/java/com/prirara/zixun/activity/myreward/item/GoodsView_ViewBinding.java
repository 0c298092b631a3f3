/*
 * Wires GoodsView's image and name fields to views found by id in the row, and clears them again
 * on unbind.
 */
package com.prirara.zixun.activity.myreward.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsView_ViewBinding implements Unbinder {
  private GoodsView target;

  @UiThread
  public GoodsView_ViewBinding(GoodsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails when the row is bound.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
  }
}
