/*
 * Read-only goods entry with id, SKU, image, name, sold and returned quantities, an amount, start
 * and end dates and a longInfo list of RewardLadder steps from the star_and_heart package.
 */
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
    /**
     * amount, like id and the dates, is kept as text, so any arithmetic on it needs parsing first.
     */
    private String amount = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * longInfo starts as an empty list, so callers can iterate it without a null check unless
     * something overwrites it with null.
     */
    private List<RewardLadder> longInfo = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getImage() {
        return image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public int getReturnQty() {
        return returnQty;
    }

    public String getAmount() {
        return amount;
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
