/*
 * Turns shop sale goods records into list rows. addGoods copies each record's fields into a
 * GoodsData tagged with the goods view type, appends it to the inherited items list and refreshes
 * the list. createItemHolder later maps that view type back to a GoodsItem holder inflated at full
 * width.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.goods.item.GoodsData;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.shopper.ShopSaleGoods;

public class ShopSaleGoodsAdapter extends BaseAdapter {

    private static final int GOODS_VIEW_TYPE = 1;

    public ShopSaleGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case GOODS_VIEW_TYPE: {
                return new GoodsItem(inflateFullWidthView(GoodsItem.getLayoutId()));
            }
        }
        // Any view type other than GOODS_VIEW_TYPE gets no holder, so rows of another type placed
        // in items have no view here.
        return null;
    }

    public void addGoods(ShopSaleGoods goods) {
        GoodsData data = new GoodsData(GOODS_VIEW_TYPE);
        data.setSku(goods.getSku());
        data.setGoodsName(goods.getGoodsName());
        data.setImage(goods.getImage());
        data.setPrice(goods.getPrice());
        data.setSaleQty(goods.getSaleQty());
        data.setMonthSaleQty(goods.getReturnQty());
        items.add(data);
        notifyDataSetChanged();
    }
}
