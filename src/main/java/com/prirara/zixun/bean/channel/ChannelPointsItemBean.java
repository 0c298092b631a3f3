package com.prirara.zixun.bean.channel;

public class ChannelPointsItemBean {
    private int shopUserId;
    private int shopType;// 0:店主 1:服务管家 其他:运营管家
    private String realName = "";
    private String nickName = "";
    private String headImg = "";
    private String shopCreateDate = "";
    private String integral = "";
    private int isShopEnd;

    public int getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(int shopUserId) {
        this.shopUserId = shopUserId;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setIsShopEnd(int isShopEnd) {
        this.isShopEnd = isShopEnd;
    }
}
