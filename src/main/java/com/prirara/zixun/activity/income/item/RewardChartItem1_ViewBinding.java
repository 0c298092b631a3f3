/*
 * Binds seven TextViews of a RewardChartItem1 holder, looked up by id in the given source view,
 * and clears them again in unbind. The constructor fills the holder's fields at once. unbind may
 * run only once, and after it the binding keeps no reference to the holder.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardChartItem1_ViewBinding implements Unbinder {

  private RewardChartItem1 target;

  @UiThread
  public RewardChartItem1_ViewBinding(RewardChartItem1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, if the id is
    // missing from source or is not a TextView, so the layout must carry every id below.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mButlers = Utils.findRequiredViewAsType(source, R.id.butlers, "field 'mButlers'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mTipButlers = Utils.findRequiredViewAsType(source, R.id.tip_butlers, "field 'mTipButlers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardChartItem1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNickName = null;
    target.mOrderId = null;
    target.mButlers = null;
    target.mTime = null;
    target.mMoney = null;
    target.mTipButlers = null;
  }
}
