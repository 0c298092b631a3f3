/*
 * Binds the six TextView fields of a CoachHeartChartItem1 by id from its item view and clears them
 * on unbind. Unlike the CoachChartItem1 binding, it looks up no invite view, so that id need not
 * be in the layout.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CoachHeartChartItem1_ViewBinding implements Unbinder {
  private CoachHeartChartItem1 target;

  @UiThread
  public CoachHeartChartItem1_ViewBinding(CoachHeartChartItem1 target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a TextView, so a layout change surfaces as
    // soon as the holder is built.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mButlers = Utils.findRequiredViewAsType(source, R.id.butlers, "field 'mButlers'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachHeartChartItem1 target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNickName = null;
    target.mOrderId = null;
    target.mButlers = null;
    target.mTime = null;
    target.mMoney = null;
  }
}
