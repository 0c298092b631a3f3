/*
 * Binds the single mText field of GoodsManageAdapter.TipView to the text view in the tip row, and
 * clears it on unbind.
 */
package com.prirara.zixun.activity.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsManageAdapter$TipView_ViewBinding implements Unbinder {
  private GoodsManageAdapter.TipView target;

  @UiThread
  public GoodsManageAdapter$TipView_ViewBinding(GoodsManageAdapter.TipView target, View source) {
    this.target = target;

    // Throws an exception naming mText if the row lacks this id or the view is not a TextView.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageAdapter.TipView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
