/*
 * Fills and clears the three view fields of HeaderView for ButterKnife. The two text fields must
 * be TextViews or the lookup throws. The background view may be of any type. unbind nulls all
 * three and may run only once.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HeaderView_ViewBinding implements Unbinder {
  private HeaderView target;

  @UiThread
  public HeaderView_ViewBinding(HeaderView target, View source) {
    this.target = target;

    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
    // Fetched as a plain View, since the holder only sets a background on it.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderView target = this.target;
    // Throws on a second unbind, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;
    target.mTipTotal = null;
    target.mViewBg = null;
  }
}
