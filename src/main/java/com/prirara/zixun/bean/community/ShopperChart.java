/*
 * Holds one point of a shopper chart: a long timestamp, an increment with separate plus and minus
 * parts, a count of billing shops, and a billing rate.
 */
package com.prirara.zixun.bean.community;

public class ShopperChart {
    /**
     * Kept as a plain long; this class sets no unit or epoch for it.
     */
    private long datetime;
    /**
     * The three increment ints are stored independently, and no relation between increment,
     * incrementPlus and incrementMinus is checked here.
     */
    private int incrementMinus;
    private int incrementPlus;
    private int increment;

    private int billingShopNum;
    /**
     * A double stored as given, with no range check.
     */
    private double billingRate;

    public double getBillingRate() {
        return billingRate;
    }

    public void setBillingRate(double billingRate) {
        this.billingRate = billingRate;
    }

    public int getBillingShopNum() {
        return billingShopNum;
    }

    public void setBillingShopNum(int billingShopNum) {
        this.billingShopNum = billingShopNum;
    }

    public int getIncrementPlus() {
        return incrementPlus;
    }

    public void setIncrementPlus(int incrementPlus) {
        this.incrementPlus = incrementPlus;
    }

    public int getIncrementMinus() {
        return incrementMinus;
    }

    public void setIncrementMinus(int incrementMinus) {
        this.incrementMinus = incrementMinus;
    }


    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }
}
