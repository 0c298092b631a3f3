/*
 * Builds the rows of a chart detail list: each add method wraps one bean (refund, sale, month or
 * increment data) in a ChartDetailData tagged with one of the type constants, appends it to the
 * inherited items list and refreshes. createItemHolder receives that same tag as viewType and
 * builds the matching holder, each inflated full width from the holder class's own layout. The
 * public constants 1 to 6 are also read by ChartDetailPresenter as type selectors, so renumbering
 * them changes which requests it sends.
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
import com.prirara.zixun.bean.community.shopper.Increment;
import com.prirara.zixun.bean.community.shopper.IncrementShop;
import com.prirara.zixun.bean.grand.MonthItem;
import com.prirara.zixun.community.chartdetailed.item.ChartBoutiqueRefundItem;
import com.prirara.zixun.community.chartdetailed.item.ChartBoutiqueSaleItem;
import com.prirara.zixun.community.chartdetailed.item.ChartDetailData;
import com.prirara.zixun.community.chartdetailed.item.ChartOtherRefundItem;
import com.prirara.zixun.community.chartdetailed.item.ChartOtherSaleItem;
import com.prirara.zixun.community.chartdetailed.item.MonthOtherItem;
import com.prirara.zixun.community.chartdetailed.item.MonthShopperItem;
import com.prirara.zixun.community.chartdetailed.item.ShopperRefundItem;
import com.prirara.zixun.community.chartdetailed.item.ShopperSaleItem;

public class ChartDetailAdapter extends BaseAdapter {

    //精品 退货
    public static final int BOUTIQUE_REFUND_TYPE = 1;
    //精品 销货
    public static final int BOUTIQUE_SALE_TYPE = 2;
    //其他 退货
    public static final int OTHER_REFUND_TYPE = 3;
    //其他 销货
    public static final int OTHER_SALE_TYPE = 4;
    //当月其他品类 标签
    public static final int MONTH_OTHER_TYPE = 5;
    //当月 店倍
    public static final int MONTH_SHOPPER_TYPE = 6;

    /**
     * Private row kinds 7 to 10 continue the numbering after the public ones so every tag stays
     * distinct; ChartDetailPresenter also compares type against the literals 7 and 8, where those
     * values carry their own meaning.
     */
    private static final int LINE_VIEW_TYPE = 7;

    //店倍 销货
    private static final int SHOPPER_SALE_TYPE = 8;
    //店倍 退货
    private static final int SHOPPER_REFUND_TYPE = 9;
    //店倍 分月统计
    private static final int SHOPPER_MONTH_TYPE = 10;

    /**
     * Screen type given at construction; within this adapter it is only forwarded to
     * MonthOtherItem holders and plays no part in choosing row kinds.
     */
    private int type;

    public ChartDetailAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case BOUTIQUE_REFUND_TYPE:
                return new ChartBoutiqueRefundItem(inflateFullWidthView(ChartBoutiqueRefundItem.getLayoutId()));
            case BOUTIQUE_SALE_TYPE:
                return new ChartBoutiqueSaleItem(inflateFullWidthView(ChartBoutiqueSaleItem.getLayoutId()));
            case OTHER_REFUND_TYPE:
                return new ChartOtherRefundItem(inflateFullWidthView(ChartOtherRefundItem.getLayoutId()));
            case OTHER_SALE_TYPE:
                return new ChartOtherSaleItem(inflateFullWidthView(ChartOtherSaleItem.getLayoutId()));
            case MONTH_OTHER_TYPE:
                // This is the only holder that receives the adapter-wide type passed to the
                // constructor.
                return new MonthOtherItem(inflateFullWidthView(MonthOtherItem.getLayoutId()), type);
            case MONTH_SHOPPER_TYPE:
                return new MonthShopperItem(inflateFullWidthView(MonthShopperItem.getLayoutId()));
            case LINE_VIEW_TYPE:
                return new LineView(inflateFullWidthView(LineView.getLayoutRes()), 15);
            case SHOPPER_SALE_TYPE:
                return new ShopperSaleItem(inflateFullWidthView(ShopperSaleItem.getLayoutId()));
            case SHOPPER_REFUND_TYPE:
                return new ShopperRefundItem(inflateFullWidthView(ShopperRefundItem.getLayoutId()));
            case SHOPPER_MONTH_TYPE:
                return new MonthShopperItem(inflateFullWidthView(MonthShopperItem.getLayoutId()));
        }
        return null;
    }

    /**
     * Every add method calls notifyDataSetChanged, so adding n rows causes n full refreshes.
     */
    public void addShopperIncrement(Increment incrment) {
        // Stored under SHOPPER_MONTH_TYPE rather than MONTH_SHOPPER_TYPE; both tags lead to a
        // MonthShopperItem, so this and addMonthShopper differ only in the tag.
        ChartDetailData data = new ChartDetailData(SHOPPER_MONTH_TYPE);
        data.setIncrement(incrment);
        items.add(data);
        notifyDataSetChanged();
    }

    public void addShopperSale(IncrementShop shop) {
        ChartDetailData data = new ChartDetailData(SHOPPER_SALE_TYPE);
        data.setIncrementShop(shop);
        items.add(data);
        notifyDataSetChanged();
    }

    public void addShopperRefund(IncrementShop shop) {
        ChartDetailData data = new ChartDetailData(SHOPPER_REFUND_TYPE);
        data.setIncrementShop(shop);
        items.add(data);
        notifyDataSetChanged();
    }

    public void addBoutiqueRefund(RefundItem refundItem) {
        ChartDetailData data = new ChartDetailData(BOUTIQUE_REFUND_TYPE);
        data.setRefundItem(refundItem);
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * The int argument goes into the row's kind via setKind; it shadows, and is distinct from, the
     * adapter's own type field.
     */
    public void addBoutiqueSale(SaleItem saleItem, int type) {
        ChartDetailData data = new ChartDetailData(BOUTIQUE_SALE_TYPE);
        data.setKind(type);
        data.setSaleItem(saleItem);
        items.add(data);
        notifyDataSetChanged();
    }

    public void addOtherRefund(RefundItem refundItem) {
        ChartDetailData data = new ChartDetailData(OTHER_REFUND_TYPE);
        data.setRefundItem(refundItem);
        items.add(data);
        notifyDataSetChanged();
    }

    public void addOtherSale(SaleItem saleItem, int type, long time) {
        ChartDetailData data = new ChartDetailData(OTHER_SALE_TYPE);
        data.setSaleItem(saleItem);
        data.setKind(type);
        items.add(data);
        notifyDataSetChanged();
    }

    public void addMonthOther(MonthItem saleItem, long time) {
        ChartDetailData data = new ChartDetailData(MONTH_OTHER_TYPE);
        // Writes time into the caller's MonthItem before storing it, so the object passed in is
        // itself modified.
        saleItem.setTime(time);
        data.setMonthItem(saleItem);
        items.add(data);
        notifyDataSetChanged();
    }

    public void addMonthShopper(Increment increment) {
        ChartDetailData data = new ChartDetailData(MONTH_SHOPPER_TYPE);
        data.setIncrement(increment);
        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a tag-only entry with no bean; createItemHolder builds a LineView for it.
     */
    public void addLineView() {
        ChartDetailData data = new ChartDetailData(LINE_VIEW_TYPE);
        items.add(data);
        notifyDataSetChanged();
    }

}
