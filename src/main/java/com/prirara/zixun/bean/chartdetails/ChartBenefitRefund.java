/*
 * Wraps a list of refund rows so a chart's rows travel as one object; the list starts empty rather
 * than null.
 */
package com.prirara.zixun.bean.chartdetails;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：退款商家数图表列表
 */

public class ChartBenefitRefund {
    private List<ChartBenefitRefundItem>list=new ArrayList<>();

    public List<ChartBenefitRefundItem> getList() {
        return list;
    }

    public void setList(List<ChartBenefitRefundItem> list) {
        this.list = list;
    }
}
