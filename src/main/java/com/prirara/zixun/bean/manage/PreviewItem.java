/*
 * Serializable per-shop row holding ids, a start date, the shop's user and inviter as RealUser, Pt
 * and Jx order counts and two Price amounts. Object fields start as new instances or "", so
 * getters return non-null unless a setter was given null.
 */
package com.prirara.zixun.bean.manage;

import com.prirara.zixun.bean.index.Price;

import java.io.Serializable;

/**
 * Java serialization also writes the RealUser and Price fields, so those types must be
 * Serializable too or writing an instance throws NotSerializableException.
 */
public class PreviewItem implements Serializable {
    /**
     * Kept as an int rather than a boolean, so callers compare against 0 and 1; the setter stores
     * any value without a range check.
     */
    private int isShopEnd;//本店月份是否在当前选择月份之前结束 0:未结束；1:已结束
    /**
     * There are three states, so a non-zero test would treat -1 the same as 1; compare with the
     * exact code needed.
     */
    private int isShopVaild;//：本店是否正常  1：正常；0：无效(转走,迁移)；-1：清退
    private long shopId;
    /**
     * The field name starts with a capital letter, but the accessors are getUserId and setUserId,
     * so code and bean tools that go through them see userId.
     */
    private long UserId;//店长用户ID
    private String shopStartDate = "";//社区开店日期
    private RealUser shopUser = new RealUser();
    private RealUser inviter = new RealUser();
    private int ptOrderCount;//普通业绩
    private int jxOrderCount;//集享业绩
    /**
     * The Pt and Jx amounts are Price objects from the index package, not plain numbers, and sit
     * beside the int order counts above.
     */
    private Price ptSalesPriceFormat = new Price();
    private Price jxSalesPriceFormat = new Price();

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

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getShopStartDate() {
        return shopStartDate;
    }

    public void setShopStartDate(String shopStartDate) {
        this.shopStartDate = shopStartDate;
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

    public int getPtOrderCount() {
        return ptOrderCount;
    }

    public void setPtOrderCount(int ptOrderCount) {
        this.ptOrderCount = ptOrderCount;
    }

    public int getJxOrderCount() {
        return jxOrderCount;
    }

    public void setJxOrderCount(int jxOrderCount) {
        this.jxOrderCount = jxOrderCount;
    }

    public Price getPtSalesPriceFormat() {
        return ptSalesPriceFormat;
    }

    public void setPtSalesPriceFormat(Price ptSalesPriceFormat) {
        this.ptSalesPriceFormat = ptSalesPriceFormat;
    }

    public Price getJxSalesPriceFormat() {
        return jxSalesPriceFormat;
    }

    public void setJxSalesPriceFormat(Price jxSalesPriceFormat) {
        this.jxSalesPriceFormat = jxSalesPriceFormat;
    }
}
