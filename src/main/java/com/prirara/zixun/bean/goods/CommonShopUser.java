/*
 * Identifies a user within a shop by shop id, shop user id and RealUser details, with a type and
 * two int status fields. toString gives a one-line dump, which Goods.toString embeds when it
 * prints its nested CommonShopUser.
 */
package com.prirara.zixun.bean.goods;

import com.prirara.zixun.bean.manage.RealUser;

public class CommonShopUser {

    private long shopId;
    private long shopUserId;
    /**
     * shopUser starts as a new RealUser. toString calls shopUser.toString() directly, so setting
     * this field to null makes toString throw NullPointerException.
     */
    private RealUser shopUser = new RealUser();
    private int shopType;

    private int isShopEnd;
    private int isShopVaild;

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

    /**
     * Every value is printed unquoted, in declaration order.
     */
    @Override
    public String toString() {
        return "CommonShopUser{" +
                "shopId=" + shopId +
                ", shopUserId=" + shopUserId +
                ", shopUser=" + shopUser.toString() +
                ", shopType=" + shopType +
                ", isShopEnd=" + isShopEnd +
                ", isShopVaild=" + isShopVaild +
                '}';
    }
}
