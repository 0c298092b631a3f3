/*
 * One goods line of an order: name, image, unit price as a double and quantity, exposed only
 * through getters.
 */
package com.prirara.zixun.bean.index;

public class OrderGoodsBean {
    private String goodsName = "";
    private String image = "";
    private double price;
    private int qty;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }
}
