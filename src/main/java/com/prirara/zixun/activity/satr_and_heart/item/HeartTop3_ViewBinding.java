/*
 * Finds each view of a HeartTop3 card by resource id, assigns it to the holder's field, and nulls
 * those fields again in unbind. Construction is marked for the UI thread and fails when an id is
 * absent or bound to another view class. unbind can run only once.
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

public class HeartTop3_ViewBinding implements Unbinder {
  private HeartTop3 target;

  /**
   * The quoted field names appear only in the error message for a missing or mistyped view.
   */
  @UiThread
  public HeartTop3_ViewBinding(HeartTop3 target, View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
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
    HeartTop3 target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's hold on the view tree.
    target.mBg = null;
    target.mOpen = null;
    target.mShare = null;
    target.mIncomeTip = null;
    target.mIncome = null;
    target.mOpenTip = null;
    target.mShareTip = null;
    target.mName = null;
  }
}
