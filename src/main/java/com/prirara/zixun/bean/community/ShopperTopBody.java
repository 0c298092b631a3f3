/*
 * Request body that carries only a statistic type code, read through getStatisticsType and written
 * through setStatisticType.
 */
package com.prirara.zixun.bean.community;

public class ShopperTopBody {
    private int statisticType;

    public int getStatisticsType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    @Override
    public String toString() {
        return "ShopperTopBody{" +
                "statisticsType=" + statisticType +
                '}';
    }
}
