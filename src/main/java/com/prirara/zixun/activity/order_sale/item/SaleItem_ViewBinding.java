/*
 * Attaches a SaleItem's views by id in the constructor and nulls them in unbind; it matches
 * RefundItem's binding without the refund time field.
 */
package com.prirara.zixun.activity.order_sale.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class SaleItem_ViewBinding implements Unbinder {
  private SaleItem target;

  @UiThread
  public SaleItem_ViewBinding(SaleItem target, View source) {
    // Kept so unbind can reach the holder; null after release.
    this.target = target;

    // Each id must exist in the row layout as the stated class; the quoted field name labels the
    // failure.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mTipInvite = Utils.findRequiredViewAsType(source, R.id.tip_invite, "field 'mTipInvite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleItem target = this.target;
    // Calling unbind twice throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight fields set by the constructor.
    target.mName = null;
    target.mPrice = null;
    target.mOrder = null;
    target.mTime = null;
    target.mMoreLayout = null;
    target.mMore = null;
    target.mInvite = null;
    target.mTipInvite = null;
  }
}
