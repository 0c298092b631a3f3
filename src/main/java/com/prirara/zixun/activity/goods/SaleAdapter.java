/*
 * Lists goods in two layouts. addGoods builds ordinary GoodsItem rows from Goods, and addProduct
 * builds HotGoodsItem rows from ProducesGoodsItem. Both store their data in GoodsData, and
 * addProduct puts other values into several of its fields, which HotGoodsItem reads back in those
 * same roles. showBenefit is shared by every HotGoodsItem bind and is forwarded to the detail
 * screen on tap; changing it rebinds the whole list.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.goods.item.GoodsData;
import com.prirara.zixun.activity.goods.item.GoodsItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.goods.Goods;
import com.prirara.zixun.bean.product_statis.ProducesGoodsItem;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;

public class SaleAdapter extends BaseAdapter {

    private static final int TYPE_GOODS = 1;// 商品
    private static final int TYPE_HOT_GOODS= 2;// 爆款

    /**
     * Read only by HotGoodsItem. The benefit views are shown only when this is true and the user
     * type is 0.
     */
    private boolean showBenefit = true;///是否展示收益

    public SaleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown viewType falls through to return null.
        switch (viewType) {
            case TYPE_GOODS:
                return new GoodsItem(inflateFullWidthView(GoodsItem.getLayoutId()));
            case TYPE_HOT_GOODS:
                return new HotGoodsItem(inflateFullWidthView(R.layout.item_hot_goods_item));
        }
        return null;
    }

    /**
     * 商品
     */
    public void addGoods(Goods goods, int adapterType,int type) {
        GoodsData item = new GoodsData(TYPE_GOODS);
        item.setOrderStatus(adapterType);
        item.setSortOrder(type);
        item.setSku(goods.getSku());
        item.setDailySaleQty(goods.getDailySaleQty());
        item.setGoodsName(goods.getGoodsName());
        item.setImage(goods.getImage());
        item.setPrice(goods.getPrice());
        item.setSaleQty(goods.getSaleQty());
        item.setWeekSaleQty(goods.getWeekSaleQty());
        items.add(item);
        notifyDataSetChanged();
    }


    public void setShowBenefit(boolean showBenefit) {
        this.showBenefit = showBenefit;
        // Rebinds so the rows already on screen pick up the new flag.
        notifyDataSetChanged();
    }


    /**
     * 爆款
     */
    public void addProduct(ProducesGoodsItem item ,int type ,String sharePageNum,String shareProdQty) {
        // Some fields hold other values: shopName holds sharePageNum, shopAvatar holds
        // shareProdQty, rankTitle holds the quantity as text, and rankIcon holds the formatted
        // benefit. type becomes orderStatus, which selects the sales unit label.
        GoodsData data = new GoodsData(TYPE_HOT_GOODS);
        data.setOrderStatus(type);
        data.setSku(item.getSku());
        data.setGoodsName(item.getProdName());
        data.setImage(item.getImage());
        data.setShopName(sharePageNum);
        data.setShopAvatar(shareProdQty);

        // Example: a prodQty of 12 gives rankTitle "12", which is shown in mCount.
        data.setRankTitle(item.getProdQty()+"");
        data.setRankIcon(MoneyUtils.formatMoney(item.getTotalBenefitMoney()));
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * 爆款
     */
    class HotGoodsItem extends BaseViewHolder<GoodsData> {

        @BindView(R.id.image)
        ImageView mImage;// 图
        @BindView(R.id.name)
        TextView mName;// 标题
        @BindView(R.id.benefit)
        TextView mBenefit;// 收益
        @BindView(R.id.tip_count)
        TextView mTipCount;// 销量单位
        @BindView(R.id.count)
        TextView mCount;// 销量
        @BindView(R.id.tip_benefit)
        TextView mTipBenefit;// 文字 收益
        @BindView(R.id.layout)
        ConstraintLayout mLayout;

        public HotGoodsItem(View view) {
            super(view);
        }

        @Override
        protected void bindData(Context context, GoodsData data, int position) {
            ImageLoader.loadImage(data.getImage(), mImage);
            mName.setText(data.getGoodsName());
            mBenefit.setText(data.getRankIcon());
            mCount.setText(data.getRankTitle());
            // The benefit text and its label show only when showBenefit is true and
            // UserUtils.getUserType() returns 0. Otherwise they are GONE and take up no space.
            mTipBenefit.setVisibility(showBenefit && UserUtils.getUserType() == 0 ? View.VISIBLE : View.GONE);
            mBenefit.setVisibility(showBenefit && UserUtils.getUserType() == 0 ? View.VISIBLE : View.GONE);

            // The unit label comes from orderStatus: 0 gives 件/月, 1 gives 件/周, 2 gives 件/天, and
            // any other value gives 件/销量. For example, addProduct with type 1 and prodQty 12 shows
            // 12 with 件/周.
            if (data.getOrderStatus() == 0) {
                mTipCount.setText("件/月");
            } else if (data.getOrderStatus() == 1) {
                mTipCount.setText("件/周");
            } else if (data.getOrderStatus() == 2) {
                mTipCount.setText("件/天");
            } else {
                mTipCount.setText("件/销量");
            }


            // A new listener is set on each bind, so a tap uses this row's data and the
            // showBenefit value at tap time.
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("title", data.getGoodsName());
                    intent.putExtra("pageType", data.getOrderStatus());
                    intent.putExtra("sku", data.getSku());
                    intent.putExtra("isShow", showBenefit);
                    // low and high carry the sharePageNum and shareProdQty passed to addProduct,
                    // stored in the shop fields.
                    intent.putExtra("low", data.getShopName());
                    intent.putExtra("high", data.getShopAvatar());
                    context.startActivity(intent);
                }
            });

        }
    }

}
