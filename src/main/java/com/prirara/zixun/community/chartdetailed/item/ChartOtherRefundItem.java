/*
 * Shows one refund record as a list row with no inviter column. bindItem takes the RefundItem from
 * the ChartDetailData and writes a minus-prefixed formatted return price, the order number, buyer
 * name, and pay and return dates into five bound TextViews. Tapping the buyer name posts an
 * EventCode with code 1032 on the default EventBus, carrying the buyer's id. The only constructor
 * takes an inflated row; getLayoutId names its layout.
 */
package com.prirara.zixun.community.chartdetailed.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.chartdetails.RefundItem;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class ChartOtherRefundItem extends BaseViewHolder<ChartDetailData> {

    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.refund_time)
    TextView mRefundTime;

    public ChartOtherRefundItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, ChartDetailData data, int pos) {

        ViewUtils2.applyMoneyStyle(mMoney);
        // The refund item and its return price are dereferenced without a check, so both must be
        // present; only the shop user may be null.
        RefundItem item = data.getRefundItem();
        mName.setText(item.getShopUser() != null ? item.getShopUser().getRealName() : "匿名");
        mOrderId.setText(item.getSoNo());
        mMoney.setText("-"+MoneyUtils.formatMoney(item.getReturnPrice().getValue()));
        mTime.setText(item.getPayDate());
        mRefundTime.setText(item.getReturnDate());
        // The listener is replaced on every bind, so a recycled row posts the id for the record it
        // currently shows.
        mName.setOnClickListener(v -> openShopUser(item, v));
    }

    private static void openShopUser(RefundItem item, View v) {
        EventCode event = new EventCode(1032);
        // With no shop user the posted data is 0L.
        event.setData(item.getShopUser() != null ? item.getShopUser().getId() : 0L);
        EventBus.getDefault().post(event);
    }

    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_chart_other_refund;
    }
}
