/*
 * Write-only total query of statistics type and goods type, two ints that default to zero.
 */
package com.prirara.zixun.bean.requestbody.sale;

public class GrandTotalBody {
    private int statisticType;
    private int goodsType;

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
