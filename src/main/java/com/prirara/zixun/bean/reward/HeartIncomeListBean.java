/*
 * Holds an income summary: two description texts, a total and a list of HeartIncomeUserBean rows.
 * The total is stored as a double but read back only as text from MoneyUtils.format, so
 * setTotalIncome and getTotalIncome use different types.
 */
package com.prirara.zixun.bean.reward;

import com.prirara.zixun.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class HeartIncomeListBean {
    private String assessRewardsDes;
    private double totalIncome;
    private String assessRuleDes;
    private List<HeartIncomeUserBean> jintieDetailVos;

    /**
     * Every field starts non-null, so a fresh instance reads as empty texts, a zero total and no
     * rows.
     */
    public HeartIncomeListBean() {
        assessRewardsDes = "";
        totalIncome = 0;
        assessRuleDes = "";
        jintieDetailVos = new ArrayList<>();
    }

    public String getAssessRewardsDes() {
        return assessRewardsDes;
    }

    public void setAssessRewardsDes(String assessRewardsDes) {
        this.assessRewardsDes = assessRewardsDes;
    }

    public String getTotalIncome() {
        return MoneyUtils.format(totalIncome);
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * Returns the held list itself, so adding to it changes this bean.
     */
    public List<HeartIncomeUserBean> getJintieDetailVos() {
        return jintieDetailVos;
    }

    public void setJintieDetailVos(List<HeartIncomeUserBean> jintieDetailVos) {
        this.jintieDetailVos = jintieDetailVos;
    }

    public String getAssessRuleDes() {
        return assessRuleDes;
    }

    public void setAssessRuleDes(String assessRuleDes) {
        this.assessRuleDes = assessRuleDes;
    }
}
