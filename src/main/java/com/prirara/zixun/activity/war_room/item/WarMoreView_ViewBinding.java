/*
 * Binds WarMoreView's single text view by id when constructed and nulls it in unbind, which throws
 * if called a second time.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarMoreView_ViewBinding implements Unbinder {
  private WarMoreView target;

  @UiThread
  public WarMoreView_ViewBinding(WarMoreView target, View source) {
    this.target = target;

    // Throws, naming mText, if the layout has no TextView with id text.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarMoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
