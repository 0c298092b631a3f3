/*
 * Holds one shop's order figures: sales, return and incoming amounts, a list of OrderGoodsBean
 * items, shop identifiers, date and order-number strings, and two RealUser records for the shop
 * user and the inviter. Getters return fields unchanged and setters replace them, so no value is
 * computed. Defaults are chosen so that a new instance reads no nulls: strings are empty or a
 * fixed identity, and the list and both RealUser fields are fresh objects.
 */
package com.prirara.zixun.bean.index;

import com.prirara.zixun.bean.manage.RealUser;

import java.util.ArrayList;
import java.util.List;

public class OrderBean {

    /**
     * The two order counts are declared double here, whereas ShopItem keeps the same-named counts
     * as int, so moving values between the two types needs a cast in one direction.
     */
    private double ptSalesAmount,      // 精选/普通销售额
            ptReturnAmount,     // 精选/普通退货额
            ptOrderComingCount, // 精选/普通进货（件数）
            ptOrderReturnCount,
            jxSalesAmount,      // 售出亿家商品销售额
            jxReturnAmount;
    /**
     * The setter keeps the caller's list reference, so the bean and the caller share one list
     * afterwards.
     */
    private List<OrderGoodsBean> items = new ArrayList<>();
    private long shopUserId, shopId;
    /**
     * Dates and the order number are plain strings, with "" meaning unset; identity defaults to a
     * fixed label rather than to an empty string.
     */
    private String returnDate = "", identity = "店主", payDate = "", soNo = "";
    /**
     * The two users start as separate objects, so writing to one does not change the other unless
     * a setter later stores the same object in both.
     */
    private RealUser shopUser = new RealUser(), inviter = new RealUser();
    private boolean returnShop;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public double getJxSalesAmount() {
        return jxSalesAmount;
    }

    public void setJxSalesAmount(double jxSalesAmount) {
        this.jxSalesAmount = jxSalesAmount;
    }

    public double getJxReturnAmount() {
        return jxReturnAmount;
    }

    public void setJxReturnAmount(double jxReturnAmount) {
        this.jxReturnAmount = jxReturnAmount;
    }

    public RealUser getInviter() {
        return inviter;
    }

    public void setInviter(RealUser inviter) {
        this.inviter = inviter;
    }

    public List<OrderGoodsBean> getItems() {
        return items;
    }

    public void setItems(List<OrderGoodsBean> items) {
        this.items = items;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public RealUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(RealUser shopUser) {
        this.shopUser = shopUser;
    }

    public boolean isReturnShop() {
        return returnShop;
    }

    public void setReturnShop(boolean returnShop) {
        this.returnShop = returnShop;
    }

    public double getPtSalesAmount() {
        return ptSalesAmount;
    }

    public void setPtSalesAmount(double ptSalesAmount) {
        this.ptSalesAmount = ptSalesAmount;
    }

    public double getPtReturnAmount() {
        return ptReturnAmount;
    }

    public void setPtReturnAmount(double ptReturnAmount) {
        this.ptReturnAmount = ptReturnAmount;
    }

    public double getPtOrderComingCount() {
        return ptOrderComingCount;
    }

    public void setPtOrderComingCount(double ptOrderComingCount) {
        this.ptOrderComingCount = ptOrderComingCount;
    }

    public double getPtOrderReturnCount() {
        return ptOrderReturnCount;
    }

    public void setPtOrderReturnCount(double ptOrderReturnCount) {
        this.ptOrderReturnCount = ptOrderReturnCount;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }
}
