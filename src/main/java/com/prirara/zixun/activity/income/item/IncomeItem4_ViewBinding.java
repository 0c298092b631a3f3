/*
 * Connects the nine fields of an IncomeItem4 holder to the views of its row and clears them again
 * on unbind. Clearing is allowed once, and the target is dropped before the fields are nulled.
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

public class IncomeItem4_ViewBinding implements Unbinder {
  private IncomeItem4 target;

  @UiThread
  public IncomeItem4_ViewBinding(IncomeItem4 target, View view) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // so the layout must provide all nine ids.
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(view, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mRecommender = Utils.findRequiredViewAsType(view, R.id.recommender, "field 'mRecommender'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(view, R.id.message, "field 'mMessage'", ImageView.class);
    target.mSale = Utils.findRequiredViewAsType(view, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(view, R.id.refund, "field 'mRefund'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(view, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mOutShop = Utils.findRequiredViewAsType(view, R.id.out_shop, "field 'mOutShop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeItem4 target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder let go of the row's views.
    target.mName = null;
    target.mNickName = null;
    target.mRecommender = null;
    target.mMessage = null;
    target.mSale = null;
    target.mRefund = null;
    target.mShopper = null;
    target.mLayout = null;
    target.mOutShop = null;
  }
}
