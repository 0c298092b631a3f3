/*
 * Connects an IncomeItem6 holder to its inflated row. The constructor looks up each id under
 * source and writes the view into the holder's matching field, and unbind sets those fields back
 * to null. The target reference acts as the bound flag, so only the first unbind succeeds.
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

public class IncomeItem6_ViewBinding implements Unbinder {
  private IncomeItem6 target;

  @UiThread
  public IncomeItem6_ViewBinding(IncomeItem6 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another class, so a layout mismatch shows up here rather than as a later null.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ImageView.class);
    target.mOutShop = Utils.findRequiredViewAsType(source, R.id.out_shop, "field 'mOutShop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeItem6 target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of tearing down twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNickName = null;
    target.mSale = null;
    target.mRefund = null;
    target.mInvite = null;
    target.mTime = null;
    target.mLayout = null;
    target.mMessage = null;
    target.mOutShop = null;
  }
}
