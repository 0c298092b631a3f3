package com.prirara.zixun.bean.requestbody.sale;

public class GrandTotalBody {
    private int statisticType;
    private int goodsType;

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
}
