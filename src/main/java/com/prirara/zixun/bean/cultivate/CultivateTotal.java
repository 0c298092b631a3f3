/*
 * Groups sales, benefit and completion figures, most of them as Price objects, with the shop
 * increase as an int count and completion as a plain double. No values are computed here; callers
 * fill each field.
 */
package com.prirara.zixun.bean.cultivate;

import com.prirara.zixun.bean.index.Price;

public class CultivateTotal {

    /**
     * Every Price field starts as a new instance, so the getters return non-null values until a
     * setter stores null. The setters keep the given reference, so the caller and this object
     * share it.
     */
    private Price salesPrice = new Price(); //销售额
    private int shopIncr;
    /**
     * Unlike the other figures, process is a raw double with no range check, and it defaults to
     * 0.0.
     */
    private double process;                 //完成度
    private Price benefit = new Price();                    //累计收益
    private Price presentBenefit = new Price();             //本期收益
    private Price lastBenefit = new Price();                //上期收益
    private Price avgSalesPrice = new Price();              //月平均销售额
    /**
     * benefitPer is held as a Price, like the amounts, although its note marks it as a rate.
     */
    private Price benefitPer = new Price();           //收益率

    public Price getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Price salesPrice) {
        this.salesPrice = salesPrice;
    }

    public int getShopIncr() {
        return shopIncr;
    }

    public void setShopIncr(int shopIncr) {
        this.shopIncr = shopIncr;
    }

    public double getProcess() {
        return process;
    }

    public void setProcess(double process) {
        this.process = process;
    }

    public Price getBenefit() {
        return benefit;
    }

    public void setBenefit(Price benefit) {
        this.benefit = benefit;
    }

    public Price getPresentBenefit() {
        return presentBenefit;
    }

    public void setPresentBenefit(Price presentBenefit) {
        this.presentBenefit = presentBenefit;
    }

    public Price getLastBenefit() {
        return lastBenefit;
    }

    public void setLastBenefit(Price lastBenefit) {
        this.lastBenefit = lastBenefit;
    }

    public Price getAvgSalesPrice() {
        return avgSalesPrice;
    }

    public void setAvgSalesPrice(Price avgSalesPrice) {
        this.avgSalesPrice = avgSalesPrice;
    }

    public Price getBenefitPer() {
        return benefitPer;
    }

    public void setBenefitPer(Price benefitPer) {
        this.benefitPer = benefitPer;
    }
}
