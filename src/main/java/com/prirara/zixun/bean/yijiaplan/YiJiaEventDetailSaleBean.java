/*
 * Describes one activity's income breakdown. It holds identity and timing strings, a status code
 * and three separate income parts (sale, cultivate, ladder) with their tags. It also holds an
 * activity total and a boolean flag. Every income amount is stored as a double and read back only
 * as a String from MoneyUtils.format. The fields mirror YiJiaRewardItemBean but add activityIncome
 * and leave out the status-title mapping.
 */
package com.prirara.zixun.bean.yijiaplan;

import com.prirara.zixun.utils.MoneyUtils;

/**
 * <b>功能描述：</b>意加计划-邀新奖励收益-销售业绩详情
 * <br>
 */
public class YiJiaEventDetailSaleBean {

    private String activityName ="";
    private String activityId = "";
    /**
     * Only stored and returned here. No text is derived from it in this class, unlike
     * getStatusTitle in YiJiaRewardItemBean.
     */
    private int status = 0;
    private String beginTime = "";
    private String endTime = "";
    private double saleIncome =0;
    private double cultivateIncome =0;
    private double ladderIncome =0;
    private String cultivateTag = "";
    private String ladderTag = "";
    /**
     * Set on its own through setActivityIncome. Nothing in the class adds saleIncome,
     * cultivateIncome and ladderIncome to fill it, so it shows whatever the caller passes.
     */
    private double activityIncome =0;//活动总收

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * Formats the stored total the same way as the three part incomes. A default of 0 is passed to
     * MoneyUtils.format like any other value.
     */
    public String getActivityIncome() {
        return MoneyUtils.format(activityIncome);
    }

    public void setActivityIncome(double activityIncome) {
        this.activityIncome = activityIncome;
    }

    public boolean isSnReferrer() {
        return isSnReferrer;
    }

    public void setSnReferrer(boolean snReferrer) {
        isSnReferrer = snReferrer;
    }

    /**
     * Declared after its accessors but still starts as false. The accessors are named isSnReferrer
     * and setSnReferrer, so that pair is the property name code should use.
     */
    private boolean isSnReferrer =false;



}
