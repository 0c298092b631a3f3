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

    public String getSku() {
        return sku;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImage() {
        return image;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public double getPrice() {
        return price;
    }

    public double getBenefit() {
        return benefit;
    }

    public String getDate() {
        return date;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<RewardLadder> getLongInfo() {
        return longInfo;
    }
}
