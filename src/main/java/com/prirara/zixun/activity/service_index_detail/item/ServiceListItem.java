/*
 * View holder for a summary row that shows sale, refund, opening and rate values with their
 * captions. bind copies strings from a ServiceDetailItem into the bound views and makes the whole
 * row open OrderSaleDetailActivity for that item's type and start time.
 */
package com.prirara.zixun.activity.service_index_detail.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.order_sale.OrderSaleDetailActivity;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.ViewUtils2;

public class ServiceListItem extends BaseViewHolder<ServiceDetailItem> {

    @BindView(R.id.sale)
    TextView mSale;
    @BindView(R.id.refund)
    TextView mRefund;
    @BindView(R.id.opening)
    TextView mOpening;
    @BindView(R.id.tip_opening)
    TextView mTipOpening;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.view)
    ConstraintLayout mView;
    @BindView(R.id.month)
    TextView mMonth;
    @BindView(R.id.tip_sale)
    TextView mTipSale;
    @BindView(R.id.tip_refund)
    TextView mTipRefund;

    public ServiceListItem(View itemView) {
        super(itemView);

        // The number style is applied once to the four value fields when the holder is created.
        ViewUtils2.applyNumberStyle(mSale, mRefund, mOpening, mRate);
    }

    @Override
    protected void bind(Context context, ServiceDetailItem item, int position) {
        // The color is set on every bind, so a reused holder always shows the sale value in blue.
        mSale.setTextColor(context.getResources().getColor(R.color.blue));

        mMonth.setText(item.getTitle());
        mSale.setText(item.getDescription());
        mTipSale.setText(item.getOrderNo());
        mRefund.setText(item.getRemark());
        mTipRefund.setText(item.getAddress());
        mOpening.setText(item.getPhone());
        mRate.setText(item.getAvatar());
        mTipOpening.setText(item.getShopName());

        // Set again on each bind so the click uses the item currently shown, not one from an
        // earlier position.
        mView.setOnClickListener(v -> onItemClick(context, item, v));
    }

    private static void onItemClick(Context context, ServiceDetailItem item, View v) {
        // The detail screen receives the item's type under "pageType" and its start time under
        // "timestamp".
        Intent intent = new Intent(context, OrderSaleDetailActivity.class);
        intent.putExtra("pageType", item.getType());
        intent.putExtra("timestamp", item.getStartTime());
        context.startActivity(intent);
    }

    public static int getLayoutRes() {
        return R.layout.item_community_item;
    }
}
