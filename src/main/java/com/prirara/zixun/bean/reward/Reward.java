/*
 * Describes one reward tier: a threshold, a coefficient and an amount as Price objects, a plain
 * double, an index, a status isGet and a display title. The title is rebuilt from isGet,
 * reward_money and differential_money each time getTitle runs.
 */
package com.prirara.zixun.bean.reward;

import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.utils.MoneyUtils;

import java.io.Serializable;

public class Reward implements Serializable {
    private Price threshold_lower;

    private int index;
    private double rewardMoney;
    private Price differential_money;//社群销售总额
    private Price reward_money;
    private int isGet;
    private String title;

    public Reward() {
        differential_money = new Price();
        reward_money = new Price();
        threshold_lower = new Price();
        // -1 is not the 0 case that getTitle tests, so a fresh tier gets the second title
        // template.
        isGet = -1;
        title = "";
    }

    public Price getThreshold_lower() {
        return threshold_lower;
    }

    public void setThreshold_lower(Price threshold_lower) {
        this.threshold_lower = threshold_lower;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(double rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public Price getDifferential_money() {
        return differential_money;
    }

    public void setDifferential_money(Price differential_money) {
        this.differential_money = differential_money;
    }

    public Price getReward_money() {
        return reward_money;
    }

    public void setReward_money(Price reward_money) {
        this.reward_money = reward_money;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public String getTitle() {
        // Overwrites title on each call, so a value from setTitle lasts only until the next read.
        // The coefficient is shown as a percent: a value of 0.05 becomes 5.0, is formatted, and
        // gets '%' appended. The second line joins the differential amount's output to its unit,
        // and only its label differs between the two templates.
        title = String.format(isGet == 0 ? "奖励系数%s\n社群净销售总额%s" :
                "奖励系数%s\n销售额%s", MoneyUtils.formatText(MoneyUtils.format(reward_money.getValue() * 100.0)) + "%",
                getDifferential_money().getOutput() + getDifferential_money().getUnit());
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
