/*
 * Looks up the five TextViews of a ServiceChartItem in the source view by id, stores them in the
 * holder's fields, and nulls them again in unbind.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ServiceChartItem_ViewBinding implements Unbinder {

  private ServiceChartItem target;

  @UiThread
  public ServiceChartItem_ViewBinding(ServiceChartItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or is not a TextView, so
    // the details layout must contain all five ids.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceChartItem target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mOrderId = null;
    target.mName = null;
    target.mTime = null;
    target.mNickName = null;
  }
}
