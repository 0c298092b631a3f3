/*
 * Request parameters for activity queries, filled through setters; only userEnum can be read back.
 * Every number is a boxed type, so a value never set stays null and can be told apart from 0.
 */
package com.prirara.zixun.bean.activity;

public class ActivityBody {
    private Integer pageNum;
    private Integer pageSize;
    private String date;
    private Long activityId;
    private Integer isBilling;
    private String userEnum;
    private Long shopUserId;
    private Long managerUserId;

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setIsBilling(Integer isBilling) {
        this.isBilling = isBilling;
    }

    /**
     * This is the single getter, which makes userEnum the one field a caller can inspect after
     * setting it.
     */
    public String getUserEnum() {
        return userEnum;
    }

    public void setUserEnum(String userEnum) {
        this.userEnum = userEnum;
    }

    public void setShopUserId(Long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public void setManagerUserId(Long managerUserId) {
        this.managerUserId = managerUserId;
    }
}
