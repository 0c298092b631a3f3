/*
 * Row holder for ServiceChartData that shows the same layout as ServiceChartItem but writes
 * nothing into it, so the item and position passed to bindItem are ignored.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;

public class EmptyChartItem extends BaseViewHolder<ServiceChartData> {
  public EmptyChartItem(View itemView) {
    super(itemView);
  }

  @Override
  protected void bindItem(Context context, ServiceChartData item, int position) {

  }

  public static int getLayoutId() {
    return R.layout.item_income_chart_details;
  }
}
