package com.prirara.zixun.bean.requestbody.sale;

public class GrandChartBody {
    private int statisticType;
    private int goodsType;
    private int pageNum;
    private int pageSize;
    private int ignoreBillingRate;

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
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

    public int getIgnoreBillingRate() {
        return ignoreBillingRate;
    }

    public void setIgnoreBillingRate(int ignoreBillingRate) {
        this.ignoreBillingRate = ignoreBillingRate;
    }
}
