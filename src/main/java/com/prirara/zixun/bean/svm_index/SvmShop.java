/*
 * Describes one shop row: its ids, an identity string, two int flags, sales and return Prices, and
 * RealUser objects for the shop user and the inviter.
 */
package com.prirara.zixun.bean.svm_index;

import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.bean.manage.RealUser;

public class SvmShop {

    /**
     * Unlike the Price fields in IndexMain, these two have no initializer and stay null until set,
     * so callers must check before reading them.
     */
    private Price ptReturnAmount;
    private Price ptSalesAmount;
    private String identity = "";
    /**
     * shopId and shopUserId are primitives kept apart from shopUser; setting one does not update
     * the other.
     */
    private long
            shopId;
    private long shopUserId;
    /**
     * The flags are plain ints defaulting to 0, and the class does not limit them to 0 or 1.
     */
    private int isBreak;
    private int isRefund;
    /**
     * Both RealUser fields start as fresh objects, so they are non-null on a new instance.
     */
    private RealUser
            shopUser = new RealUser();
    private RealUser
            inviter= new RealUser();

    public Price getPtReturnAmount() {
        return ptReturnAmount;
    }

    public void setPtReturnAmount(Price ptReturnAmount) {
        this.ptReturnAmount = ptReturnAmount;
    }

    public Price getPtSalesAmount() {
        return ptSalesAmount;
    }

    public void setPtSalesAmount(Price ptSalesAmount) {
        this.ptSalesAmount = ptSalesAmount;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getIsBreak() {
        return isBreak;
    }

    public void setIsBreak(int isBreak) {
        this.isBreak = isBreak;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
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
}
