/*
 * Shows one row from a ServiceChartData. bindItem colors the amount with the theme color when
 * getStatus() is 0 and with R.color.text6 otherwise. It then copies six item texts, the amount
 * text included, into their views as given. A tap on the name posts an EventCode 1032 carrying
 * getItemId() on the default EventBus.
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
public class CultivateChartItem extends BaseViewHolder<ServiceChartData> {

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
    @BindView(R.id.invite)
    TextView mInvite;

    public CultivateChartItem(View itemView) {
        super(itemView);
    }

   @Override
    protected void bindItem(Context context, ServiceChartData item, int position) {
        ViewUtils2.applyMoneyStyle(mMoney);
        // Example: status 0 takes the theme color, while 1 or any other value takes text6. The
        // color is set again on every bind, so a recycled view drops the previous item's color.
        mMoney.setTextColor(context.getResources().getColor(
                item.getStatus() == 0? ThemeColors.getThemeColorRes() :R.color.text6));
        mName.setText(item.getName());
        mOrderId.setText(item.getOrderId());
        ViewUtils2.applyMoneyStyle(mMoney);
        // The amount is shown exactly as getMoney() returns it; no sign or formatting is added
        // here.
        mMoney.setText(item.getMoney());
        mTime.setText(item.getTime());
        mNickName.setText(item.getNickname());
        mInvite.setText(item.getButlers());
        mName.setOnClickListener((v) -> onNameClick(item, v));
    }

    private static void onNameClick(ServiceChartData item, View v) {
        EventCode code = new EventCode(1032);
        code.setData(item.getItemId());
        EventBus.getDefault().post(code);
    }

    public static int getLayoutRes() {
        return R.layout.item_income_cultivate_chart_details;
    }
}
