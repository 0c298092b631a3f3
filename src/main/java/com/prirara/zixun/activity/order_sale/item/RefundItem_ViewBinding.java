/*
 * Attaches a RefundItem's views by id and clears them again. The constructor assigns each
 * annotated field from the row view, and unbind nulls the same fields, once only.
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

public class RefundItem_ViewBinding implements Unbinder {
  private RefundItem target;

  @UiThread
  public RefundItem_ViewBinding(RefundItem target, View source) {
    // target is kept so unbind can clear it; a null target marks the binding as released.
    this.target = target;

    // Each lookup requires the id to exist in the layout and the view to be of the given class;
    // the quoted string names the field in the error message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'mRefundTime'", TextView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mTipInvite = Utils.findRequiredViewAsType(source, R.id.tip_invite, "field 'mTipInvite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundItem target = this.target;
    // A second unbind is an error, because target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so a released holder keeps no view
    // references.
    target.mName = null;
    target.mPrice = null;
    target.mOrder = null;
    target.mTime = null;
    target.mRefundTime = null;
    target.mMoreLayout = null;
    target.mMore = null;
    target.mInvite = null;
    target.mTipInvite = null;
  }
}
