/*
 * Fills a refund row from a MainItemData: title, notice, brand, refund amount and promo text,
 * followed by goods views. The goods list is capped at 4 when collapsed and 10 when expanded. The
 * expanded flag lives on the shared MainItemData. The toggle flips it and calls
 * OnMoreClickListener.onMoreClick with the bound position, so the row can be rebound with the new
 * cap. Tapping the title posts EventCode 1032 with the detail id on the default EventBus. bind
 * never changes mPrice's visibility, so it keeps whatever the layout gives it.
 */
package com.prirara.zixun.activity.main_details.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.order_sale.item.OnMoreClickListener;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.index.OrderGoodsBean;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import java.util.List;

public class OrderRefundItem extends BaseViewHolder<MainItemData> {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.order)
    TextView mOrder;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.refund_time)
    TextView mRefundTime;
    @BindView(R.id.goods_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.more)
    TextView mMore;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.tip_invite)
    TextView mTipInvite;

    /**
     * This may be null. onMoreClick is skipped then, though the flag still flips.
     */
    private OnMoreClickListener listener;
    private int viewType;

    public OrderRefundItem(View itemView, int viewType, OnMoreClickListener listener) {
        super(itemView);
        this.viewType = viewType;
        this.listener = listener;
        // The typeface is applied once per holder, because the same mPrice view is reused for
        // every item this holder binds.
        ViewUtils2.setNumberTypeface(mPrice);
    }

    @Override
    protected void bind(Context context, MainItemData data, int position) {
        mName.setText(data.getTitle());
        mOrder.setText(data.getNotice());
        mTime.setText(data.getBrand());
        mPrice.setText(data.getRefund());
        mRefundTime.setText(data.getPromo());
        List<OrderGoodsBean> goods = data.getGoodsList();
        // getGoodsList() must not be null. An empty list gives max 0, a hidden toggle and an empty
        // goods area.
        int size = goods.size();
        // Example: 5 goods give max 4 with the toggle visible when collapsed, and 5 when expanded.
        // 12 goods expanded give 10.
        int max = 0;
        if (data.isExpanded()) {
            max = 10;
            if (size <= 10) {
                max = size;
            }
        } else {
            max = 4;
            if (size <= 4) {
                max = size;
            }
        }
        mMore.setVisibility(size > 4 ? View.VISIBLE : View.GONE);
        mMore.setText(data.isExpanded() ? "收起" : "展开");
        mMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.isExpanded() ? R.mipmap.icon_up_more_two : R.mipmap.icon_down_more_two, 0);
        // Above 10 goods, the expanded label is replaced by a notice that gives the total and says
        // only 10 are shown.
        if (data.isExpanded() && size > 10) {
            mMore.setText("共" + size + "种商品，系统只展示10条");
        }
        // The goods views are rebuilt on every bind, so a recycled holder never keeps rows from an
        // earlier item.
        mMoreLayout.removeAllViews();
        for (int i = 0; i < max; i++) {
            OrderGoodsBean bean = goods.get(i);
            View view = View.inflate(context, R.layout.item_order_goods, null);
            ImageView image = view.findViewById(R.id.image);
            TextView title = view.findViewById(R.id.title);
            TextView price = view.findViewById(R.id.price);
            TextView count = view.findViewById(R.id.count);
            ViewUtils2.setNumberTypeface(price, count);
            title.setText(bean.getGoodsName());
            ImageLoader.loadImage(bean.getImage(), image);
            price.setText(MoneyUtils.format(bean.getPrice()));
            // The quantity is concatenated into a String, so setText does not read it as a
            // resource id.
            count.setText(bean.getQty() + "");
            mMoreLayout.addView(view);
        }
        // Only the flag changes here. The new cap shows once the listener leads to a fresh bind.
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isExpanded())
                    data.setExpanded(false);
                else data.setExpanded(true);
                if (listener != null) {
                    listener.onMoreClick(position);
                }
            }
        });
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventCode eventCode = new EventCode(1032);
                eventCode.setPayload1(Long.valueOf(data.getDetailId()));
                org.greenrobot.eventbus.EventBus.getDefault().post(eventCode);
            }
        });
    }

    /**
     * The layout must hold every id that OrderRefundItem_ViewBinding looks up, including invite
     * and tip_invite.
     */
    public static int getLayoutRes() {
        return R.layout.item_pt_refund_item;
    }
}
