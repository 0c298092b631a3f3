/*
 * Binds twelve views of IncomeItem1's layout, namely a CircleBarView, ten TextViews and a
 * ConstraintLayout, into the holder's fields, and fails if any id is missing or has another type.
 * unbind nulls the same fields.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.CircleBarView;

public class IncomeItem1_ViewBinding implements Unbinder {
  private IncomeItem1 target;

  /**
   * Sets no listeners; the holder attaches its own click listener to mLayout on each bind.
   */
  @UiThread
  public IncomeItem1_ViewBinding(IncomeItem1 target, View source) {
    this.target = target;

    // Each lookup passes a field description, which findRequiredViewAsType uses in its error
    // message when the view is absent or has the wrong class.
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircle'", CircleBarView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mTipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'mTipCount'", TextView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mTipSale = Utils.findRequiredViewAsType(source, R.id.tip_sale, "field 'mTipSale'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mTipPrice = Utils.findRequiredViewAsType(source, R.id.tip_price, "field 'mTipPrice'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mTipRate = Utils.findRequiredViewAsType(source, R.id.tip_rate, "field 'mTipRate'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeItem1 target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set, so unbind only has fields to clear.
    target.mCircle = null;
    target.mCount = null;
    target.mTipCount = null;
    target.mSale = null;
    target.mTipSale = null;
    target.mPrice = null;
    target.mTipPrice = null;
    target.mTotal = null;
    target.mTipTotal = null;
    target.mRate = null;
    target.mTipRate = null;
    target.mLayout = null;
  }
}
