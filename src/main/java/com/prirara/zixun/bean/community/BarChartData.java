/*
 * Pairs a name with a double value for one bar of a chart.
 */
package com.prirara.zixun.bean.community;

public class BarChartData {

    private String name;
    private double number;

}
