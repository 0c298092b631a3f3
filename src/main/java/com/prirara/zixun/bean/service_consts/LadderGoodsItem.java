package com.prirara.zixun.bean.service_consts;

import com.prirara.zixun.bean.star_and_heart.RewardLadder;

import java.util.ArrayList;
import java.util.List;

public class LadderGoodsItem {
    private String id = "";
    private String sku = "";
    private String image = "";
    private String goodsName = "";
    private int saleQty;
    private int returnQty;
    private String amount = "";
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public void setSaleQty(int saleQty) {
        this.saleQty = saleQty;
    }

    public int getReturnQty() {
        return returnQty;
    }

    public void setReturnQty(int returnQty) {
        this.returnQty = returnQty;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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
