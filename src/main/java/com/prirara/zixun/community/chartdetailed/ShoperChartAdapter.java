/*
 * Adapter for the shopper chart list with seven row kinds: sale and refund rows in other, boutique
 * and shopper variants, plus a divider. Each add method wraps one record in a ChartDetailData
 * tagged with a type constant, appends it and refreshes the list. createItemHolder turns that
 * constant back into the matching holder. The construction mode reaches rows only through setKind
 * on the data.
 */
package com.prirara.zixun.community.chartdetailed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.LineView;
import com.prirara.zixun.bean.chartdetails.RefundItem;
import com.prirara.zixun.bean.chartdetails.SaleItem;
import com.prirara.zixun.bean.community.shopper.IncrementShop;
import com.prirara.zixun.community.chartdetailed.item.ChartBoutiqueRefundItem;
import com.prirara.zixun.community.chartdetailed.item.ChartBoutiqueSaleItem;
import com.prirara.zixun.community.chartdetailed.item.ChartDetailData;
import com.prirara.zixun.community.chartdetailed.item.ChartOtherRefundItem;
import com.prirara.zixun.community.chartdetailed.item.ChartOtherSaleItem;
import com.prirara.zixun.community.chartdetailed.item.ShopperRefundItem;
import com.prirara.zixun.community.chartdetailed.item.ShopperSaleItem;

public class ShoperChartAdapter extends BaseAdapter {
    /**
     * These values are both the view types switched on in createItemHolder and the tags given to
     * ChartDetailData. A new row kind therefore needs a value here, a case in the switch and an
     * add method.
     */
    private static final int TYPE_OTHER_SALE = 1;
    private static final int TYPE_OTHER_REFUND = 2;
    private static final int TYPE_LINE = 3;
    private static final int TYPE_BOUTIQUE_SALE = 4;
    private static final int TYPE_BOUTIQUE_REFUND = 5;
    private static final int TYPE_SHOPPER_SALE = 6;
    private static final int TYPE_SHOPPER_REFUND = 7;
    /**
     * Copied as the kind onto other sale, boutique sale and boutique refund rows; other refund and
     * shopper rows do not carry it.
     */
    private int mMode;

    public ShoperChartAdapter(Context context, int mode ) {
        super(context);
        this.mMode = mode;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every case inflates its holder's own layout at full width and passes nothing else,
        // except the divider's fixed 15.
        switch (i){
            case TYPE_OTHER_SALE:
                return new ChartOtherSaleItem(inflateFullWidthView(ChartOtherSaleItem.getLayoutId()));

            case TYPE_OTHER_REFUND:
               return new ChartOtherRefundItem(inflateFullWidthView(ChartOtherRefundItem.getLayoutId()));

            case TYPE_LINE:
                return new LineView(inflateFullWidthView(LineView.getLayoutRes()),15);

            case TYPE_BOUTIQUE_SALE:
                return new ChartBoutiqueSaleItem(inflateFullWidthView(ChartBoutiqueSaleItem.getLayoutId()));

            case TYPE_BOUTIQUE_REFUND:
                return new ChartBoutiqueRefundItem(inflateFullWidthView(ChartBoutiqueRefundItem.getLayoutId()));

            case TYPE_SHOPPER_SALE:
                return new ShopperSaleItem(inflateFullWidthView(ShopperSaleItem.getLayoutId()));

            case TYPE_SHOPPER_REFUND:
                return new ShopperRefundItem(inflateFullWidthView(ShopperRefundItem.getLayoutId()));



        }

        return null;
    }

    /**
     * Shopper sale and refund rows hold the same IncrementShop type and differ only in their tag,
     * which decides whether ShopperSaleItem or ShopperRefundItem draws them.
     */
    public void addShopperSale(IncrementShop item) {
        ChartDetailData otherRefundData = new ChartDetailData(TYPE_SHOPPER_SALE );
        otherRefundData.setIncrementShop(item );
        items.add(otherRefundData );
        notifyDataSetChanged();
    }

    public void addShopperRefund(IncrementShop item) {
        ChartDetailData otherRefundData = new ChartDetailData(TYPE_SHOPPER_REFUND );
        otherRefundData.setIncrementShop(item );
        items.add(otherRefundData );
        notifyDataSetChanged();
    }

    /**
     * Each add triggers a full notifyDataSetChanged; appending a sale, a divider and a refund
     * calls it three times.
     */
    public void addOtherSale(SaleItem item) {
        ChartDetailData otherSaleData = new ChartDetailData(TYPE_OTHER_SALE );
        otherSaleData.setKind(mMode );
        otherSaleData.setSaleItem(item );
        items.add(otherSaleData );
        notifyDataSetChanged();
    }

    public void addLineView() {
        ChartDetailData lineData = new ChartDetailData(TYPE_LINE );
        items.add(lineData );
        notifyDataSetChanged();
    }

    public void addOtherRefund(RefundItem item) {
        ChartDetailData otherRefundData = new ChartDetailData(TYPE_OTHER_REFUND );
        otherRefundData.setRefundItem(item );
        items.add(otherRefundData );
        notifyDataSetChanged();
    }

    /**
     * Boutique rows carry the mode as kind on the data alongside their sale or refund item, so
     * their holders can read it from there.
     */
    public void addBoutiqueSale(SaleItem item) {

        ChartDetailData otherRefundData = new ChartDetailData(TYPE_BOUTIQUE_SALE );
        otherRefundData.setKind(mMode );
        otherRefundData.setSaleItem(item );
        items.add(otherRefundData );
        notifyDataSetChanged();
    }

    public void addBoutiqueRefund(RefundItem item) {
        ChartDetailData otherRefundData = new ChartDetailData(TYPE_BOUTIQUE_REFUND );
        otherRefundData.setKind(mMode );
        otherRefundData.setRefundItem(item );
        items.add(otherRefundData );
        notifyDataSetChanged();
    }
}
