/*
 * Holds one row of benefit data: a long datetime, two shop counts, three Price totals and a double
 * billing rate, each behind a plain getter and setter.
 */
package com.prirara.zixun.bean.benefit;

import com.prirara.zixun.bean.index.Price;

public class BenefitItem {

    private long datetime;
    private int billingShopNum;
    private int validShopNum;

    /**
     * The three Price fields start as separate new objects, so callers can read them before any
     * setter runs; datetime, both counts and billingRate start at zero.
     */
    private Price benefitTotal=new Price();
    private Price benefitTotalPlus=new Price();
    private Price benefitTotalMinus=new Price();

    /**
     * Stored exactly as given; nothing in this class derives it from billingShopNum or
     * validShopNum, so callers must keep the three consistent themselves.
     */
    private double billingRate;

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

    public Price getBenefitTotal() {
        return benefitTotal;
    }

    public void setBenefitTotal(Price benefitTotal) {
        this.benefitTotal = benefitTotal;
    }

    public Price getBenefitTotalPlus() {
        return benefitTotalPlus;
    }

    public void setBenefitTotalPlus(Price benefitTotalPlus) {
        this.benefitTotalPlus = benefitTotalPlus;
    }

    public Price getBenefitTotalMinus() {
        return benefitTotalMinus;
    }

    public void setBenefitTotalMinus(Price benefitTotalMinus) {
        this.benefitTotalMinus = benefitTotalMinus;
    }

    public double getBillingRate() {
        return billingRate;
    }

    public void setBillingRate(double billingRate) {
        this.billingRate = billingRate;
    }
}
