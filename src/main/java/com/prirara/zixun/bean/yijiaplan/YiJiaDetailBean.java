/*
 * Holds invite-reward detail: a money total, an instruction text and a list of per-activity reward
 * items. As in the other beans here, the total goes in as a double and comes out only through
 * MoneyUtils.format.
 */
package com.prirara.zixun.bean.yijiaplan;

import com.prirara.zixun.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>意加计划-邀新奖励明细-活动信息列表
 * <br>
 */
public class YiJiaDetailBean {

    private double totalIncome =0;
    private String instruction ="";
    /**
     * Begins empty, so reading the list right after construction gives an empty list rather than
     * null.
     */
    private List<YiJiaRewardItemBean> activityVoList = new ArrayList<>();

    public List<YiJiaRewardItemBean> getActivityVoList() {
        return activityVoList;
    }

    public void setActivityVoList(List<YiJiaRewardItemBean> activityVoList) {
        this.activityVoList = activityVoList;
    }

    public String getTotalIncome() {
        return MoneyUtils.format(totalIncome);
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
