/*
 * Holds a ladder-reward income list. It carries a tag, a money total, an integer total of sales,
 * per-user income rows and the list of reward tiers. The total income is stored as a double and
 * read back only through MoneyUtils.format. totalSaleNum comes back unformatted as an int.
 */
package com.prirara.zixun.bean.yijiaplan;

import com.prirara.zixun.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>意加计划-阶梯奖励收益列表
 * <br>
 */
public class YiJiaLadderIncomeListBean {

    private String ladderTag ="";
    private double totalIncome =0;
    /**
     * A plain int. Nothing in this class derives it from the rows in incomeDetails, so it holds
     * whatever the caller sets.
     */
    private int totalSaleNum = 0;
    private List<YiJiaIncomeUserBean> incomeDetails = new ArrayList<>();
    /**
     * Tier rows, each built from YiJiaLadderAdardItemBean with its own sale count and isGet state.
     * The list starts empty and the setter replaces it whole.
     */
    private List<YiJiaLadderAdardItemBean> ladderAwardVoList = new ArrayList<>();

    public String getLadderTag() {
        return ladderTag;
    }

    public void setLadderTag(String ladderTag) {
        this.ladderTag = ladderTag;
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

    public List<YiJiaLadderAdardItemBean> getLadderAwardVoList() {
        return ladderAwardVoList;
    }

    public void setLadderAwardVoList(List<YiJiaLadderAdardItemBean> ladderAwardVoList) {
        this.ladderAwardVoList = ladderAwardVoList;
    }

    public int getTotalSaleNum() {
        return totalSaleNum;
    }

    public void setTotalSaleNum(int totalSaleNum) {
        this.totalSaleNum = totalSaleNum;
    }
}
