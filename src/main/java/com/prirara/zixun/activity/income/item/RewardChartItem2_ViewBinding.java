/*
 * Fills the eight view fields of a RewardChartItem2 from the source view by id when constructed,
 * and nulls them in unbind. Compared with the RewardChartItem1 binding it adds refund_time. The
 * holder's bindItem depends on these fields, so this constructor must run before any bind.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardChartItem2_ViewBinding implements Unbinder {

  private RewardChartItem2 target;

  @UiThread
  public RewardChartItem2_ViewBinding(RewardChartItem2 target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not a
    // TextView, so the layout must define all eight ids.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mButlers = Utils.findRequiredViewAsType(source, R.id.butlers, "field 'mButlers'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'mRefundTime'", TextView.class);
    target.mTipButlers = Utils.findRequiredViewAsType(source, R.id.tip_butlers, "field 'mTipButlers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardChartItem2 target = this.target;
    // A second unbind throws here because target is already null. Clearing target first also drops
    // the binding's own reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNickName = null;
    target.mOrderId = null;
    target.mButlers = null;
    target.mTime = null;
    target.mMoney = null;
    target.mRefundTime = null;
    target.mTipButlers = null;
  }
}
