/*
 * Read-only goods line that adds sold and returned quantities to the name, image and benefit of
 * RewardGoods, without extending that class.
 */
package com.prirara.zixun.bean.reward;

public class StarGoods {
    private String goodsName = "";
    private String image = "";
    private double benefit;
    private int saleQty;
    private int returnQty;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImage() {
        return image;
    }

    public double getBenefit() {
        return benefit;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public int getReturnQty() {
        return returnQty;
    }
}
