/*
 * Adapter for the reward goods list. Each StarGoods is wrapped in a GoodsItem2 of type TYPE_GOODS
 * and stored in the inherited items list. createItemHolder builds an ItemView for that type, and
 * ItemView.bind fills the image, name, benefit amount and sale and return counts.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.reward.StarGoods;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

/**
 * 商品奖励列表适配器
 */
public class StarAwardAdapter extends BaseAdapter {

    /**
     * This is the only view type this class builds a holder for; any other type reaching
     * createItemHolder gets null from this class.
     */
    private static final int TYPE_GOODS = 1;

    public StarAwardAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_GOODS:
                return new ItemView(inflateFullWidthView(R.layout.item_star_award_goods));
        }
        return null;
    }

    /**
     * Each call refreshes the whole list, so adding a page of 30 goods triggers 30 full refreshes.
     */
    public void addGoods(StarGoods item) {
        GoodsItem2 goodsItem = new GoodsItem2(TYPE_GOODS);
        goodsItem.setGoods(item);
        items.add(goodsItem);
        notifyDataSetChanged();
    }

    /**
     * Holds one StarGoods together with its item type, so the base adapter can pick the holder by
     * type.
     */
    class GoodsItem2 extends FootItem {

        private StarGoods goods;

        public GoodsItem2(int itemType) {
            super(itemType);
        }

        public StarGoods getGoods() {
            return goods;
        }

        public void setGoods(StarGoods goods) {
            this.goods = goods;
        }
    }

    class ItemView extends BaseViewHolder<GoodsItem2> {

        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.refund_count)
        TextView mRefundCount;
        @BindView(R.id.sale_count)
        TextView mSaleCount;
        @BindView(R.id.title)
        TextView mTitle;

        public ItemView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, GoodsItem2 item, int position) {

            // ViewUtils2.applyTextStyle runs before the values are set, and ThemeColors runs after
            // the benefit text, on the price and both counts.
            ViewUtils2.applyTextStyle(mPrice, mSaleCount, mRefundCount);

            Glide.with(context).load(item.getGoods().getImage())
                    .into(mImage);
            mTitle.setText(item.getGoods().getGoodsName());
            mPrice.setText(MoneyUtils.formatMoney(item.getGoods().getBenefit()));
            ThemeColors.setTextColorsToTheme(mPrice, mSaleCount, mRefundCount);
            // Appending an empty string turns each quantity into text for setText.
            mSaleCount.setText(item.getGoods().getSaleQty() + "");
            mRefundCount.setText(item.getGoods().getReturnQty() + "");
        }
    }
}
