/*
 * Points LineView's mLine and mBg at the row's line and bg views, requiring bg to be a
 * RelativeLayout, and nulls both fields on unbind.
 */
package com.prirara.zixun.base;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class LineView_ViewBinding implements Unbinder {
  private LineView target;

  @UiThread
  public LineView_ViewBinding(LineView target, View source) {
    this.target = target;

    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineView target = this.target;
    // A second unbind throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
    target.mBg = null;
  }
}
