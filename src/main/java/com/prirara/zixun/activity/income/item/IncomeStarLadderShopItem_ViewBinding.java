/*
 * Attaches IncomeStarLadderShopItem to its row. Each of its nine view fields is looked up under
 * source and cast to its declared class, and unbind sets all nine back to null. The target field
 * marks the binding as live; once unbind clears it, another unbind throws IllegalStateException.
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

public class IncomeStarLadderShopItem_ViewBinding implements Unbinder {
  private IncomeStarLadderShopItem target;

  @UiThread
  public IncomeStarLadderShopItem_ViewBinding(IncomeStarLadderShopItem target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or holds
    // a view of another class, for example if R.id.out stopped being an ImageView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mOut = Utils.findRequiredViewAsType(source, R.id.out, "field 'mOut'", ImageView.class);
    // The row container is cast to ConstraintLayout, so changing that view's type in the layout
    // breaks this lookup.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeStarLadderShopItem target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mShopper = null;
    target.mTop = null;
    target.mSale = null;
    target.mNickName = null;
    target.mInvite = null;
    target.mRefund = null;
    target.mOut = null;
    target.mLayout = null;
  }
}
