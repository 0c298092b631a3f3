/*
 * Carries an activity's sales totals, three lists of ActivityItem entries and three counts, with a
 * plain getter and setter for each. The lists start empty rather than null. Each setter keeps the
 * caller's list reference, so later changes to that list show through the getter.
 */
package com.prirara.zixun.bean.activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetail {
    private int activityCumulativeSalesItemsCount;
    private List<ActivityItem> itemList = new ArrayList<>();
    private int totalNum;
    private int billingNum;
    private int noBillingNum;

    /**
     * activityCumulativeSalesCount and activityCumulativeSalesItemsCount are distinct fields with
     * separate accessors, and neither is computed from the lists.
     */
    public int getActivityCumulativeSalesCount() {
        return activityCumulativeSalesCount;
    }

    public void setActivityCumulativeSalesCount(int activityCumulativeSalesCount) {
        this.activityCumulativeSalesCount = activityCumulativeSalesCount;
    }

    public List<ActivityItem> getSvmList() {
        return svmList;
    }

    public void setSvmList(List<ActivityItem> svmList) {
        this.svmList = svmList;
    }

    public List<ActivityItem> getShopList() {
        return shopList;
    }

    public void setShopList(List<ActivityItem> shopList) {
        this.shopList = shopList;
    }

    /**
     * Placing these fields below the accessors does not matter to Java, and their initializers do
     * not depend on any other field.
     */
    private int activityCumulativeSalesCount;
    private List<ActivityItem> svmList = new ArrayList<>();
    private List<ActivityItem> shopList = new ArrayList<>();

    public int getActivityCumulativeSalesItemsCount() {
        return activityCumulativeSalesItemsCount;
    }

    public void setActivityCumulativeSalesItemsCount(int activityCumulativeSalesItemsCount) {
        this.activityCumulativeSalesItemsCount = activityCumulativeSalesItemsCount;
    }

    public List<ActivityItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ActivityItem> itemList) {
        this.itemList = itemList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getBillingNum() {
        return billingNum;
    }

    public void setBillingNum(int billingNum) {
        this.billingNum = billingNum;
    }

    public int getNoBillingNum() {
        return noBillingNum;
    }

    public void setNoBillingNum(int noBillingNum) {
        this.noBillingNum = noBillingNum;
    }
}
