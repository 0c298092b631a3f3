/*
 * Holds one pushed message for a shop: the ids of the shop and its owner, a RealUser record, type,
 * end and validity flags, a send time and the message text. Each field sits behind a plain getter
 * and setter.
 */
package com.prirara.zixun.bean.sms;

import com.prirara.zixun.bean.manage.RealUser;

public class SmsItem {

    private long shopId;//店铺店主编号
    private long shopUserId;//店主编号
    /**
     * Starts as a fresh RealUser so getShopUser returns an object before any setter runs.
     */
    private RealUser shopUser = new RealUser();
    /**
     * The int codes for type, end and validity follow the values listed in their comments, but the
     * setters accept any int, and all three default to zero.
     */
    private int shopType;//店铺类型（1表示vip店，2表示精英店）
    private int isShopEnd;//是否结束（0未结束，1已结束）
    private int isShopVaild;//是否有效（0无效，1有效）
    private long sendDate;//推送时间
    private String content = "";//消息内容

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public RealUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(RealUser shopUser) {
        this.shopUser = shopUser;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getIsShopEnd() {
        return isShopEnd;
    }

    public void setIsShopEnd(int isShopEnd) {
        this.isShopEnd = isShopEnd;
    }

    public int getIsShopVaild() {
        return isShopVaild;
    }

    public void setIsShopVaild(int isShopVaild) {
        this.isShopVaild = isShopVaild;
    }

    public long getSendDate() {
        return sendDate;
    }

    public void setSendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
