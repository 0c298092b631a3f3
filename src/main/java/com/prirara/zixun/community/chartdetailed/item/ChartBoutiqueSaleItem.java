/*
 * Shows one sale record as a list row. bindItem takes the SaleItem out of the ChartDetailData and
 * writes a plus-prefixed formatted sales price, coloured by the record's kind. It also writes the
 * order number, buyer and inviter names and the pay date into five bound TextViews. Tapping the
 * buyer name posts an EventCode with code 1032 on the default EventBus, carrying the buyer's id.
 * Rows come only from the View constructor, with getLayoutId naming the layout to inflate.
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

public class ChartBoutiqueSaleItem extends BaseViewHolder<ChartDetailData> {
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.invitation)
    TextView mInvitation;

    public ChartBoutiqueSaleItem(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindItem(Context context, ChartDetailData data, int pos) {
        ViewUtils2.applyMoneyStyle(mMoney);
        // Runs after applyMoneyStyle, so the colour chosen from getKind is the last one set on the
        // money view.
        CommunityStatHelper.setStatColor(mMoney,data.getKind());
        // data must carry a sale item with a sales price, since both are dereferenced unchecked; a
        // missing buyer or inviter shows the fixed placeholder text.
        SaleItem item = data.getSaleItem();
        mMoney.setText("+" + MoneyUtils.formatMoney(item.getSalesPrice().getValue()));
        mOrderId.setText(item.getSoNo());
        mName.setText(item.getShopUser() != null ? item.getShopUser().getRealName() : "匿名");
        mInvitation.setText(item.getInviter() != null ? item.getInviter().getRealName() : "匿名");
        mTime.setText(item.getPayDate());
        // Setting the listener on every bind replaces the old one, so a reused row reports the
        // buyer of its current record.
        mName.setOnClickListener(v -> openShopUser(item, v));
    }

    private static void openShopUser(SaleItem item, View v) {
        EventCode event = new EventCode(1032);
        // 0L stands in when the sale has no shop user.
        event.setData(item.getShopUser() != null ? item.getShopUser().getId() : 0L);
        EventBus.getDefault().post(event);
    }

    @LayoutRes
    public static int getLayoutId() {
        return R.layout.item_chart_boutique_sale;
    }
}
