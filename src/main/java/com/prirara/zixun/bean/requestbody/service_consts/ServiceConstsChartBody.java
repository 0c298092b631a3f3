/*
 * Like ServiceConstsBody, holds a statistics type and a date, plus paging. Only statisticType has
 * a getter; date, pageNum and pageSize are write-only, and the ints default to zero.
 */
package com.prirara.zixun.bean.requestbody.service_consts;

public class ServiceConstsChartBody {
    private int statisticType;
    private String date;
    private int pageNum;
    private int pageSize;

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
