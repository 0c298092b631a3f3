/*
 * Shows a shorter ServiceChartData row with only the amount, order id, name and time. The amount's
 * color follows getStatus(): 0 gives the theme color and any other value gives R.color.text6. The
 * amount text is shown as returned. A tap on the name posts an EventCode 1032 with getItemId() on
 * the default EventBus.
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

/**
 * 全部收益-培育点 条目布局
 */
public class CultivateNewChartItem extends BaseViewHolder<ServiceChartData> {

    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.time)
    TextView mTime;

    public CultivateNewChartItem(View itemView) {
        super(itemView);
    }

   @Override
    protected void bindItem(Context context, ServiceChartData item, int position) {
        ViewUtils2.applyMoneyStyle(mMoney);
        // The color is chosen on every bind and both branches set one, so recycled rows never keep
        // a stale color.
        mMoney.setTextColor(context.getResources().getColor(
                item.getStatus() == 0? ThemeColors.getThemeColorRes() :R.color.text6));
        mName.setText(item.getName());
        mOrderId.setText(item.getOrderId());
        ViewUtils2.applyMoneyStyle(mMoney);
        mMoney.setText(item.getMoney());
        mTime.setText(item.getTime());
        mName.setOnClickListener((v) -> onNameClick(item, v));
    }

    /**
     * The view argument is ignored; the event carries only the item id.
     */
    private static void onNameClick(ServiceChartData item, View v) {
        EventCode code = new EventCode(1032);
        code.setData(item.getItemId());
        EventBus.getDefault().post(code);
    }

    public static int getLayoutRes() {
        return R.layout.item_income_cultivate_new_details;
    }
}
