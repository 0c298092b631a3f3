/*
 * One goods line of the index: SKU, name, image, a quantity and separate sold and returned
 * quantities, all read-only, with text fields defaulting to empty.
 */
package com.prirara.zixun.bean.index;

public class GoodsBean {
    private String sku = "";
    private String goodsName = "";
    private String image = "";
    private int qty;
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

    public int getQty() {
        return qty;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public int getReturnQty() {
        return returnQty;
    }
}
