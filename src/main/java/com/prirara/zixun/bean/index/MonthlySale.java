/*
 * Holds period sales figures with a start and end timestamp besides a single timeStamp, plus
 * new-shop sales, return and average amounts. Each getter returns its field and each setter
 * overwrites it. No checks link related values, so nothing here ensures startTimeStamp is not
 * after endTimeStamp, or that avgNewShopSalesAmount matches the other amounts.
 */
package com.prirara.zixun.bean.index;

public class MonthlySale {
    private int jxSalesCount, jxReturnCount, billingShops;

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

    /**
     * These fields sit after the first accessors but behave the same as fields declared at the
     * top; all three longs read 0 when unset.
     */
    private long timeStamp,
            startTimeStamp,
            endTimeStamp;
    /**
     * avgNewShopSalesAmount is stored, not derived: changing newShopSalesAmount or
     * newShopReturnAmount later does not update it.
     */
    private double billingRate, trainingProgress, newShopSalesAmount, newShopReturnAmount,
            avgNewShopSalesAmount;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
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

    public double getTrainingProgress() {
        return trainingProgress;
    }

    public void setTrainingProgress(double trainingProgress) {
        this.trainingProgress = trainingProgress;
    }

    public double getNewShopSalesAmount() {
        return newShopSalesAmount;
    }

    public void setNewShopSalesAmount(double newShopSalesAmount) {
        this.newShopSalesAmount = newShopSalesAmount;
    }

    public double getNewShopReturnAmount() {
        return newShopReturnAmount;
    }

    public void setNewShopReturnAmount(double newShopReturnAmount) {
        this.newShopReturnAmount = newShopReturnAmount;
    }

    public double getAvgNewShopSalesAmount() {
        return avgNewShopSalesAmount;
    }

    public void setAvgNewShopSalesAmount(double avgNewShopSalesAmount) {
        this.avgNewShopSalesAmount = avgNewShopSalesAmount;
    }
}
