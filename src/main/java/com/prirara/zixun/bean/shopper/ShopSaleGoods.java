/*
 * Read-only sale line for one shop's goods: SKU, name, image, unit price as a double and sold and
 * returned quantities; texts start empty and numbers at zero.
 */
package com.prirara.zixun.bean.shopper;

public class ShopSaleGoods {
    private String sku = "";
    private String goodsName = "";
    private String image = "";
    private double price;
    private int saleQty;
    private int returnQty;

    public String getSku() {
        return sku;
    }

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
