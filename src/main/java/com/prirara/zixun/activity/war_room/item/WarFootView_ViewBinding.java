/*
 * Binds WarFootView's single text view by id on construction and releases it in unbind, which may
 * run only once.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarFootView_ViewBinding implements Unbinder {
  private WarFootView target;

  @UiThread
  public WarFootView_ViewBinding(WarFootView target, View source) {
    this.target = target;

    // Throws, with the field named in the message, if the layout lacks a TextView with id text.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarFootView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
