/*
 * Read-only points entry for one shop user: id, shop type, real and nick names, avatar, shop
 * creation date, points and a shop-end flag, with no setters.
 */
package com.prirara.zixun.bean.channel;

public class ChannelPointsItemBean {
    private int shopUserId;
    private int shopType;// 0:店主 1:服务管家 其他:运营管家
    private String realName = "";
    private String nickName = "";
    private String headImg = "";
    private String shopCreateDate = "";
    /**
     * integral is kept as text, so any sum or comparison of points needs parsing first.
     */
    private String integral = "";
    /**
     * isShopEnd is an int rather than a boolean, so callers compare its value instead of testing
     * it.
     */
    private int isShopEnd;

    public int getShopUserId() {
        return shopUserId;
    }

    public int getShopType() {
        return shopType;
    }

    public String getRealName() {
        return realName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getShopCreateDate() {
        return shopCreateDate;
    }

    public String getIntegral() {
        return integral;
    }

    public int getIsShopEnd() {
        return isShopEnd;
    }
}
