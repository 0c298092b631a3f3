/*
 * Describes one activity in the invite-reward list. It holds name, id, time strings, tags, three
 * income parts stored as doubles, a status code and a flag. Income getters return
 * MoneyUtils.format output. getStatusTitle turns the status code into display text.
 * YiJiaDetailBean keeps a list of these items.
 */
package com.prirara.zixun.bean.yijiaplan;

import com.prirara.zixun.utils.MoneyUtils;

/**
 * <b>功能描述：</b>意加计划-邀新奖励收益  活动详情
 * <br>
 */
public class YiJiaRewardItemBean {

    private String activityName ="";
    private double saleIncome =0;
    private double cultivateIncome =0;
    private double ladderIncome =0;
    private String activityId = "";
    /**
     * Defaults to 0, so an item that never had its status set reads as ended through
     * getStatusTitle.
     */
    private int status = 0; //状态，0-已结束 1-进行中 2-即将开始
    private String beginTime = "";
    private String endTime = "";
    private String cultivateTag = "";
    private String ladderTag = "";
    private boolean isSnReferrer =false;//是否是i+推客

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only 1 and 2 get their own text. Every other value, whether 0 or unexpected codes such as 3
     * or -1, falls through to "已结束".
     */
    public String getStatusTitle() {
        if(status ==1) {
            return "进行中";
        }else if(status ==2) {
            return "即将开始";
        }else {
            return "已结束";
        }
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Each income part is formatted on its own. There is no combined total in this class, unlike
     * activityIncome in YiJiaEventDetailSaleBean.
     */
    public String getSaleIncome() {
        return MoneyUtils.format(saleIncome);
    }

    public void setSaleIncome(double saleIncome) {
        this.saleIncome = saleIncome;
    }

    public String getCultivateIncome() {
        return MoneyUtils.format(cultivateIncome);
    }

    public void setCultivateIncome(double cultivateIncome) {
        this.cultivateIncome = cultivateIncome;
    }

    public String getLadderIncome() {
        return MoneyUtils.format(ladderIncome);
    }

    public void setLadderIncome(double ladderIncome) {
        this.ladderIncome = ladderIncome;
    }

    public String getCultivateTag() {
        return cultivateTag;
    }

    public void setCultivateTag(String cultivateTag) {
        this.cultivateTag = cultivateTag;
    }

    public String getLadderTag() {
        return ladderTag;
    }

    public void setLadderTag(String ladderTag) {
        this.ladderTag = ladderTag;
    }

    public boolean isSnReferrer() {
        return isSnReferrer;
    }

    /**
     * The setter name drops the "is" prefix of the field, so the property pair is
     * isSnReferrer/setSnReferrer.
     */
    public void setSnReferrer(boolean snReferrer) {
        isSnReferrer = snReferrer;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
