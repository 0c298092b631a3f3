/*
 * Fills and clears the seven view fields of CultivateRefundChartItem for ButterKnife. The
 * constructor looks up each id in the source view and casts it to TextView.
 * Utils.findRequiredViewAsType throws if an id is missing or has another type, so the layout and
 * the @BindView ids must agree. unbind nulls every field so the holder no longer holds the views,
 * and it may run only once.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CultivateRefundChartItem_ViewBinding implements Unbinder {
  private CultivateRefundChartItem target;

  @UiThread
  public CultivateRefundChartItem_ViewBinding(CultivateRefundChartItem target, View source) {
    // Kept so unbind can reach the same holder later and so a second unbind can be detected.
    this.target = target;

    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'mRefundTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CultivateRefundChartItem target = this.target;
    // A second unbind throws rather than passing silently, because target is set to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mOrderId = null;
    target.mName = null;
    target.mTime = null;
    target.mNickName = null;
    target.mInvite = null;
    target.mRefundTime = null;
  }
}
