/*
 * Groups one month's activity items under a month name. YiJiaEventMonthListBean holds a list of
 * these.
 */
package com.prirara.zixun.bean.yijiaplan;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>意加计划-邀新奖励详情
 * <br>
 */
public class YiJiaEventListBean {

    /**
     * Has no default, so getMonthName returns null until setMonthName is called, while
     * activityList starts as an empty list.
     */
    private String monthName;
    private List<YiJiaEventItemBean> activityList = new ArrayList<>();

    public List<YiJiaEventItemBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<YiJiaEventItemBean> activityList) {
        this.activityList = activityList;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
