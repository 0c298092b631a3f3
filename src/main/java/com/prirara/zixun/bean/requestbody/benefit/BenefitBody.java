/*
 * Carries one int statisticType, which reads 0 when never set and is the only value toString
 * prints; nothing else is stored.
 */
package com.prirara.zixun.bean.requestbody.benefit;

public class BenefitBody {

    private int statisticType;

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    @Override
    public String toString() {
        return "BenefitBody{" +
                "statisticType=" + statisticType +
                '}';
    }
}
