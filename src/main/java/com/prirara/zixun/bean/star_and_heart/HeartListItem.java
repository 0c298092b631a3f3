/*
 * Holds one product row for a reward listing together with a nested list of HeartItemList rows.
 * Its own fields match those of HeartItemList one for one: string amounts defaulting to "0", other
 * text defaulting to empty strings, a double three-day sales figure and a boolean new flag. The
 * items list starts as an empty ArrayList and getItems returns it directly. Callers can therefore
 * add rows to it in place or replace it through setItems.
 */
package com.prirara.zixun.bean.star_and_heart;

import java.util.ArrayList;
import java.util.List;

public class HeartListItem {
    private String rewardTime = "";//奖励时间
    private String image = "";//商品图片
    private String skuName = "";//商品名称
    /**
     * Amounts are strings defaulting to "0", so callers must parse them before doing sums, and an
     * empty string stored here does not parse as a number.
     */
    private String saleAmount = "0";//活动期间累售
    private String activity = "";//营销活动
    private double nearlyThreeDaysSaleAmount;//近三天销
    private String benefitMoney = "0";//活动期间利润
    private String serviceManagerRewardAmount = "0";//服务管家奖励
    private String managerUserRewardAmount = "0";//爱心管家奖励
    private String sku = "";//编号
    private String spu = "";//spu
    /**
     * False by default, and only setNewFlag changes it.
     */
    private boolean newFlag;//是否新品
    private String beginSaleTime = "";
    /**
     * Nested rows share the HeartItemList field layout, and nothing here ties their amounts to
     * this row's own totals.
     */
    private List<HeartItemList> items = new ArrayList<HeartItemList>();

    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public double getNearlyThreeDaysSaleAmount() {
        return nearlyThreeDaysSaleAmount;
    }

    public void setNearlyThreeDaysSaleAmount(double nearlyThreeDaysSaleAmount) {
        this.nearlyThreeDaysSaleAmount = nearlyThreeDaysSaleAmount;
    }

    public String getBenefitMoney() {
        return benefitMoney;
    }

    public void setBenefitMoney(String benefitMoney) {
        this.benefitMoney = benefitMoney;
    }

    public String getServiceManagerRewardAmount() {
        return serviceManagerRewardAmount;
    }

    public void setServiceManagerRewardAmount(String serviceManagerRewardAmount) {
        this.serviceManagerRewardAmount = serviceManagerRewardAmount;
    }

    public String getManagerUserRewardAmount() {
        return managerUserRewardAmount;
    }

    public void setManagerUserRewardAmount(String managerUserRewardAmount) {
        this.managerUserRewardAmount = managerUserRewardAmount;
    }

    /**
     * Declared beside its accessors rather than with the other fields, and like the begin time it
     * defaults to an empty string.
     */
    private String rewardEndTime = "";

    public String getRewardEndTime() {
        return rewardEndTime;
    }

    public void setRewardEndTime(String rewardEndTime) {
        this.rewardEndTime = rewardEndTime;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }


    public boolean isNewFlag() {
        return newFlag;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    public String getBeginSaleTime() {
        return beginSaleTime;
    }

    public void setBeginSaleTime(String beginSaleTime) {
        this.beginSaleTime = beginSaleTime;
    }

    /**
     * Hands back the live list rather than a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<HeartItemList> getItems() {
        return items;
    }

    public void setItems(List<HeartItemList> items) {
        this.items = items;
    }
}
