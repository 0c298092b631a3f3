/*
 * Describes one shop user, with the shop user and inviter as RealUser objects plus pay and return
 * dates kept as strings.
 */
package com.prirara.zixun.bean.community.shopper;

import com.prirara.zixun.bean.manage.RealUser;

public class IncrementShop {

    private long shopUserId;
    /**
     * Both RealUser fields start as new instances, so they are non-null unless set to null.
     */
    private RealUser shopUser = new RealUser();
    private RealUser inviter = new RealUser();
    /**
     * Dates are unparsed strings that start empty, so an unset date reads as an empty string
     * rather than null, and the setters enforce no format.
     */
    private String payDate = "";          //支付时间
    private String returnDate = "";       //退款日期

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

    public RealUser getInviter() {
        return inviter;
    }

    public void setInviter(RealUser inviter) {
        this.inviter = inviter;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }
}
