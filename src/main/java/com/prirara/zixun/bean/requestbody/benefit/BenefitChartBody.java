/*
 * Holds paging values, a statistic choice and an ignoreBillingRate flag for one request, all as
 * primitive ints that read 0 until set.
 */
package com.prirara.zixun.bean.requestbody.benefit;

public class BenefitChartBody {

    private int ignoreBillingRate;
    private int pageNum;
    private int pageSize;
    private int statisticType;


    public int getIgnoreBillingRate() {
        return ignoreBillingRate;
    }

    public void setIgnoreBillingRate(int ignoreBillingRate) {
        this.ignoreBillingRate = ignoreBillingRate;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    /**
     * Prints pageNum, pageSize and statisticType but leaves out ignoreBillingRate, so that value
     * is not visible in the string form.
     */
    @Override
    public String toString() {
        return "BenefitChartBody{" +
                "pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", statisticType=" + statisticType +
                '}';
    }
}
