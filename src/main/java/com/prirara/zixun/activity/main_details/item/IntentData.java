/*
 * Carries the values one detail screen hands to the next as a single Serializable object: plain
 * fields with getters and setters, no validation and no derived values. Unset numbers arrive as 0,
 * unset booleans as false, and unset strings and the list as null, so a reader cannot tell an
 * unset field from a real zero.
 */
package com.prirara.zixun.activity.main_details.item;

import com.prirara.zixun.bean.star_and_heart.RewardLadder;

import java.io.Serializable;
import java.util.List;

/**
 * Passed between the detail screens as the serializable extra "intentData".
 */
public class IntentData implements Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape;
     * adding or changing a field changes it.
     */
    private int pageType;
    private int from;
    /**
     * A long whose unit this class does not fix; the screens that set and read it must agree on
     * it.
     */
    private long time;
    private String name;
    private String nickName;
    private long userId;
    private int contentType;
    private int contentPageType;
    private boolean history;
    private long goodsId;
    private String sku;
    private String goodsImage;
    private String goodsTitle;
    private String activityId;
    /**
     * Dates are kept as strings, so their format is whatever the setting screen used; nothing here
     * parses them.
     */
    private String startDate;
    private String endDate;
    /**
     * Serializing this object requires the list and every RewardLadder in it to be serializable,
     * or writing the extra fails.
     */
    private List<RewardLadder> rewardLadderList;

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getContentPageType() {
        return contentPageType;
    }

    public void setContentPageType(int contentPageType) {
        this.contentPageType = contentPageType;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<RewardLadder> getRewardLadderList() {
        // Returns the stored list itself, so changes made by the caller show through this object.
        return rewardLadderList;
    }

    public void setRewardLadderList(List<RewardLadder> rewardLadderList) {
        // Stores the reference as given; null is accepted.
        this.rewardLadderList = rewardLadderList;
    }
}
