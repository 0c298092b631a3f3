/*
 * Carries one refunded order for a chart detail list: its order number, pay and return dates, the
 * shop user as both an object and a numeric id, and a benefit total held as a Price.
 */
package com.prirara.zixun.bean.chartdetails;

import com.prirara.zixun.bean.grand.MonthUser;
import com.prirara.zixun.bean.index.Price;

/**
 * describe：退款商家详情列表
 */

public class ChartBenefitRefundItem {
    /**
     * Strings start empty and object fields start as new instances, so a fresh item's getters
     * never return null unless a setter is passed null.
     */
    private String soNo="";
    private String payDate="";
    private String returnDate="";
    private MonthUser shopUser=new MonthUser();
    /**
     * Set apart from shopUser, and nothing here keeps the id and the object in step.
     */
    private int shopUserId;
    private Price benefitTotal=new Price();

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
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

    public Price getBenefitTotal() {
        return benefitTotal;
    }

    public void setBenefitTotal(Price benefitTotal) {
        this.benefitTotal = benefitTotal;
    }
}
