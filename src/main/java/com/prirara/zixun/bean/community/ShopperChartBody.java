/*
 * Request body for a paged shopper chart query: page number, page size, a statistic type code, and
 * a 0/1 flag that asks to skip the billing rate.
 */
package com.prirara.zixun.bean.community;

public class ShopperChartBody {
    private int pageNum;
    private int pageSize;
    private int statisticType;

    private int ignoreBillingRate;//是否忽略"开单率"(0:否;1:是)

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

    @Override
    public String toString() {
        // Prints pageNum, pageSize and statisticType, the last under the key statisticsType;
        // ignoreBillingRate is not part of the text, so logs built from this method do not show
        // the flag.
        return "ShopperChartBody{" +
                "pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", statisticsType=" + statisticType +
                '}';
    }
}
