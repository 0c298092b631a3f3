package com.prirara.zixun.bean.star_and_heart;

import java.util.ArrayList;
import java.util.List;

public class StarHeartGoods {
    private String id = "";
    private String sku = "";
    private String goodsName = "";
    private String image = "";
    private String goodsLink = "";
    private double price;
    private double benefit;
    private String date = "";
    private String startDate = "";
    private String endDate = "";
    private List<RewardLadder> longInfo = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getBenefit() {
        return benefit;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<RewardLadder> getLongInfo() {
        return longInfo;
    }

    public void setLongInfo(List<RewardLadder> longInfo) {
        this.longInfo = longInfo;
    }
}
