/*
 * Describes one sold order in a detail list, the sale-side counterpart of RefundItem: order
 * number, pay date, shop and shop user, inviter, saler, two goods lists, and the two Price values
 * salesPrice and salesAmount. Reference fields start non-null, and setters assign the passed
 * reference directly without copying.
 */
package com.prirara.zixun.bean.chartdetails;

import com.prirara.zixun.bean.grand.MonthUser;
import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.bean.manage.RealUser;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：销售数详情条目
 */

public class SaleItem {
    private String soNo="";
    private String payDate="";
    private MonthUser shopUser=new MonthUser();
    private int shopUserId;
    /**
     * salesPrice and salesAmount are two separate Price values; neither is computed from the other
     * here.
     */
    private Price salesPrice=new Price();
    private List<GoodsItem> goodsList=new ArrayList<>();
    private MonthUser inviter=new MonthUser();
    private long shopId;
    private int orderType;
    /**
     * items and goodsList are separate lists. Each getter returns the live list, so adding to the
     * returned list changes this item.
     */
    private List<GoodsItem> items =new ArrayList<>();
    private long salerShopUserId;
    private RealUser saler=new RealUser();

    public List<GoodsItem> getItems() {
        return items;
    }

    public void setItems(List<GoodsItem> items) {
        this.items = items;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getSalerShopUserId() {
        return salerShopUserId;
    }

    public void setSalerShopUserId(long salerShopUserId) {
        this.salerShopUserId = salerShopUserId;
    }

    public RealUser getSaler() {
        return saler;
    }

    public void setSaler(RealUser saler) {
        this.saler = saler;
    }

    public Price getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(Price salesAmount) {
        this.salesAmount = salesAmount;
    }

    /**
     * Although it is declared among the methods, this initializer runs with the other field
     * initializers when the object is created, so getSalesAmount on a new item returns this Price,
     * not null.
     */
    private Price salesAmount=new Price();
    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public MonthUser getInviter() {
        return inviter;
    }

    public void setInviter(MonthUser inviter) {
        this.inviter = inviter;
    }

    public MonthUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(MonthUser shopUser) {
        this.shopUser = shopUser;
    }

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public int getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(int shopUserId) {
        this.shopUserId = shopUserId;
    }

    public Price getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Price salesPrice) {
        this.salesPrice = salesPrice;
    }
}
