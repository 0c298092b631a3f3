/*
 * Binds the four TextView fields of a CultivateNewChartItem by id from its item view and nulls
 * them on unbind.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CultivateNewChartItem_ViewBinding implements Unbinder {
  private CultivateNewChartItem target;

  @UiThread
  public CultivateNewChartItem_ViewBinding(CultivateNewChartItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or not a TextView, so the layout must hold money,
    // order_id, name and time.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CultivateNewChartItem target = this.target;
    // After one unbind, target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mOrderId = null;
    target.mName = null;
    target.mTime = null;
  }
}
