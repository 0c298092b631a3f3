/*
 * Binds the seven TextView fields of a CoachHeartChartItem2, the refund time among them, to views
 * found by id in its item view. It sets them back to null on unbind.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CoachHeartChartItem2_ViewBinding implements Unbinder {
  private CoachHeartChartItem2 target;

  @UiThread
  public CoachHeartChartItem2_ViewBinding(CoachHeartChartItem2 target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mButlers = Utils.findRequiredViewAsType(source, R.id.butlers, "field 'mButlers'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    // refund_time must exist in the layout as a TextView. findRequiredViewAsType throws otherwise,
    // as it does for every id above.
    target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'mRefundTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachHeartChartItem2 target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws rather than
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views.
    target.mName = null;
    target.mNickName = null;
    target.mOrderId = null;
    target.mButlers = null;
    target.mTime = null;
    target.mMoney = null;
    target.mRefundTime = null;
  }
}
