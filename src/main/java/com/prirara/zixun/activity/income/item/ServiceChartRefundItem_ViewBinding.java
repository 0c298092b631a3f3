/*
 * Connects the six TextViews of a ServiceChartRefundItem to views in the source by id and releases
 * them in unbind. The refund layout therefore needs refund_time in addition to the five ids used
 * by the plain details row.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ServiceChartRefundItem_ViewBinding implements Unbinder {

  private ServiceChartRefundItem target;

  @UiThread
  public ServiceChartRefundItem_ViewBinding(ServiceChartRefundItem target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws during construction, with the quoted
    // field name in the message, before the holder can bind any data.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'mRefundTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceChartRefundItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    target.mMoney = null;
    target.mOrderId = null;
    target.mName = null;
    target.mTime = null;
    target.mNickName = null;
    target.mRefundTime = null;
  }
}
