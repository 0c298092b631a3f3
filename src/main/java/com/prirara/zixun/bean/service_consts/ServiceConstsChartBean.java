/*
 * Chart data holding ChartItem entries with two separate doubles, max and maxValue; nothing here
 * links them to each other or to the list.
 */
package com.prirara.zixun.bean.service_consts;

import java.util.ArrayList;
import java.util.List;

public class ServiceConstsChartBean {
    private double max;
    private double maxValue;
    private List<ChartItem> list = new ArrayList<>();

    public double getMax() {
        return max;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public List<ChartItem> getList() {
        return list;
    }
}
