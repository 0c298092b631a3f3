/*
 * Links CumulativeItem's ImageView and TextView fields to views in its row by id. unbind sets both
 * back to null and may be called only once; a second call throws IllegalStateException.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CumulativeItem_ViewBinding implements Unbinder {
  private CumulativeItem target;

  @UiThread
  public CumulativeItem_ViewBinding(CumulativeItem target, View source) {
    this.target = target;

    // The message view must be an ImageView and the shopper view a TextView, or
    // findRequiredViewAsType throws and names the field.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ImageView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CumulativeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any repeated unbind fails the check above.
    this.target = null;

    target.mMessage = null;
    target.mShopper = null;
  }
}
