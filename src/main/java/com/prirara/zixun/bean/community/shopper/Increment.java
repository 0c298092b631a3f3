/*
 * Mutable record of one shop user's increment entry: two int status fields, a type, the shop user
 * and inviter as RealUser objects, two order counts and separate plus and minus figures. It is
 * read and written only through plain getters and setters, with no validation and no derived
 * values.
 */
package com.prirara.zixun.bean.community.shopper;

import com.prirara.zixun.bean.manage.RealUser;

public class Increment {

    private int isShopEnd;
    private int isShopVaild;
    private long shopUserId;
    private int shopType;       //(1: 自购 2: 下级)
    /**
     * Both RealUser fields start as fresh empty instances, so the getters return non-null until a
     * setter stores null. The setters keep the passed reference itself, so later changes by the
     * caller show through this bean.
     */
    private RealUser shopUser = new RealUser();
    private RealUser inviter = new RealUser();
    /**
     * The two order counts are set independently and start at 0, and neither is checked against
     * the other.
     */
    private int noBillingShopNum;
    private int billingShopNum;     //(已出单数量)
    /**
     * Plus and minus are held separately, and no net value is computed in this class.
     */
    private int incrementPlus;          //当月加运作
    private int incrementMinus;                   //减运作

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

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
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

    public int getNoBillingShopNum() {
        return noBillingShopNum;
    }

    public void setNoBillingShopNum(int noBillingShopNum) {
        this.noBillingShopNum = noBillingShopNum;
    }

    public int getBillingShopNum() {
        return billingShopNum;
    }

    public void setBillingShopNum(int billingShopNum) {
        this.billingShopNum = billingShopNum;
    }

    public int getIncrementPlus() {
        return incrementPlus;
    }

    public void setIncrementPlus(int incrementPlus) {
        this.incrementPlus = incrementPlus;
    }

    public int getIncrementMinus() {
        return incrementMinus;
    }

    public void setIncrementMinus(int incrementMinus) {
        this.incrementMinus = incrementMinus;
    }
}
