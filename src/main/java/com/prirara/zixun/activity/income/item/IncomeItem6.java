/*
 * Row holder for one income list entry. bindData copies the item's text fields and its min/max
 * price outputs into the row, shows the out-shop badge for type 1, and sets up click handlers.
 * Tapping the name posts event 1032 on the default EventBus through openUserProfile. Tapping the
 * whole row opens a detail screen chosen by the item's rank. The views come from @BindView fields
 * that IncomeItem6_ViewBinding must fill before bindData can reach them.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.ChartDetailsActivity;
import com.prirara.zixun.activity.order_sale.OrderSaleDetailActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

public class IncomeItem6 extends BaseViewHolder<IncomeGoodsItem> {

    public IncomeItem6(View itemView) {
        super(itemView);
    }

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.invite)
    TextView mInvite;

    @BindView(R.id.time)
    TextView mTime;

    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.out_shop)
    ImageView mOutShop;

    @Override
    protected void bindData(Context context, IncomeGoodsItem adapter, int position) {
        // The number font is reapplied on every bind, and the sale and refund texts set below
        // render in it.
        ViewUtils2.applyNumberFont(mSale, mRefund);
        mName.setText(adapter.getBannerUrl());
        mNickName.setText(adapter.getShareUrl());
        mInvite.setText(adapter.getLinkUrl());
        // Sale and refund show the ready-made output strings of the min and max price objects, not
        // raw numbers.
        mSale.setText(adapter.getMinPrice().getOutput());
        mRefund.setText(adapter.getMaxPrice().getOutput());
        mTime.setText(adapter.getIconUrl());
        // Each bind makes a new lambda that captures the current item, replacing whatever listener
        // a recycled row still held.
        mName.setOnClickListener(v -> openUserProfile(adapter, v));
        // INVISIBLE rather than GONE keeps the badge's space reserved when the type is not 1.
        if (adapter.getType() == 1) {
            mOutShop.setVisibility(View.VISIBLE);
        } else {
            mOutShop.setVisibility(View.INVISIBLE);
        }

        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rank 6 opens the order-sale detail page with a fixed pageType of 10. Any other
                // rank, such as 3, opens the chart detail page with itemType 3. Both intents carry
                // the same timestamp, name and userId extras.
                if (adapter.getRank() == 6) {
                    Intent intent = new Intent(context, OrderSaleDetailActivity.class);
                    intent.putExtra("timestamp", adapter.getUpdateTime());
                    intent.putExtra("pageType", 10);
                    intent.putExtra("name", adapter.getBannerUrl());
                    intent.putExtra("userId", adapter.getCreateTime());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ChartDetailsActivity.class);
                    intent.putExtra("timestamp", adapter.getUpdateTime());
                    intent.putExtra("itemType", adapter.getRank());
                    intent.putExtra("name", adapter.getBannerUrl());
                    intent.putExtra("userId", adapter.getCreateTime());
                    context.startActivity(intent);
                }
            }
        });
        // The message icon is hidden on every bind, whatever the item holds.
        mMessage.setVisibility(View.INVISIBLE);
    }

    private static void openUserProfile(IncomeGoodsItem adapter, View view) {
        // 发出 1032 事件，携带用户 id
        EventCode eventCode = new EventCode(1032);
        eventCode.setData(Long.valueOf(adapter.getCreateTime()));
        EventBus.getDefault().post(eventCode);
    }

    public static int getLayoutId() {
        return R.layout.item_income_item6;
    }
}
