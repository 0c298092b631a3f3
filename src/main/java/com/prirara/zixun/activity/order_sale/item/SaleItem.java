/*
 * Binds one sale row of SaleItemData: the header texts, the invite label, a price colour chosen by
 * user type, and up to four goods rows, or up to ten once expanded. The toggle flips the data's
 * expanded flag and passes the position to the listener. Tapping the name posts an EventCode 1032
 * with the order id on the default EventBus. Unlike RefundItem it has no refund time and shows the
 * sale quantity as stored.
 */
package com.prirara.zixun.activity.order_sale.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.chartdetails.GoodsItem;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * 销售列表ITEM
 */
public class SaleItem extends BaseViewHolder<SaleItemData> {
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.order)
    TextView mOrder;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.goods_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.more)
    TextView mMore;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.tip_invite)
    TextView mTipInvite;

    /**
     * May be null; a tap then only flips the flag.
     */
    private OnMoreClickListener listener;

    public SaleItem(View itemView, OnMoreClickListener listener) {
        super(itemView);
        this.listener = listener;

        // Set once per holder, not on every bind.
        ViewUtils2.setPriceFont(mPrice);
    }

    public static int getLayoutId() {
        return R.layout.item_pt_sale_item;
    }

    @Override
    protected void bindData(Context context, final SaleItemData data, final int position) {

        // inviteFlag 1 hides the invite text and its tip; other values show them.
        mInvite.setVisibility(data.getInviteFlag() ==1 ? View.GONE: View.VISIBLE);
        mTipInvite.setVisibility(data.getInviteFlag() ==1 ? View.GONE: View.VISIBLE);

        mInvite.setText(data.getInvite());
        // User type 0 prices use the theme colour and every other user type gets blue; the colour
        // is set on every bind.
        mPrice.setTextColor(context.getResources().getColor((UserUtils.getUserType() == 0 ? R.color.theme : R.color.blue)));
        mName.setText(data.getName());
        mPrice.setText(data.getPrice());
        mTime.setText(data.getTime());
        mOrder.setText(data.getOrderNo());

        // Capped at 4 goods when collapsed and 10 when expanded: 12 goods give 4 rows, then 10
        // after expanding, with the label showing the total of 12.
        int goodsSize = 0;
        //是否展开
        boolean isExpand = data.isExpanded();
        if (isExpand) {
            goodsSize = data.getGoodsList().size();
            if (goodsSize > 10) {
                goodsSize = 10;
            }
        } else {
            goodsSize = data.getGoodsList().size();
            if (goodsSize > 4) {
                goodsSize = 4;
            }
        }
        // Shown only past 4 goods, where collapsing hides rows.
        mMore.setVisibility(data.getGoodsList().size() > 4 ? View.VISIBLE : View.GONE);
        mMore.setText(data.isExpanded() ? "收起" : "展开");
        mMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.isExpanded() ? R.mipmap.icon_up_more_two : R.mipmap.icon_down_more_two, 0);

        if (data.isExpanded() && data.getGoodsList().size() > 10) {
            mMore.setText("共" + data.getGoodsList().size() + "种商品，系统只展示10条");
        }

        // Clears the rows left from the previous bind of this recycled holder.
        mMoreLayout.removeAllViews();
        for (int i = 0; i < goodsSize; i++) {
            GoodsItem goodsItem = data.getGoodsList().get(i);
            View goodsItemLayout =  View.inflate(context, R.layout.item_order_goods,null);
            ImageView image = (ImageView) goodsItemLayout.findViewById(R.id.image);
            TextView title = (TextView) goodsItemLayout.findViewById(R.id.title);
            TextView price = (TextView) goodsItemLayout.findViewById(R.id.price);
            TextView number = (TextView) goodsItemLayout.findViewById(R.id.count);
            ViewUtils2.setPriceFont(price,number);
            title.setText(goodsItem.getGoodsName());
            ImageLoader.load(goodsItem.getImage(),image);
            price.setText(MoneyUtils.formatMoney(goodsItem.getPrice()));
            // The sale quantity is printed as stored, with no absolute value as in RefundItem.
            number.setText(goodsItem.getSaleQty() + "");
            mMoreLayout.addView(goodsItemLayout);
        }

        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipped on the data object, so the next bind of this item sees the new state.
                if (data.isExpanded()) {
                    data.setExpanded(false);
                } else {
                    data.setExpanded(true);
                }

                if (listener != null) {
                    listener.onMoreClick(position);
                }

            }
        });

        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode eventCode = new EventCode(1032);
                // payload1 gets the boxed order id.
                eventCode.setPayload1(Long.valueOf(data.getOrderId()));
                EventBus.getDefault().post(eventCode);
            }
        });
    }
}
