/*
 * Binds one sale row with its list of goods from a MainItemData. The header texts and a shopper
 * role style come first. Then up to four goods rows, or ten when the row is expanded, are inflated
 * into a LinearLayout. The expanded flag lives on the data object, so it outlasts the holder. A
 * tap on the toggle flips the flag and passes the position to the OnMoreClickListener. This holder
 * does not redraw itself, so the new state shows only when bindData runs again. A tap on the name
 * posts an EventCode with the detail id to the default EventBus.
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

import org.greenrobot.eventbus.EventBus;

public class JxGoodsItem extends BaseViewHolder<MainItemData> {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.shopper)
    TextView mShopper;
    @BindView(R.id.goods_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.more)
    TextView mMore;

    private int mode;

    private OnMoreClickListener listener;

    public JxGoodsItem(View itemView, int mode, OnMoreClickListener listener) {
        super(itemView);
        this.mode = mode;
        this.listener = listener;
        // Only the header price is bold here. Each inflated goods row makes its own price and
        // count bold.
        ViewUtils2.applyBoldFont(mPrice);
    }


    @Override
    protected void bindData(Context context, final MainItemData data, final int position) {
        ServiceLabelUtil.applyRoleStyle(mShopper, data.getShopper());

        mName.setText(data.getTitle());
        mInvite.setText(data.getInvite());
        mTime.setText(data.getBrand());
        mPrice.setText(data.getSale());
        mNickName.setText(data.getNickName());
        // This click goes to EventBus.getDefault() with code 1032, not to the holder's listener,
        // so the code that handles it must subscribe there.
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventCode eventCode=new EventCode(1032);
                eventCode.setPayload1(data.getDetailId());
                EventBus.getDefault().post(eventCode);
            }
        });


        // getGoodsList() must not be null. When the first goods name contains the fixed marker
        // text, the price is hidden and the method returns early. The goods rows are then cleared
        // and the toggle hidden.
        int count = data.getGoodsList().size();
        if (count > 0 && data.getGoodsList().get(0).getGoodsName().contains("积分升级虚拟商品")) {
            mPrice.setVisibility(View.GONE);
            mMoreLayout.removeAllViews();
            mMore.setVisibility(View.GONE);
            return;
        }
        // Reset to visible because a recycled holder may come from a row that took the early
        // return above.
        mPrice.setVisibility(View.VISIBLE);

        // Example: 12 goods collapsed give max 4 and a visible toggle. Expanded, they give max 10,
        // and the toggle text is replaced by the total-count message. 3 goods give max 3 and no
        // toggle.
        int max = 4;
        if (data.isExpanded()) {
            //最多展示10个
            max = count > 10 ? 10 : count;
        } else {
            //最多展示4个
            max = count > 4 ? 4 : count;
        }

        // The toggle shows only with more than four goods, which is the collapsed limit, so rows
        // with four or fewer cannot be expanded.
        mMore.setVisibility(count > 4 ? View.VISIBLE : View.GONE);
        mMore.setText(data.isExpanded() ? "收起" : "展开");
        mMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.isExpanded() ? R.mipmap.icon_up_more_two : R.mipmap.icon_down_more_two, 0);
        if (data.isExpanded() && count > 10) {
            mMore.setText("共" + (count) + "种商品，系统只展示10条");
        }

        /**
         * 给ll添加内容
         */
        mMoreLayout.removeAllViews();
        // The old goods rows are removed before this loop, so a recycled holder never shows the
        // goods of its previous row. Each bind inflates new views and does not reuse the old ones.
        for (int i = 0; i < max; i++) {
            OrderGoodsBean goodsBean = data.getGoodsList().get(i);

            View view = View.inflate(context, R.layout.item_order_goods, null);
            ImageView image = view.findViewById(R.id.image);
            TextView title = view.findViewById(R.id.title);
            TextView price = view.findViewById(R.id.price);
            TextView count_tip = view.findViewById(R.id.count);
            ViewUtils2.applyBoldFont(price, count_tip);

            title.setText(goodsBean.getGoodsName());
            ImageLoader.load(goodsBean.getImage(), image);
            price.setText(MoneyUtils.format(goodsBean.getPrice()));
            // Concatenating with "" turns the quantity into text for setText.
            count_tip.setText(goodsBean.getQty() + "");

            mMoreLayout.addView(view);
        }


        /**
         * 展开和收起
         */
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is changed on the shared MainItemData, not on the holder, and no views
                // are updated here. The listener receives only the position captured at bind time.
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
    }


    public static int getLayoutId() {
        return R.layout.item_jx_sale_item;
    }
}
