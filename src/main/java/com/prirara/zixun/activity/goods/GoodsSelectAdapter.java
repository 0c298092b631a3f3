/*
 * Adapts goods into a RecyclerView list of selectable goods rows. addGoods copies the fields of a
 * Goods, plus shop name, avatar and sort order, into a GoodsData tagged with view type 1, appends
 * it and refreshes. createItemHolder builds a GoodsSelectItem for that type. The adapter's
 * sortType is stored as each row's commission type, for rows added later and, through setSortType,
 * for rows already present.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.goods.item.GoodsData;
import com.prirara.zixun.activity.goods.item.GoodsSelectItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.goods.Goods;

public class GoodsSelectAdapter extends BaseAdapter {
    /**
     * The only view type this adapter builds; createItemHolder returns null for any other value.
     */
    private static final int GOODS_SELECT_TYPE = 1;

    private int sortType = 0;

    public GoodsSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int position) {
        switch (position) {
            case GOODS_SELECT_TYPE:
                return new GoodsSelectItem(inflateFullWidthView(GoodsSelectItem.getLayoutId()));
            default:
                return null;
        }
    }

    public void addGoods(Goods goods, String shopName, String shopAvatar, int sortOrder) {
        GoodsData goodsData = new GoodsData(GOODS_SELECT_TYPE);
        goodsData.setSku(goods.getSku());
        goodsData.setSortOrder(sortOrder);
        goodsData.setShopName(shopName);
        goodsData.setShopAvatar(shopAvatar);
        // Rows take the adapter's current sortType, so goods added after setSortType already carry
        // the new value.
        goodsData.setCommissionType(sortType);

        goodsData.setDailySaleQty(goods.getDailySaleQty());
        goodsData.setGoodsName(goods.getGoodsName());
        goodsData.setImage(goods.getImage());
        goodsData.setPrice(goods.getPrice());
        goodsData.setBenefit(goods.getBenefit());
        goodsData.setSaleQty(goods.getSaleQty());
        goodsData.setWeekSaleQty(goods.getWeekSaleQty());

        items.add(goodsData);
        // Each add refreshes the whole list, so adding n goods triggers n full refreshes.
        notifyDataSetChanged();
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        for (int i = 0; i < items.size(); i++) {
            // Only rows reporting type 1 are cast to GoodsData, so other row kinds in items are
            // left untouched.
            if (items.get(i).getPosition() == GOODS_SELECT_TYPE) {
                ((GoodsData) items.get(i)).setCommissionType(sortType);
            }
        }
        notifyDataSetChanged();
    }
}
