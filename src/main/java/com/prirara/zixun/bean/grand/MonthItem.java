/*
 * Holds one shop record: ids, a time stamp, a free-text data field, integer shop flags, the shop's
 * user and inviter as MonthUser, and sales and return Price amounts. It carries the same flags and
 * user pair as BenefitItem, but holds sales and return amounts instead of benefit totals.
 */
package com.prirara.zixun.bean.grand;

import com.prirara.zixun.bean.index.Price;

public class MonthItem {
    private long time;
    /**
     * shopId is a long while shopUserId is an int, so copying a value from one into the other
     * needs a cast.
     */
    private long shopId;
    private String data;
    private int isShopVaild;
    private int isShopEnd;
    private int shopType;
    private int shopUserId;
    /**
     * Both MonthUser fields start as fresh instances. An unset user therefore reads back with
     * MonthUser's placeholder names and "0" point values rather than null.
     */
    private MonthUser shopUser = new MonthUser();
    private MonthUser inviter = new MonthUser();
    /**
     * Sales and return amounts are kept apart; nothing here nets them.
     */
    private Price salesPrice = new Price();
    private Price returnPrice = new Price();

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getIsShopVaild() {
        return isShopVaild;
    }

    public void setIsShopVaild(int isShopVaild) {
        this.isShopVaild = isShopVaild;
    }

    public int getIsShopEnd() {
        return isShopEnd;
    }

    public void setIsShopEnd(int isShopEnd) {
        this.isShopEnd = isShopEnd;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(int shopUserId) {
        this.shopUserId = shopUserId;
    }

    public MonthUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(MonthUser shopUser) {
        this.shopUser = shopUser;
    }

    public MonthUser getInviter() {
        return inviter;
    }

    public void setInviter(MonthUser inviter) {
        this.inviter = inviter;
    }

    public Price getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Price salesPrice) {
        this.salesPrice = salesPrice;
    }

    public Price getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(Price returnPrice) {
        this.returnPrice = returnPrice;
    }
}
