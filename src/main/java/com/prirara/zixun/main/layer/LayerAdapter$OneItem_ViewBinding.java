/*
 * Binds a LayerAdapter.OneItem holder by looking up its TextView at R.id.text and an untyped view
 * at R.id.line inside the row view; either lookup throws if the id is missing. unbind nulls both
 * fields and throws IllegalStateException on a second call.
 */
package com.prirara.zixun.main.layer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class LayerAdapter$OneItem_ViewBinding implements Unbinder {
  private LayerAdapter.OneItem target;

  @UiThread
  public LayerAdapter$OneItem_ViewBinding(LayerAdapter.OneItem target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LayerAdapter.OneItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mLine = null;
  }
}
