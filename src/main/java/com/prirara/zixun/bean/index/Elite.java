/*
 * Plain data holder with no logic: every getter returns its field unchanged and every setter
 * overwrites it, so a derived figure such as billingRate must be computed by the caller and set
 * here. IndexBean keeps one instance of this next to one Simple instance. The two share the same
 * shop counts, rate, order type and four Price fields, and only this one also carries the
 * netShopIncr pair.
 */
package com.prirara.zixun.bean.index;

public class Elite {
    /**
     * All three ints read 0 until set; the explicit initializers on two of them only repeat the
     * Java default.
     */
    private int netShopIncr,
            presentNetShopIncr = 0, orderType = 0;
    private int billingShopNum, // 正式订货店铺
            validShopNum; // 活动有效店铺
    /**
     * Stored as given and never recomputed from billingShopNum and validShopNum, so both counts
     * and the rate must be set consistently.
     */
    private double billingRate; // 正式订货率
    /**
     * All four Price fields start as new objects, so their getters return non-null values until a
     * setter stores null.
     */
    private Price netSalesPrice = new Price(), presentNetSalesPrice = new Price();
    private Price benefitTotal = new Price(), presentBenefitTotal = new Price();

    public int getNetShopIncr() {
        return netShopIncr;
    }

    public void setNetShopIncr(int netShopIncr) {
        this.netShopIncr = netShopIncr;
    }

    public int getPresentNetShopIncr() {
        return presentNetShopIncr;
    }

    public void setPresentNetShopIncr(int presentNetShopIncr) {
        this.presentNetShopIncr = presentNetShopIncr;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getBillingShopNum() {
        return billingShopNum;
    }

    public void setBillingShopNum(int billingShopNum) {
        this.billingShopNum = billingShopNum;
    }

    public int getValidShopNum() {
        return validShopNum;
    }

    public void setValidShopNum(int validShopNum) {
        this.validShopNum = validShopNum;
    }

    public double getBillingRate() {
        return billingRate;
    }

    public void setBillingRate(double billingRate) {
        this.billingRate = billingRate;
    }

    public Price getNetSalesPrice() {
        return netSalesPrice;
    }

    public void setNetSalesPrice(Price netSalesPrice) {
        this.netSalesPrice = netSalesPrice;
    }

    public Price getPresentNetSalesPrice() {
        return presentNetSalesPrice;
    }

    public void setPresentNetSalesPrice(Price presentNetSalesPrice) {
        this.presentNetSalesPrice = presentNetSalesPrice;
    }

    public Price getBenefitTotal() {
        return benefitTotal;
    }

    public void setBenefitTotal(Price benefitTotal) {
        this.benefitTotal = benefitTotal;
    }

    public Price getPresentBenefitTotal() {
        return presentBenefitTotal;
    }

    public void setPresentBenefitTotal(Price presentBenefitTotal) {
        this.presentBenefitTotal = presentBenefitTotal;
    }
}
