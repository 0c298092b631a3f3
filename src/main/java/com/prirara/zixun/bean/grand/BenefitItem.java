/*
 * Holds one shop's benefit record: integer flags and ids for the shop, a MonthUser for the shop's
 * user and one for the inviter, and three Price amounts. Every object field starts as a fresh
 * instance, so getters do not return null unless a setter was given null. Setters keep the
 * caller's reference as is, so later changes to that object show through here.
 */
package com.prirara.zixun.bean.grand;

import com.prirara.zixun.bean.index.Price;

public class BenefitItem {
    private int shopType;
    private int isShopVaild;
    private int isShopEnd;
    private int shopUserId;
    private MonthUser shopUser = new MonthUser();
    private MonthUser inviter = new MonthUser();
    /**
     * The three Price fields are stored separately and nothing in this class derives one from the
     * others, so callers must set each one.
     */
    private Price benefitTotal = new Price();
    private Price benefitTotalPlus = new Price();
    private Price benefitTotalMinus = new Price();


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

    public Price getBenefitTotal() {
        return benefitTotal;
    }

    public void setBenefitTotal(Price benefitTotal) {
        this.benefitTotal = benefitTotal;
    }

    public Price getBenefitTotalPlus() {
        return benefitTotalPlus;
    }

    public void setBenefitTotalPlus(Price benefitTotalPlus) {
        this.benefitTotalPlus = benefitTotalPlus;
    }

    public Price getBenefitTotalMinus() {
        return benefitTotalMinus;
    }

    public void setBenefitTotalMinus(Price benefitTotalMinus) {
        this.benefitTotalMinus = benefitTotalMinus;
    }
}
