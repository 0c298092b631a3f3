/*
 * Row holder that writes text from an IncomeGoodsItem into eight TextViews and posts an EventBus
 * event when the name is tapped. What shows depends on UserUtils.getUserType(): only type 0 fills
 * mButlers and keeps mTipButlers visible. The money is formatted by MoneyUtils from getMaxPrice().
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class RewardChartItem2 extends BaseViewHolder<IncomeGoodsItem> {

  @BindView(R.id.name)
  TextView mName;
  @BindView(R.id.nickname)
  TextView mNickName;
  @BindView(R.id.order_id)
  TextView mOrderId;
  @BindView(R.id.butlers)
  TextView mButlers;
  @BindView(R.id.time)
  TextView mTime;
  @BindView(R.id.money)
  TextView mMoney;
  @BindView(R.id.refund_time)
  TextView mRefundTime;
  @BindView(R.id.tip_butlers)
  TextView mTipButlers;

  public RewardChartItem2(View itemView) {
    super(itemView);
  }

  @Override
  protected void bindItem(Context context, IncomeGoodsItem item, int position) {
    mName.setText(item.getBannerUrl());
    mNickName.setText(item.getShareUrl());
    mOrderId.setText(item.getLadderText());
    // Other user types leave mButlers's text as it was; only the tip label is hidden further down.
    if (UserUtils.getUserType() == 0) {
      mButlers.setText(item.getRewardText());
    }
    mTime.setText(item.getName());
    mRefundTime.setText(item.getDescription());
    ViewUtils2.applyNumberStyle(mMoney);
    // getMaxPrice() must not be null here, because getValue() is called on it directly.
    mMoney.setText(MoneyUtils.format(item.getMaxPrice().getValue()));
    mTipButlers.setVisibility(UserUtils.getUserType() != 0 ? View.GONE : View.VISIBLE);
    mName.setOnClickListener(view -> openDetail(item, view));
  }

  private static void openDetail(IncomeGoodsItem item, View view) {
    // Builds event code 1032 carrying item.getCreateTime() and posts it on the default EventBus,
    // where any subscriber to that code picks it up.
    EventCode eventCode = new EventCode(1032);
    eventCode.setData(item.getCreateTime());
    EventBus.getDefault().post(eventCode);
  }

  public static int getLayoutId() {
    return R.layout.item_income_reward_chart2;
  }
}
