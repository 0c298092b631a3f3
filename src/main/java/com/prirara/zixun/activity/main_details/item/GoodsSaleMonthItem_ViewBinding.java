/*
 * Attaches a GoodsSaleMonthItem holder to its nine views. The constructor looks up the value texts
 * and their tip labels in source and assigns them to the holder's fields. unbind sets those fields
 * back to null once the row is no longer used.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsSaleMonthItem_ViewBinding implements Unbinder {
  private GoodsSaleMonthItem target;

  @UiThread
  public GoodsSaleMonthItem_ViewBinding(GoodsSaleMonthItem target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw IllegalStateException naming the
    // quoted field, so every view listed here must exist in the row layout.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mTipSale = Utils.findRequiredViewAsType(source, R.id.tip_sale, "field 'mTipSale'", TextView.class);
    target.mTipRefund = Utils.findRequiredViewAsType(source, R.id.tip_refund, "field 'mTipRefund'", TextView.class);
    target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);
    target.mTipRate = Utils.findRequiredViewAsType(source, R.id.tip_rate, "field 'mTipRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSaleMonthItem target = this.target;
    // The first unbind sets target to null, so any later call fails here and does not silently
    // clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mRate = null;
    target.mSale = null;
    target.mRefund = null;
    target.mCount = null;
    target.mTipSale = null;
    target.mTipRefund = null;
    target.mTipCount = null;
    target.mTipRate = null;
  }
}
