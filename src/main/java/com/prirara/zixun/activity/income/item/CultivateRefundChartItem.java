/*
 * Shows one refund record row. bindItem copies the text fields of a ServiceChartData into seven
 * TextViews bound through ButterKnife @BindView, and colours the amount by the record's status.
 * Tapping the name posts an EventCode with code 1032 and the item id on the default EventBus, so
 * whichever subscriber listens decides what follows. getLayoutId names the layout the holder is
 * inflated from, and that layout must contain every bound id.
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

public class CultivateRefundChartItem extends BaseViewHolder<ServiceChartData> {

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
    @BindView(R.id.refund_time)
    TextView mRefundTime;

    public CultivateRefundChartItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, ServiceChartData data, int position) {
        ViewUtils2.applyNumberStyle(mMoney);
        // Status 0 takes the current theme colour resource; every other status uses R.color.text6.
        mMoney.setTextColor(context.getResources().getColor(data.getStatus() == 0 ? ThemeColors.getThemeColorRes() : R.color.text6));
        mName.setText(data.getName());
        mOrderId.setText(data.getOrderId());
        ViewUtils2.applyNumberStyle(mMoney);
        mMoney.setText(data.getMoney());
        mTime.setText(data.getTime());
        mNickName.setText(data.getNickname());
        mInvite.setText(data.getButlers());
        mRefundTime.setText(data.getRefundTime());
        // The listener is replaced on every bind, so a recycled holder posts the item id of the
        // data it shows now, not of an earlier row.
        mName.setOnClickListener(view -> {
            onNameClick(data, view);
        });
    }

    private static void onNameClick(ServiceChartData data, View view) {
        // The number 1032 is what subscribers match on, so changing it makes them stop reacting
        // without any error.
        EventCode code = new EventCode(1032);
        code.setData(data.getItemId());
        EventBus.getDefault().post(code);
    }


    /**
     * Used by the adapter to inflate the view before constructing this holder.
     */
    public static int getLayoutId() {
        return R.layout.item_income_cultivate_refund_chart_details;
    }
}
