/*
 * Binds a LayerAdapter.TwoItem holder by storing the TextView found at R.id.text in the row view
 * into mText, throwing if it is missing or not a TextView. unbind nulls mText and throws on a
 * second call.
 */
package com.prirara.zixun.main.layer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class LayerAdapter$TwoItem_ViewBinding implements Unbinder {
  private LayerAdapter.TwoItem target;

  @UiThread
  public LayerAdapter$TwoItem_ViewBinding(LayerAdapter.TwoItem target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayerAdapter.TwoItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
