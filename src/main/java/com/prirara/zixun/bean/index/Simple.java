/*
 * Holds the same shop counts, rate, order type and Price fields as Elite, minus the netShopIncr
 * pair; IndexBean keeps one instance of each. Values pass through getters and setters unchanged.
 */
package com.prirara.zixun.bean.index;

// 普通商品
public class Simple {
    private int billingShopNum, // 正式订货店铺
            validShopNum; // 活动有效店铺
    /**
     * Has no initializer, unlike its counterpart in Elite, but still reads 0 when unset, since
     * that is the int default.
     */
    private int orderType;
    /**
     * Stored as given and not recomputed from billingShopNum and validShopNum.
     */
    private double billingRate; // 正式订货率
    /**
     * All four Price fields are created with the object, so their getters return non-null values
     * until a setter stores null.
     */
    private Price netSalesPrice = new Price(), presentNetSalesPrice = new Price();
    private Price benefitTotal = new Price(), presentBenefitTotal = new Price();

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
}
