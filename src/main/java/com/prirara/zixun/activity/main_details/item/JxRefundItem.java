/*
 * Fills one list row from a MainItemData. The row gets a role-styled label, the header texts and a
 * list of goods views, which are inflated fresh on every bind. bind takes one of two paths. A
 * short path is used when the first goods name marks the points-upgrade case. The normal path caps
 * the goods shown at 4 when collapsed and 10 when expanded. The toggle flips the expanded flag
 * stored on the shared MainItemData, then asks the OnMoreClickListener to refresh the position, so
 * the new state appears only when bind runs again. Tapping the title posts event code 1032 on the
 * default EventBus.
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
import com.prirara.zixun.activity.service_index_detail.ServiceLabelUtil;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.index.OrderGoodsBean;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

import java.util.List;

/**
 * Row for a refund entry with a shopper role label, nickname and invite text, plus up to 10 goods
 * rows that expand and collapse with MainItemData.isExpanded().
 */
public class JxRefundItem extends BaseViewHolder<MainItemData> {
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.nickname)
    TextView mNickName;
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
     * Receives onMoreClick after the expanded flag flips. It may be null: the flag still changes,
     * but nothing prompts a rebind.
     */
    private OnMoreClickListener listener;
    private int viewType;

    /**
     * mPrice is used right after super(itemView), so the view fields must already be filled when
     * the base constructor returns.
     */
    public JxRefundItem(View itemView, int viewType, OnMoreClickListener listener) {
        super(itemView);
        this.viewType = viewType;
        this.listener = listener;
        ViewUtils2.setNumberTypeface(mPrice);
    }

    @Override
    protected void bind(Context context, MainItemData data, int position) {
        ServiceLabelUtil.applyRoleStyle(mShopper, data.getShopper());
        mName.setText(data.getTitle());
        mInvite.setText(data.getInvite());
        mNickName.setText(data.getNickName());
        mOrder.setText(data.getNotice());
        mTime.setText(data.getBrand());
        mPrice.setText(data.getRefund());
        // This is reset to VISIBLE on every bind because a recycled holder may still be GONE from
        // the points-upgrade branch below.
        mPrice.setVisibility(View.VISIBLE);
        mRefundTime.setText(data.getPromo());
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload is the detail id as a Long. data is captured from this bind call,
                // and each bind installs a new listener for the item it shows.
                EventCode eventCode = new EventCode(1032);
                eventCode.setPayload1(Long.valueOf(data.getDetailId()));
                org.greenrobot.eventbus.EventBus.getDefault().post(eventCode);
            }
        });
        List<OrderGoodsBean> goods = data.getGoodsList();
        // getGoodsList() must return a list, even an empty one. With no goods, the check below is
        // skipped, max becomes 0 and no goods views are added.
        int size = goods.size();
        // points-upgrade virtual goods: hide the price and skip the goods list
        if (size > 0 && goods.get(0).getGoodsName().contains("积分升级虚拟商品")) {
            mPrice.setVisibility(View.GONE);
            // Clearing the goods and removing the toggle listener keeps a recycled holder from
            // showing or toggling the goods of an earlier item.
            mMoreLayout.removeAllViews();
            mMore.setVisibility(View.GONE);
            mMore.setOnClickListener(null);
            return;
        }
        // Example: 7 goods give max 4 when collapsed and 7 when expanded; 15 goods expanded give
        // 10.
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
        // The toggle shows only above 4 goods, the collapsed cap. With 3 goods it is hidden and
        // all 3 rows are listed.
        mMore.setVisibility(size > 4 ? View.VISIBLE : View.GONE);
        mMore.setText(data.isExpanded() ? "收起" : "展开");
        mMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.isExpanded() ? R.mipmap.icon_up_more_two : R.mipmap.icon_down_more_two, 0);
        // Above 10 goods, the expanded label is replaced by a total-count notice. For example,
        // with 15 goods the notice states 15 while only 10 rows are drawn.
        if (data.isExpanded() && size > 10) {
            mMore.setText("共" + size + "种商品，系统只展示10条");
        }
        // Goods views are rebuilt on each bind. Without this, the rows of a previously bound item
        // would stay in front of the new ones.
        mMoreLayout.removeAllViews();
        for (int i = 0; i < max; i++) {
            OrderGoodsBean bean = goods.get(i);
            // Inflated with a null parent, so layout attributes on the item root are dropped and
            // the LinearLayout's default parameters apply on addView.
            View view = View.inflate(context, R.layout.item_order_goods, null);
            ImageView image = view.findViewById(R.id.image);
            TextView title = view.findViewById(R.id.title);
            TextView price = view.findViewById(R.id.price);
            TextView count = view.findViewById(R.id.count);
            ViewUtils2.setNumberTypeface(price, count);
            title.setText(bean.getGoodsName());
            ImageLoader.loadImage(bean.getImage(), image);
            price.setText(MoneyUtils.format(bean.getPrice()));
            // The quantity is turned into a String. An int passed straight to setText would be
            // read as a string resource id.
            count.setText(bean.getQty() + "");
            mMoreLayout.addView(view);
        }
        // The handler only flips the flag and touches no views, so the display changes only when
        // the listener causes bind to run again for this position.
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
    }

    /**
     * The adapter inflates this layout for the row. It must contain every id that
     * JxRefundItem_ViewBinding looks up.
     */
    public static int getLayoutRes() {
        return R.layout.item_jx_refund_item;
    }
}
