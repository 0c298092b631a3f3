/*
 * Query of a statistics type and a date; only statisticType can be read back, through its getter.
 */
package com.prirara.zixun.bean.requestbody.service_consts;

public class ServiceConstsBody {
    private int statisticType;
    private String date;

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
