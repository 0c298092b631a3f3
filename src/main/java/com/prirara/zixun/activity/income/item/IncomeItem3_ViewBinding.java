/*
 * Connects the eight fields of an IncomeItem3 holder to the views of its row, and unbind clears
 * them all so the holder does not keep the views. Binding and clearing each happen once.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class IncomeItem3_ViewBinding implements Unbinder {
  private IncomeItem3 target;

  @UiThread
  public IncomeItem3_ViewBinding(IncomeItem3 target, View view) {
    this.target = target;

    // Fails at once if the row layout lacks this id or the view is not the expected type.
    target.mImage = Utils.findRequiredViewAsType(view, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(view, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mSale = Utils.findRequiredViewAsType(view, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(view, R.id.refund, "field 'mRefund'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(view, R.id.text, "field 'mText'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(view, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeItem3 target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before any field is touched.
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mNickName = null;
    target.mSale = null;
    target.mRefund = null;
    target.mText = null;
    target.mShopper = null;
    target.mLayout = null;
  }
}
