/*
 * Writes a ServiceChartData into five TextViews of the income chart details layout and colours the
 * money by status. When the name is tapped it posts an EventBus event carrying the item's id.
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

public class ServiceChartItem extends BaseViewHolder<ServiceChartData> {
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

  public ServiceChartItem(View itemView) {
    super(itemView);
  }

  @Override
  protected void bindItem(Context context, ServiceChartData item, int position) {
    ViewUtils2.applyNumberStyle(mMoney);
    // Example: status 0 gives the theme colour resource from ThemeColors, while status 1 or -1
    // gives R.color.text6. The colour is set on every bind because a holder may be rebound to a
    // row with a different status.
    mMoney.setTextColor(context.getResources().getColor(item.getStatus() == 0 ? ThemeColors.getThemeColorRes() : R.color.text6));
    mName.setText(item.getName());
    mOrderId.setText(item.getOrderId());
    ViewUtils2.applyNumberStyle(mMoney);
    mMoney.setText(item.getMoney());
    mTime.setText(item.getTime());
    mNickName.setText(item.getNickname());
    // The lambda captures this bind's item, so each rebind replaces the listener with one for the
    // current row.
    mName.setOnClickListener(view -> openDetail(item, view));
  }

  private static void openDetail(ServiceChartData item, View view) {
    EventCode eventCode = new EventCode(1032);
    eventCode.setData(item.getItemId());
    EventBus.getDefault().post(eventCode);
  }

  public static int getLayoutId() {
    return R.layout.item_income_chart_details;
  }
}
