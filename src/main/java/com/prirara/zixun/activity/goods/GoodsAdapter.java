/*
 * Builds the rows of the goods list. addGoods copies a Goods into a detail row, addEmptyLine
 * appends a spacer row, and createItemHolder picks a holder for each view type. The selectedCount
 * field is shared state: addGoods stamps it on each new row as the commission type, and
 * setSelectedCount rewrites it on every existing detail row. Each method that changes the list
 * ends with notifyDataSetChanged, so the whole list rebinds after any single change.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.goods.item.GoodsData;
import com.prirara.zixun.activity.goods.item.GoodsDetailsItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.goods.Goods;

public class GoodsAdapter extends BaseAdapter {

    /**
     * Row kinds: addGoods builds rows with new GoodsData(1), addEmptyLine uses TYPE_EMPTY2, and
     * setSelectedCount picks the rows whose getPosition() equals TYPE_DETAILS.
     */
    private static final int TYPE_DETAILS = 1;
    private static final int TYPE_EMPTY2 = 2;
    /**
     * Commission type given to detail rows; it is 0 until setSelectedCount is called.
     */
    private int selectedCount;

    public GoodsAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DETAILS:
                return new GoodsDetailsItem(inflateFullWidthView(GoodsDetailsItem.getLayoutId()));
            case TYPE_EMPTY2:
                return new EmptyLineHolder(inflateFullWidthView(R.layout.item_goods_empty_line));
            default:
                // Any other view type gets a null holder, so a row of another kind gets no holder
                // at all.
                return null;
        }
    }

    /**
     * Copies each field out of goods into a new row instead of keeping goods itself. The
     * commission type is taken from selectedCount as it stands at the time of the call.
     */
    public void addGoods(Goods goods) {
        GoodsData data = new GoodsData(1);
        data.setSku(goods.getSku());
        data.setCommissionType(selectedCount);
        data.setDailySaleQty(goods.getDailySaleQty());
        data.setGoodsName(goods.getGoodsName());
        data.setImage(goods.getImage());
        data.setPrice(goods.getPrice());
        data.setBenefit(goods.getBenefit());
        data.setSaleQty(goods.getSaleQty());
        data.setWeekSaleQty(goods.getWeekSaleQty());
        data.setSoNo(goods.getSoNo());
        data.setOrderPayDate(goods.getOrderPayDate());
        data.setShopUserId(goods.getShopUserId());
        data.setCommonShopUser(goods.getCommonShopUser());
        this.items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Example: with rows [detail, spacer, detail], setSelectedCount(2) sets commission type 2 on
     * the first and third rows and leaves the spacer alone. Rows added later by addGoods also get
     * 2.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        // only detail rows carry a commission type
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).getPosition() == TYPE_DETAILS) {
                ((GoodsData) items.get(i)).setCommissionType(selectedCount);
            }
        }
        notifyDataSetChanged();
    }

    public void addEmptyLine() {
        GoodsData data = new GoodsData(TYPE_EMPTY2);
        this.items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Holder for spacer rows; its bindData is empty, so a spacer reads nothing from its GoodsData.
     */
    class EmptyLineHolder extends BaseViewHolder<GoodsData> {

        public EmptyLineHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(Context context, GoodsData data, int position) {
        }
    }

}
