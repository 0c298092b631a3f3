/*
 * Looks up each view of a HeartTop2 card by resource id, stores it in the holder's matching field,
 * and clears those fields again on unbind. The constructor is marked for the UI thread and fails
 * if any id is missing or has another view type. unbind may run only once, because the stored
 * target reference is what marks the binding as live.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HeartTop2_ViewBinding implements Unbinder {
  private HeartTop2 target;

  /**
   * The quoted field names only serve to label the error raised when a view is absent or of the
   * wrong class.
   */
  @UiThread
  public HeartTop2_ViewBinding(HeartTop2 target, View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'mHeaderImage'", ImageView.class);
    target.mOpen = Utils.findRequiredViewAsType(source, R.id.open, "field 'mOpen'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", TextView.class);
    target.mIncomeTip = Utils.findRequiredViewAsType(source, R.id.income_tip, "field 'mIncomeTip'", TextView.class);
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.income, "field 'mIncome'", TextView.class);
    target.mOpenTip = Utils.findRequiredViewAsType(source, R.id.open_tip, "field 'mOpenTip'", TextView.class);
    target.mShareTip = Utils.findRequiredViewAsType(source, R.id.share_tip, "field 'mShareTip'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartTop2 target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding stops holding on to the holder.
    this.target = null;

    // Nulling every field drops the holder's references into the item view tree.
    target.mBg = null;
    target.mHeaderImage = null;
    target.mOpen = null;
    target.mShare = null;
    target.mIncomeTip = null;
    target.mIncome = null;
    target.mOpenTip = null;
    target.mShareTip = null;
    target.mName = null;
  }
}
