package com.prirara.zixun.bean.yijiaplan;

public class YiJiaEventItemBean {
    private String activityId = "";
    private String activityName = "";
    private String beginTime = "";
    private String endTime = "";
    private int status;
    private String statusTitle = "";

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }
}
