/*
 * Per-goods figures for a detail view: name, image, unit price and the sold and returned
 * quantities, readable only through getters.
 */
package com.prirara.zixun.bean.chartdetails;

public class GoodsItem {
    private String goodsName = "";
    private String image = "";
    /**
     * price is a double, so totals built from it can carry floating-point rounding.
     */
    private double price;
    private int saleQty;
    private int returnQty;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public int getReturnQty() {
        return returnQty;
    }
}
