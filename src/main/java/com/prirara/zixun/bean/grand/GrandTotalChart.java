/*
 * Holds one point of a series and is the element type of GrandList's list. A point has a datetime
 * stamp, two shop counts, a billing rate and three Price amounts, and each Price starts as a fresh
 * instance.
 */
package com.prirara.zixun.bean.grand;

import com.prirara.zixun.bean.index.Price;

public class GrandTotalChart {

    private long datetime;
    private int billingShopNum;
    private int validShopNum;
    /**
     * Stored as given and not derived from billingShopNum and validShopNum here, so a caller that
     * changes either count must also set the rate.
     */
    private double billingRate;
    /**
     * netSalesPrice, salesPrice and returnPrice are independent; no code here relates the net
     * amount to the other two.
     */
    private Price netSalesPrice = new Price();
    private Price salesPrice = new Price();
    private Price returnPrice = new Price();
    private String formatedDate;

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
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

    public Price getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Price salesPrice) {
        this.salesPrice = salesPrice;
    }

    public Price getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(Price returnPrice) {
        this.returnPrice = returnPrice;
    }

    @Override
    public String toString() {
        // Calls toString on each Price, so a null Price makes this throw NullPointerException.
        // datetime is printed as the raw long.
        return "GrandTotalChart{" +
                "datetime=" + datetime +
                ", billingShopNum=" + billingShopNum +
                ", validShopNum=" + validShopNum +
                ", billingRate=" + billingRate +
                ", netSalesPrice=" + netSalesPrice.toString() +
                ", salesPrice=" + salesPrice.toString() +
                ", returnPrice=" + returnPrice.toString() +
                '}';
    }
}
