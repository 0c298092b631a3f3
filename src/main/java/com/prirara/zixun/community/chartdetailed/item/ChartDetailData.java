/*
 * Holds the data for one row of a chart detail list: a row type handed to FootItem, plus several
 * optional payloads that are each set through their own setter. The row classes in this package
 * read one payload each. MonthOtherItem reads the MonthItem, MonthShopperItem the Increment, and
 * ShopperSaleItem and ShopperRefundItem the IncrementShop. The payload that matches a row's view
 * holder must therefore be set before that row is bound.
 */
package com.prirara.zixun.community.chartdetailed.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.chartdetails.RefundItem;
import com.prirara.zixun.bean.chartdetails.SaleItem;
import com.prirara.zixun.bean.community.shopper.Increment;
import com.prirara.zixun.bean.community.shopper.IncrementShop;
import com.prirara.zixun.bean.grand.MonthItem;

public class ChartDetailData extends FootItem {

    private Increment increment;
    private IncrementShop incrementShop;
    private SaleItem saleItem;
    private RefundItem refundItem;
    private MonthItem monthItem;
    private int kind;
    private int count;

    /**
     * The type goes straight to FootItem. Every payload starts as null, and kind and count start
     * at 0 until they are set.
     */
    public ChartDetailData(int type) {
        super(type);
    }

    public Increment getIncrement() {
        return increment;
    }

    public void setIncrement(Increment increment) {
        this.increment = increment;
    }

    public IncrementShop getIncrementShop() {
        return incrementShop;
    }

    public void setIncrementShop(IncrementShop incrementShop) {
        this.incrementShop = incrementShop;
    }

    public SaleItem getSaleItem() {
        return saleItem;
    }

    public void setSaleItem(SaleItem saleItem) {
        this.saleItem = saleItem;
    }

    public RefundItem getRefundItem() {
        return refundItem;
    }

    public void setRefundItem(RefundItem refundItem) {
        this.refundItem = refundItem;
    }

    public MonthItem getMonthItem() {
        return monthItem;
    }

    public void setMonthItem(MonthItem monthItem) {
        this.monthItem = monthItem;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
