/*
 * Fills MedalItem's image, text and add fields with views found by id. findRequiredViewAsType
 * throws if a view is missing or has another type. unbind sets those fields and the stored target
 * to null, so a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.medal.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MedalItem_ViewBinding implements Unbinder {
  private MedalItem target;

  @UiThread
  public MedalItem_ViewBinding(MedalItem target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalItem target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.add = null;
  }
}
