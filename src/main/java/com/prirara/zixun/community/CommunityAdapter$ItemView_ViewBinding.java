/*
 * Connects a CommunityAdapter.ItemView holder to the views inside one inflated row and later
 * releases them. The constructor looks up each id under the given source view and stores it in the
 * matching holder field. unbind clears those fields so the holder stops referring to the row's
 * views. The constructor must run before unbind, and unbind may run only once.
 */
package com.prirara.zixun.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CommunityAdapter$ItemView_ViewBinding implements Unbinder {
  private CommunityAdapter.ItemView target;

  @UiThread
  public CommunityAdapter$ItemView_ViewBinding(CommunityAdapter.ItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing under
    // source or the view is not of the requested class, so the row layout must contain every id
    // below with the matching type.
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mOpening = Utils.findRequiredViewAsType(source, R.id.opening, "field 'mOpening'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", ConstraintLayout.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", TextView.class);
    target.mTipSale = Utils.findRequiredViewAsType(source, R.id.tip_sale, "field 'mTipSale'", TextView.class);
    target.mTipRefund = Utils.findRequiredViewAsType(source, R.id.tip_refund, "field 'mTipRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSale = null;
    target.mRefund = null;
    target.mOpening = null;
    target.mRate = null;
    target.mView = null;
    target.mMonth = null;
    target.mTipSale = null;
    target.mTipRefund = null;
  }
}
