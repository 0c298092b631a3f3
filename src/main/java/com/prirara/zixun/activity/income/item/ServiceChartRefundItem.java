/*
 * Shows a refunded service row. It writes name, order id, money, time, nickname and refund time
 * from a ServiceChartData into the refund details layout and colours the money by status. When the
 * name is tapped it posts event 1032 with the item's id.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class ServiceChartRefundItem extends BaseViewHolder<ServiceChartData> {
  @BindView(R.id.money)
  TextView mMoney;

  @BindView(R.id.order_id)
  TextView mOrderId;

  @BindView(R.id.name)
  TextView mName;

  @BindView(R.id.time)
  TextView mTime;

  @BindView(R.id.nickname)
  TextView mNickName;

  @BindView(R.id.refund_time)
  TextView mRefundTime;

  public ServiceChartRefundItem(View itemView) {
    super(itemView);
  }

  @Override
  protected void bindItem(Context context, ServiceChartData item, int position) {
    ViewUtils2.applyNumberStyle(mMoney);
    // Status 0 selects the theme colour, and any other value, such as 2, selects R.color.text6. It
    // is set on each bind so a rebound holder never keeps the previous row's colour.
    mMoney.setTextColor(context.getResources().getColor(item.getStatus() == 0 ? ThemeColors.getThemeColorRes() : R.color.text6));
    mName.setText(item.getName());
    mOrderId.setText(item.getOrderId());
    ViewUtils2.applyNumberStyle(mMoney);
    mMoney.setText(item.getMoney());
    mTime.setText(item.getTime());
    mNickName.setText(item.getNickname());
    mRefundTime.setText(item.getRefundTime());
    mName.setOnClickListener(view -> openDetail(item, view));
  }

  private static void openDetail(ServiceChartData item, View view) {
    EventCode eventCode = new EventCode(1032);
    // The payload is getItemId(), a long that stays 0 if it was never set on the data.
    eventCode.setData(item.getItemId());
    EventBus.getDefault().post(eventCode);
  }

  public static int getLayoutId() {
    return R.layout.item_income_chart_refund_details;
  }
}
