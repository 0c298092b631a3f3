/*
 * Aggregates the figures for one index screen: scalar counts and amounts, lists of MonthItemBean
 * per month and per day, one standalone MonthItemBean, and one Elite and one Simple block. The
 * class does no computation, and values are read back exactly as set, with getIntegralTotal the
 * sole exception. Every list and nested bean is created at construction, so a consumer can iterate
 * or read them without null checks unless a setter replaced one with null.
 */
package com.prirara.zixun.bean.index;

import java.util.ArrayList;
import java.util.List;

public class IndexBean {
    /**
     * Counts default to 0 when never set, so an absent value reads the same as a real zero.
     */
    private int newShopCount,    // 社群新增店铺数
            communityCount,     // 我的社群数
            maxCount,   // 额度最高可申领数
            totalCount; // 总申领数
    /**
     * The setter stores the given list itself rather than a copy, so later changes to the caller's
     * list show through getMonthlySales.
     */
    private List<MonthItemBean> monthlySales = new ArrayList<>();
    /**
     * Single MonthItemBean kept apart from the monthlySales list; nothing here ties it to any
     * element of that list.
     */
    private MonthItemBean monthlySale = new MonthItemBean(); // 各类数值
    private List<MonthItemBean> dailySales = new ArrayList<>();
    /**
     * Like the counts above, each double reads 0.0 when never set.
     */
    private double income,   // 收益
            totalAmount,    // 累计金额
            maxAmount,      // 额度最高可申领金额
            trainingProgress,
            ptSalesAmount,
            billingRate;
    private Elite elite = new Elite();  // 精选商品
    private Simple simple = new Simple();   // 普通商品
    /**
     * Kept as text rather than a number, and defaults to "0", the same value getIntegralTotal
     * substitutes for an empty string.
     */
    private String integralTotal = "0"; // 星光值 - 累计星光

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<MonthItemBean> getMonthlySales() {
        return monthlySales;
    }

    public void setMonthlySales(List<MonthItemBean> monthlySales) {
        this.monthlySales = monthlySales;
    }

    public MonthItemBean getMonthlySale() {
        return monthlySale;
    }

    public void setMonthlySale(MonthItemBean monthlySale) {
        this.monthlySale = monthlySale;
    }

    public List<MonthItemBean> getDailySales() {
        return dailySales;
    }

    public void setDailySales(List<MonthItemBean> dailySales) {
        this.dailySales = dailySales;
    }

    public int getCommunityCount() {
        return communityCount;
    }

    public void setCommunityCount(int communityCount) {
        this.communityCount = communityCount;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public int getNewShopCount() {
        return newShopCount;
    }

    public void setNewShopCount(int newShopCount) {
        this.newShopCount = newShopCount;
    }

    public double getTrainingProgress() {
        return trainingProgress;
    }

    public void setTrainingProgress(double trainingProgress) {
        this.trainingProgress = trainingProgress;
    }

    public double getPtSalesAmount() {
        return ptSalesAmount;
    }

    public void setPtSalesAmount(double ptSalesAmount) {
        this.ptSalesAmount = ptSalesAmount;
    }

    public double getBillingRate() {
        return billingRate;
    }

    public void setBillingRate(double billingRate) {
        this.billingRate = billingRate;
    }

    public Elite getElite() {
        return elite;
    }

    public void setElite(Elite elite) {
        this.elite = elite;
    }

    public Simple getSimple() {
        return simple;
    }

    public void setSimple(Simple simple) {
        this.simple = simple;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * Maps an empty string to "0", so callers never see "" here; the field must not be null,
     * because isEmpty is called on it directly.
     */
    public String getIntegralTotal() {
        return integralTotal.isEmpty() ? "0" : integralTotal;
    }

    public void setIntegralTotal(String integralTotal) {
        this.integralTotal = integralTotal;
    }
}
