/*
 * Holds one period's sales figures; IndexBean uses it for its monthly list, its daily list and its
 * single monthly entry. All accessors pass values through unchanged, and unset numbers, timeStamp
 * included, read as 0.
 */
package com.prirara.zixun.bean.index;

public class MonthItemBean {
    /**
     * Counts are int while the amounts and rates below are double; no relation between
     * billingShops and billingRate is enforced here, so the caller must set both consistently.
     */
    private int jxSalesCount, jxReturnCount, billingShops;
    private double ptSalesAmount, ptReturnAmount,       // 精选金额
            billingRate,
            trainingProgress;
    /**
     * Stored and returned as given, with no conversion, so its unit is whatever the caller writes.
     */
    private long timeStamp;

    public int getJxSalesCount() {
        return jxSalesCount;
    }

    public void setJxSalesCount(int jxSalesCount) {
        this.jxSalesCount = jxSalesCount;
    }

    public int getJxReturnCount() {
        return jxReturnCount;
    }

    public void setJxReturnCount(int jxReturnCount) {
        this.jxReturnCount = jxReturnCount;
    }

    public double getTrainingProgress() {
        return trainingProgress;
    }

    public void setTrainingProgress(double trainingProgress) {
        this.trainingProgress = trainingProgress;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public double getBillingRate() {
        return billingRate;
    }

    public void setBillingRate(double billingRate) {
        this.billingRate = billingRate;
    }

    public int getBillingShops() {
        return billingShops;
    }

    public void setBillingShops(int billingShops) {
        this.billingShops = billingShops;
    }
}
