/*
 * Wraps a list of sale rows so a chart's rows travel as one object; the list starts empty rather
 * than null.
 */
package com.prirara.zixun.bean.chartdetails;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：销售成交图表列表
 */

public class ChartBenefitSale {
    private List<ChartBenefitSaleItem>list=new ArrayList<>();

    public List<ChartBenefitSaleItem> getList() {
        return list;
    }

    public void setList(List<ChartBenefitSaleItem> list) {
        this.list = list;
    }
}
