/*
 * Shows one sale record as a list row with no inviter column. bindItem takes the SaleItem from the
 * ChartDetailData, colours the money view by the record's kind, and writes the buyer name, order
 * number, plus-prefixed price and pay date into four bound TextViews. Tapping the buyer name posts
 * an EventCode with code 1032 carrying the buyer's id on the default EventBus.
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
import com.prirara.zixun.bean.chartdetails.SaleItem;
import com.prirara.zixun.community.CommunityStatHelper;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class ChartOtherSaleItem extends BaseViewHolder<ChartDetailData> {

    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.name)
    TextView mName;

    public ChartOtherSaleItem(View itemView) {
        super(itemView);
    }


    @Override
    protected void bindItem(Context context, ChartDetailData data, int pos) {
        ViewUtils2.applyMoneyStyle(mMoney);
        // The kind-based colour is set after applyMoneyStyle, so it is the last colour applied to
        // the money view.
        CommunityStatHelper.setStatColor(mMoney,data.getKind());
        SaleItem item = data.getSaleItem();
        mName.setText(item.getShopUser() != null ? item.getShopUser().getRealName() : "匿名");
        mOrderId.setText(item.getSoNo());
        // A null sales price leaves the money view empty instead of showing "+" and an amount, so
        // this row tolerates a missing price; the sale item itself must still be present.
        mMoney.setText(item.getSalesPrice()!=null?"+" + MoneyUtils.formatMoney(item.getSalesPrice().getValue()):"");
        mTime.setText(item.getPayDate());
        // Rebinding replaces the listener, so the click always refers to the record bound most
        // recently.
        mName.setOnClickListener(v -> openShopUser(item, v));
    }

    private static void openShopUser(SaleItem item, View v) {
        EventCode event = new EventCode(1032);
        // 0L is sent when there is no shop user.
        event.setData(item.getShopUser() != null ? item.getShopUser().getId() : 0L);
        EventBus.getDefault().post(event);
    }

    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_chart_other_sale;
    }
}
