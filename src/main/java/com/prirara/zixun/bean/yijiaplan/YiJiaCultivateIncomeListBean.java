/*
 * Carries one cultivate-fee income list for display: a tag string, a running total and per-user
 * income entries. The total is stored as a raw double but is only read back as the String that
 * MoneyUtils.format returns.
 */
package com.prirara.zixun.bean.yijiaplan;

import com.prirara.zixun.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>意加计划-培养费收益列表
 * <br>
 */
public class YiJiaCultivateIncomeListBean {

    private String cultivateTag ="";
    private double totalIncome =0;
    /**
     * Starts as an empty list, so the getter has a list to return before any setter call; the
     * setter stores whatever it is given, null included.
     */
    private List<YiJiaIncomeUserBean> incomeDetails = new ArrayList<>();

    public String getCultivateTag() {
        return cultivateTag;
    }

    public void setCultivateTag(String cultivateTag) {
        this.cultivateTag = cultivateTag;
    }

    public String getTotalIncome() {
        return MoneyUtils.format(totalIncome);
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public List<YiJiaIncomeUserBean> getIncomeDetails() {
        return incomeDetails;
    }

    public void setIncomeDetails(List<YiJiaIncomeUserBean> incomeDetails) {
        this.incomeDetails = incomeDetails;
    }
}
