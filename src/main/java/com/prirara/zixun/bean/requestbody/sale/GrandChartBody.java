/*
 * Write-only chart query of statistics type, goods type, paging and ignoreBillingRate, all
 * primitive ints. None can be null, so each field defaults to zero and always holds a value.
 */
package com.prirara.zixun.bean.requestbody.sale;

public class GrandChartBody {
    private int statisticType;
    private int goodsType;
    private int pageNum;
    private int pageSize;
    private int ignoreBillingRate;

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setIgnoreBillingRate(int ignoreBillingRate) {
        this.ignoreBillingRate = ignoreBillingRate;
    }
}
