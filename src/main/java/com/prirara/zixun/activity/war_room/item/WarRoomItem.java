/*
 * Mutable data record for one war room list entry: display text, image links, a status code, tags
 * and several timestamps, with the constructor's type handed on to FootItem. Every String field
 * except countdown starts empty and all three lists start as new empty lists, so a fresh item can
 * be bound without null checks on those. richTitle and countdown start null, the numeric fields
 * start at 0 and status starts at -1. Setters store what they receive without copying it or
 * checking for null.
 */
package com.prirara.zixun.activity.war_room.item;

import android.text.Spanned;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.manage.RealUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据实体类
 */
public class WarRoomItem extends FootItem {
    /**
     * Shown by WarTitleView as the text of its time view.
     */
    private String pictureTag = "";
    private String brand = "";
    private String name = "";
    /**
     * Loaded into WarTodayView's main image.
     */
    private String imageUrl = "";
    /**
     * Sent as the spu extra when a WarTodayView card is clicked.
     */
    private String spu = "";
    /**
     * -1 matches none of the codes WarTodayView checks (5, 6, 7, 8), so an item whose status is
     * never set shows no badge image.
     */
    private int status = -1;

    /**
     * WarTodayView builds one label per entry and reads the size directly, so this list must not
     * be null when the item is bound.
     */
    private List<String> tags = new ArrayList<>();
    private String subtitle = "";
    private String price = "";
    private String bMoney = "";
    private String shareCount = "";
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Starts empty; setRealUsers replaces the reference rather than filling this list.
     */
    List<RealUser> realUsers = new ArrayList<>();
    private String description = "";
    private String coverUrl = "";
    private String shareUrl = "";
    private String remark = "";

    private String extraInfo = "";
    private String detailUrl = "";
    private String liveUrl = "";
    /**
     * Null or empty means WarTodayView shows no label beside its badge.
     */
    private String typeText = "";
    /**
     * Null until setRichTitle is called; unlike the plain String fields it can carry text styling.
     */
    private Spanned richTitle;
    private int level;
    /**
     * The only String field with no default, so getCountdown returns null until it is set.
     */
    private String countdown;
    /**
     * Sent as the time extra to WarDetailActivity on a card click.
     */
    private long time;
    private long startTime;
    private long endTime;
    private long createTime;
    private long updateTime;
    private long sequence;
    private int priority;


    public WarRoomItem(int type) {
        super(type);
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getImageUrls, and
     * null is stored as is.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public List<RealUser> getRealUsers() {
        return realUsers;
    }

    public void setRealUsers(List<RealUser> realUsers) {
        this.realUsers = realUsers;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public Spanned getRichTitle() {
        return richTitle;
    }

    public void setRichTitle(Spanned richTitle) {
        this.richTitle = richTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    public String getPictureTag() {
        return pictureTag;
    }

    public void setPictureTag(String pictureTag) {
        this.pictureTag = pictureTag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Passing null here makes WarTodayView.bindData throw NullPointerException when it reads the
     * tag count.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBMoney() {
        return bMoney;
    }

    public void setBMoney(String bMoney) {
        this.bMoney = bMoney;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
