/*
 * Attaches a GoodsSaleTitleItem holder to its text, icon, content block, tip and count views. The
 * constructor finds them in source, and unbind clears them.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsSaleTitleItem_ViewBinding implements Unbinder {
  private GoodsSaleTitleItem target;

  @UiThread
  public GoodsSaleTitleItem_ViewBinding(GoodsSaleTitleItem target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if an id is missing or a view has
    // another type.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSaleTitleItem target = this.target;
    // Guards against a second unbind. target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mStart = null;
    target.mContent = null;
    target.mTip = null;
    target.mCount = null;
  }
}
