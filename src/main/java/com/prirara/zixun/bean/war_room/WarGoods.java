/*
 * Describes one goods entry: identity and display strings, a status code, prices and rewards,
 * display text fields, labels, a sales time window, a stock limit, date boundaries and a sku link.
 * The class only stores values and computes nothing from them.
 */
package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

public class WarGoods {

    /**
     * Every String field except managerReward starts as "", so a fresh instance returns empty text
     * for them.
     */
    private String spu = "";
    private String image = "";
    private String spuName = "";
    /**
     * status is a plain int with default 0, and the class defines no set of allowed codes.
     */
    private int status;
    private double salePrice;//售价
    /**
     * The money fields differ in type: salePrice and benefitMoney are doubles, while transValue is
     * a String, so that earnings value passes through as text, not as a number.
     */
    private String transValue = "";//转发赚
    private double benefitMoney;//课酬
    private String activityType = "";//活动类型:普通价格,爆品机制,成团价格

    private String titleDesc = "";//官方修改提示
    private String hotValue = "";//官方修改文字
    private String managerRewardText = "";//官方修改文字 本周排名相关文字
    /**
     * Stays null until set, unlike managerRewardText, so callers reading it need a null check.
     */
    private String managerReward;//官方修改文字
    /**
     * Both lists start empty and the getters return them directly, so a caller's edits change this
     * object.
     */
    private List<String> labels = new ArrayList<>();

    /**
     * Both times default to 0, and the class does not check that salesStartTime comes before
     * salesEndTime.
     */
    private long salesStartTime;//开始
    private long salesEndTime;//结束
    /**
     * limitStock defaults to 0, which the class does not distinguish from an explicit zero limit.
     */
    private int limitStock;//限量
    /**
     * Holds boxed Long values, so its elements may be null; the list itself starts empty.
     */
    private List<Long> dateBoundary = new ArrayList<>();

    private String skuLink = "";

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getManagerReward() {
        return managerReward;
    }

    public void setManagerReward(String managerReward) {
        this.managerReward = managerReward;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public String getSkuLink() {
        return skuLink;
    }

    public void setSkuLink(String skuLink) {
        this.skuLink = skuLink;
    }

    public List<Long> getDateBoundary() {
        return dateBoundary;
    }

    public void setDateBoundary(List<Long> dateBoundary) {
        this.dateBoundary = dateBoundary;
    }

    public int getLimitStock() {
        return limitStock;
    }

    public void setLimitStock(int limitStock) {
        this.limitStock = limitStock;
    }

    public long getSalesEndTime() {
        return salesEndTime;
    }

    public void setSalesEndTime(long salesEndTime) {
        this.salesEndTime = salesEndTime;
    }

    public long getSalesStartTime() {
        return salesStartTime;
    }

    public void setSalesStartTime(long salesStartTime) {
        this.salesStartTime = salesStartTime;
    }

    public String getManagerRewardText() {
        return managerRewardText;
    }

    public void setManagerRewardText(String managerRewardText) {
        this.managerRewardText = managerRewardText;
    }

    public String getHotValue() {
        return hotValue;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public double getBenefitMoney() {
        return benefitMoney;
    }

    public void setBenefitMoney(double benefitMoney) {
        this.benefitMoney = benefitMoney;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getTransValue() {
        return transValue;
    }

    public void setTransValue(String transValue) {
        this.transValue = transValue;
    }

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
}
