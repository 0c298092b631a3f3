/*
 * Fills UnlockItem's image, text and background fields with views found by id.
 * findRequiredViewAsType throws if a view is missing or has another type. unbind sets those fields
 * and the stored target to null, so a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.medal.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class UnlockItem_ViewBinding implements Unbinder {
  private UnlockItem target;

  @UiThread
  public UnlockItem_ViewBinding(UnlockItem target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.mBgMedal = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBgMedal'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockItem target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.mBgMedal = null;
  }
}
