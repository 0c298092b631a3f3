/*
 * Connects the fields of an IncomeItem2 holder to views in its row. The constructor looks up each
 * id and casts it to the field's type, and unbind clears all eleven fields so the holder keeps no
 * references to the views. The binding can be cleared only once.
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

public class IncomeItem2_ViewBinding implements Unbinder {
  private IncomeItem2 target;

  @UiThread
  public IncomeItem2_ViewBinding(IncomeItem2 target, View view) {
    this.target = target;

    // Each lookup fails straight away if the layout has no view with this id or the view is of
    // another type, so a layout that does not match shows up on binding, not on a later bind.
    target.mImage = Utils.findRequiredViewAsType(view, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(view, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mRecommender = Utils.findRequiredViewAsType(view, R.id.recommender, "field 'mRecommender'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(view, R.id.message, "field 'mMessage'", ImageView.class);
    target.mSale = Utils.findRequiredViewAsType(view, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(view, R.id.refund, "field 'mRefund'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(view, R.id.text, "field 'mText'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(view, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mOutShop = Utils.findRequiredViewAsType(view, R.id.out_shop, "field 'mOutShop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeItem2 target = this.target;
    // A second call throws rather than passing silently, so a double unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if a later step failed this binding would
    // already count as cleared.
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mNickName = null;
    target.mRecommender = null;
    target.mMessage = null;
    target.mSale = null;
    target.mRefund = null;
    target.mText = null;
    target.mShopper = null;
    target.mLayout = null;
    target.mOutShop = null;
  }
}
