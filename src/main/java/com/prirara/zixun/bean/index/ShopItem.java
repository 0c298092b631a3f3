/*
 * Holds one shop's summary: ids, an identity label, start date and follower code as strings, a
 * returnShop flag, two RealUser records, and sales, return and order-count figures for two product
 * groups. It mirrors OrderBean in most fields but has no item list, pay date or order number, and
 * it adds the jx order counts, shopStartDate and originalFollowerCode. Nothing is computed; every
 * getter returns the stored value and every setter overwrites it.
 */
package com.prirara.zixun.bean.index;

import com.prirara.zixun.bean.manage.RealUser;

public class ShopItem {
    /**
     * Both ids are long and read 0 when unset, so 0 cannot be told apart from a missing id here.
     */
    private long shopUserId, shopId;
    /**
     * Strings start as "" or a fixed identity label, so getters return non-null text until a
     * setter stores null.
     */
    private String identity = "店主",
            shopStartDate = "",
            originalFollowerCode = "";
    private boolean returnShop;
    /**
     * Each RealUser is created with the bean, so getShopUser and getInviter return distinct
     * non-null objects by default.
     */
    private RealUser shopUser = new RealUser(), inviter = new RealUser();
    private double ptSalesAmount,        // 精选商品 - 销售总额
            ptReturnAmount,       // 精选商品 - 退货总额
            jxSalesAmount,      // 亿家商品 - 销售总额
            jxReturnAmount;     // 亿家商品 - 退货总额
    /**
     * Counts are int here, unlike the double counts of the same name in OrderBean; net figures
     * such as sales minus returns are not derived by this class.
     */
    private int ptOrderComingCount, ptOrderReturnCount,
            jxOrderComingCount, jxOrderReturnCount;


    public String getShopStartDate() {
        return shopStartDate;
    }

    public void setShopStartDate(String shopStartDate) {
        this.shopStartDate = shopStartDate;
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

    public int getJxOrderComingCount() {
        return jxOrderComingCount;
    }

    public void setJxOrderComingCount(int jxOrderComingCount) {
        this.jxOrderComingCount = jxOrderComingCount;
    }

    public int getJxOrderReturnCount() {
        return jxOrderReturnCount;
    }

    public void setJxOrderReturnCount(int jxOrderReturnCount) {
        this.jxOrderReturnCount = jxOrderReturnCount;
    }

    public String getOriginalFollowerCode() {
        return originalFollowerCode;
    }

    public void setOriginalFollowerCode(String originalFollowerCode) {
        this.originalFollowerCode = originalFollowerCode;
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

    public RealUser getInviter() {
        return inviter;
    }

    public void setInviter(RealUser inviter) {
        this.inviter = inviter;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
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

    public int getPtOrderComingCount() {
        return ptOrderComingCount;
    }

    public void setPtOrderComingCount(int ptOrderComingCount) {
        this.ptOrderComingCount = ptOrderComingCount;
    }

    public int getPtOrderReturnCount() {
        return ptOrderReturnCount;
    }

    public void setPtOrderReturnCount(int ptOrderReturnCount) {
        this.ptOrderReturnCount = ptOrderReturnCount;
    }
}
