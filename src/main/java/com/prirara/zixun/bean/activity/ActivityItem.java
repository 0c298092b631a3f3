/*
 * Holds one row as read-only fields. With no setters, values other than the defaults can only be
 * set by reflection. Every String starts empty and both RealUser fields start as new objects, so a
 * field the data leaves out reads as empty instead of null.
 */
package com.prirara.zixun.bean.activity;

import com.prirara.zixun.bean.manage.RealUser;

/**
 * One row of the activity list, of an activity ranking or of its goods; each screen reads only its own fields.
 */
public class ActivityItem {
    private long activityId;
    private String title = "";
    private String type = "";
    private String content = "";
    /**
     * Times come in two forms, as text in startTime and endTime and as numbers in the TimeStamp
     * fields. Nothing here keeps the two in step.
     */
    private String startTime = "";
    private String endTime = "";
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * status is text and statusType is a number. They are independent fields, and nothing here
     * derives one from the other.
     */
    private String status = "";
    private int statusType;
    private String sku = "";
    private String image = "";
    private String goodsName = "";
    private int itemsCount;
    private long shopUserId;
    private long managerUserId;
    /**
     * Because both start as new RealUser objects, getShopUser and getInviter can be chained on
     * without a null check, unless the data explicitly replaces them with null.
     */
    private RealUser shopUser = new RealUser();
    private RealUser inviter = new RealUser();
    private String identity = "";
    private boolean returnShop;
    private int activityCumulativeSalesCount;

    public long getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getSku() {
        return sku;
    }

    public String getImage() {
        return image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public long getShopUserId() {
        return shopUserId;
    }

    public long getManagerUserId() {
        return managerUserId;
    }

    public RealUser getShopUser() {
        return shopUser;
    }

    public RealUser getInviter() {
        return inviter;
    }

    public String getIdentity() {
        return identity;
    }

    public boolean isReturnShop() {
        return returnShop;
    }

    public int getActivityCumulativeSalesCount() {
        return activityCumulativeSalesCount;
    }
}
