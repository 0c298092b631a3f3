/*
 * Finds the eight TrainingItem views by id when built and sets them to null in unbind. After that,
 * a second unbind throws.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class TrainingItem_ViewBinding implements Unbinder {
  private TrainingItem target;

  @UiThread
  public TrainingItem_ViewBinding(TrainingItem target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another type. The
    // layout must therefore contain all eight views, tip_count and tip_new_sale included.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);
    target.mNewSale = Utils.findRequiredViewAsType(source, R.id.new_sale, "field 'mNewSale'", TextView.class);
    target.mTipNewSale = Utils.findRequiredViewAsType(source, R.id.tip_new_sale, "field 'mTipNewSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingItem target = this.target;
    // target is null only after an earlier unbind, so this guard makes unbind a one-time call.
    // Clearing target before the fields means the binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mRate = null;
    target.mSale = null;
    target.mRefund = null;
    target.mCount = null;
    target.mTipCount = null;
    target.mNewSale = null;
    target.mTipNewSale = null;
  }
}
