/*
 * Wires FootViewHolder's mText and mBg to the text and bg views of a footer row, failing if either
 * view is missing or of another type. unbind clears both fields again.
 */
package com.prirara.zixun.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class BaseAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private BaseAdapter.FootViewHolder target;

  @UiThread
  public BaseAdapter$FootViewHolder_ViewBinding(BaseAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAdapter.FootViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mBg = null;
  }
}
