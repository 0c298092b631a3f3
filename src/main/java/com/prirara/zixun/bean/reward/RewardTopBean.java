/*
 * Bundles the data for a reward overview: two lists of Reward tiers (settings and rules), a nested
 * RewardSale under data, and twelve Price amounts. Three names appear both alone and with a Sales
 * suffix (jiaren, odm, xinxuan), and each of those is stored separately. The class only stores
 * what it is given; no amount is computed from another, and Reward titles are built inside Reward.
 * Serializing it walks into Reward, RewardSale and Price, so Price must be Serializable too.
 */
package com.prirara.zixun.bean.reward;

import com.prirara.zixun.bean.index.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardTopBean implements Serializable {
    /**
     * settings and rules hold the same element type but are separate lists, so filling one does
     * not fill the other.
     */
    private List<Reward> settings;
    private RewardSale data;
    private Price benefitNextLevel;//下一等级基准
    /**
     * salesPriceLeft and salesLeft are independent fields. Neither is computed here from currLevel
     * or the next-level amounts, so whatever fills this bean must set each one.
     */
    private Price salesPriceLeft;//距离下一等级还差
    private Price currLevel;//当前等级基准
    private Price salesLeft;
    private Price jiarenSales;
    private Price jiaren;
    private Price odmSales;
    private Price odm;
    private Price xinxuanSales;
    private Price xinxuan;
    private Price nextLevel;
    private Price odmFollowerSales;
    private List<Reward> rules;

    /**
     * Every field starts non-null, including the nested RewardSale and its own Prices. Chains like
     * getData().getBenefit() therefore work on an instance that nothing has filled.
     */
    public RewardTopBean() {
        settings = new ArrayList<Reward>();
        data = new RewardSale();
        benefitNextLevel = new Price();
        salesPriceLeft = new Price();
        currLevel = new Price();
        salesLeft = new Price();
        jiarenSales = new Price();
        jiaren = new Price();
        odmSales = new Price();
        odm = new Price();
        xinxuanSales = new Price();
        xinxuan = new Price();
        nextLevel = new Price();
        odmFollowerSales = new Price();
        rules = new ArrayList<>();
    }

    public Price getJiarenSales() {
        return jiarenSales;
    }

    public void setJiarenSales(Price jiarenSales) {
        this.jiarenSales = jiarenSales;
    }

    public Price getJiaren() {
        return jiaren;
    }

    public void setJiaren(Price jiaren) {
        this.jiaren = jiaren;
    }

    public Price getSalesLeft() {
        return salesLeft;
    }

    public void setSalesLeft(Price salesLeft) {
        this.salesLeft = salesLeft;
    }

    public Price getOdmSales() {
        return odmSales;
    }

    public void setOdmSales(Price odmSales) {
        this.odmSales = odmSales;
    }

    public Price getOdm() {
        return odm;
    }

    public void setOdm(Price odm) {
        this.odm = odm;
    }

    public Price getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(Price nextLevel) {
        this.nextLevel = nextLevel;
    }

    public Price getOdmFollowerSales() {
        return odmFollowerSales;
    }

    public void setOdmFollowerSales(Price odmFollowerSales) {
        this.odmFollowerSales = odmFollowerSales;
    }

    public List<Reward> getRules() {
        return rules;
    }

    public void setRules(List<Reward> rules) {
        this.rules = rules;
    }

    public Price getCurrLevel() {
        return currLevel;
    }

    public void setCurrLevel(Price currLevel) {
        this.currLevel = currLevel;
    }

    /**
     * Returns the held list itself, so changes made to it show up in this bean.
     */
    public List<Reward> getSettings() {
        return settings;
    }

    public void setSettings(List<Reward> settings) {
        this.settings = settings;
    }

    public RewardSale getData() {
        return data;
    }

    public void setData(RewardSale data) {
        this.data = data;
    }

    public Price getBenefitNextLevel() {
        return benefitNextLevel;
    }

    public void setBenefitNextLevel(Price benefitNextLevel) {
        this.benefitNextLevel = benefitNextLevel;
    }

    public Price getSalesPriceLeft() {
        return salesPriceLeft;
    }

    public void setSalesPriceLeft(Price salesPriceLeft) {
        this.salesPriceLeft = salesPriceLeft;
    }

    public Price getXinxuanSales() {
        return xinxuanSales;
    }

    public void setXinxuanSales(Price xinxuanSales) {
        this.xinxuanSales = xinxuanSales;
    }

    public Price getXinxuan() {
        return xinxuan;
    }

    public void setXinxuan(Price xinxuan) {
        this.xinxuan = xinxuan;
    }
}
