/*
 * Holds this-month, seven-month and cumulative counts, a month label and bar-chart entries.
 */
package com.prirara.zixun.bean.community;

import java.util.List;

public class CommunityBean {

    private int thisMonth;
    private int nearly7months;
    private int cumulative;
    private String month;
    private List<BarChartData> barChartData;

}
