/*
 * Groups the Price amounts of a sales summary: overall benefit, sales and returns, plus matching
 * follower sales and returns. Nothing here derives one amount from another.
 */
package com.prirara.zixun.bean.reward;

import com.prirara.zixun.bean.index.Price;

import java.io.Serializable;

/**
 * All five fields start as empty Price objects, and serializing this bean requires that Price to
 * be Serializable.
 */
public class RewardSale implements Serializable {
    private Price benefit;//全部收益
    private Price salesPrice;//销售总额
    private Price returnPrice;//退货总额
    /**
     * The follower pair mirrors salesPrice and returnPrice. No net value is computed from either
     * pair, so a caller that needs one has to subtract the returns itself.
     */
    private Price followerSalesPrice;
    private Price followerReturnPrice;

    public RewardSale() {
        benefit = new Price();
        salesPrice = new Price();
        returnPrice = new Price();
        followerSalesPrice = new Price();
        followerReturnPrice = new Price();
    }

    public Price getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(Price returnPrice) {
        this.returnPrice = returnPrice;
    }

    public Price getFollowerSalesPrice() {
        return followerSalesPrice;
    }

    public void setFollowerSalesPrice(Price followerSalesPrice) {
        this.followerSalesPrice = followerSalesPrice;
    }

    public Price getFollowerReturnPrice() {
        return followerReturnPrice;
    }

    public void setFollowerReturnPrice(Price followerReturnPrice) {
        this.followerReturnPrice = followerReturnPrice;
    }

    public Price getBenefit() {
        return benefit;
    }

    public void setBenefit(Price benefit) {
        this.benefit = benefit;
    }

    public Price getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Price salesPrice) {
        this.salesPrice = salesPrice;
    }
}
