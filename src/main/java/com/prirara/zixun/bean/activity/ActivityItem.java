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
    private String startTime = "";
    private String endTime = "";
    private long startTimeStamp;
    private long endTimeStamp;
    private String status = "";
    private int statusType;
    private String sku = "";
    private String image = "";
    private String goodsName = "";
    private int itemsCount;
    private long shopUserId;
    private long managerUserId;
    private RealUser shopUser = new RealUser();
    private RealUser inviter = new RealUser();
    private String identity = "";
    private boolean returnShop;
    private int activityCumulativeSalesCount;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public long getManagerUserId() {
        return managerUserId;
    }

    public void setManagerUserId(long managerUserId) {
        this.managerUserId = managerUserId;
    }

    public RealUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(RealUser shopUser) {
        this.shopUser = shopUser;
    }

    public RealUser getInviter() {
        return inviter;
    }

    public void setInviter(RealUser inviter) {
        this.inviter = inviter;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public boolean isReturnShop() {
        return returnShop;
    }

    public void setReturnShop(boolean returnShop) {
        this.returnShop = returnShop;
    }

    public int getActivityCumulativeSalesCount() {
        return activityCumulativeSalesCount;
    }

    public void setActivityCumulativeSalesCount(int activityCumulativeSalesCount) {
        this.activityCumulativeSalesCount = activityCumulativeSalesCount;
    }
}
