/*
 * Binds the seven TextView fields of a CoachChartItem1 to views found by id in its item view, and
 * clears them again on unbind. One binding serves one target and can be unbound once.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CoachChartItem1_ViewBinding implements Unbinder {
  private CoachChartItem1 target;

  @UiThread
  public CoachChartItem1_ViewBinding(CoachChartItem1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so the layout must hold all seven ids.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mButlers = Utils.findRequiredViewAsType(source, R.id.butlers, "field 'mButlers'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachChartItem1 target = this.target;
    // A second unbind finds target already null and throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNickName = null;
    target.mOrderId = null;
    target.mInvite = null;
    target.mButlers = null;
    target.mTime = null;
    target.mMoney = null;
  }
}
