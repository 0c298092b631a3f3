/*
 * Links the six TextView fields of ChartBoutiqueRefundItem to views in its row. The constructor
 * looks each one up by id in source and assigns it straight into the holder's fields, and unbind
 * sets those fields back to null. unbind may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ChartBoutiqueRefundItem_ViewBinding implements Unbinder {
  private ChartBoutiqueRefundItem target;

  @UiThread
  public ChartBoutiqueRefundItem_ViewBinding(ChartBoutiqueRefundItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or it is not a TextView,
    // and the field name passed here goes into that message.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'mRefundTime'", TextView.class);
    target.mInvitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'mInvitation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartBoutiqueRefundItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails the null check
    // above instead of clearing twice.
    this.target = null;

    target.mMoney = null;
    target.mOrderId = null;
    target.mName = null;
    target.mTime = null;
    target.mRefundTime = null;
    target.mInvitation = null;
  }
}
