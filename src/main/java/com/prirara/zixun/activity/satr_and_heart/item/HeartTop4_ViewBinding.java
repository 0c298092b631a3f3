/*
 * Finds each view of a HeartTop4 card by resource id and assigns it to the holder's field, then
 * nulls those fields in unbind. Construction is marked for the UI thread and fails if an id is
 * missing or has a different view class. unbind is allowed only once.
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

public class HeartTop4_ViewBinding implements Unbinder {
  private HeartTop4 target;

  /**
   * The quoted field names serve only to label the failure when a view cannot be found or cast.
   */
  @UiThread
  public HeartTop4_ViewBinding(HeartTop4 target, View source) {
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
    HeartTop4 target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the views.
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
