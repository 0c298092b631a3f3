/*
 * Describes one product line: identity (sku, names, image), price and benefit, sales quantities
 * over several periods, and an order reference with its pay date and shop user. toString prints
 * most fields and nests CommonShopUser's own output. Nothing is derived; for example, salesPrice
 * is not computed from price and prodQty.
 */
package com.prirara.zixun.bean.goods;

public class Goods {

    /**
     * String fields start empty rather than null, so toString prints sku='' for an unset value.
     */
    private String sku = "";
    private String goodsName = "";
    private String image = "";
    /**
     * price, benefit and salesPrice are doubles, so sums of them carry binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private double benefit;
    private int saleQty;            //累计销售量
    /**
     * Daily, weekly and cumulative quantities are separate ints set by callers, and saleQty is not
     * the sum of the other two.
     */
    private int dailySaleQty;
    private int weekSaleQty;
    private String soNo = "";
    private String prodName = "";
    private int prodQty;            //商品数量
    private double salesPrice;       //商品销售额

    private String orderPayDate = "";         //订单支付时间
    /**
     * shopUserId is kept apart from commonShopUser.getShopUserId(), and nothing here keeps the two
     * equal.
     */
    private long shopUserId;            //商铺用户id
    /**
     * commonShopUser starts as a new instance. toString calls its toString directly, so a null set
     * here makes toString throw NullPointerException.
     */
    private CommonShopUser commonShopUser = new CommonShopUser();

    public double getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public int getProdQty() {
        return prodQty;
    }

    public void setProdQty(int prodQty) {
        this.prodQty = prodQty;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public String getOrderPayDate() {
        return orderPayDate;
    }

    public void setOrderPayDate(String orderPayDate) {
        this.orderPayDate = orderPayDate;
    }

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public CommonShopUser getCommonShopUser() {
        return commonShopUser;
    }

    public void setCommonShopUser(CommonShopUser commonShopUser) {
        this.commonShopUser = commonShopUser;
    }

    public double getBenefit() {
        return benefit;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public void setSaleQty(int saleQty) {
        this.saleQty = saleQty;
    }

    public int getDailySaleQty() {
        return dailySaleQty;
    }

    public void setDailySaleQty(int dailySaleQty) {
        this.dailySaleQty = dailySaleQty;
    }

    public int getWeekSaleQty() {
        return weekSaleQty;
    }

    public void setWeekSaleQty(int weekSaleQty) {
        this.weekSaleQty = weekSaleQty;
    }

    /**
     * prodName, prodQty and salesPrice are left out of the output. String values are wrapped in
     * single quotes, while numbers are printed bare.
     */
    @Override
    public String toString() {
        return "Goods{" +
                "sku='" + sku + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", image='" + image + '\'' +
                ", price=" + price +
                ", benefit=" + benefit +
                ", saleQty=" + saleQty +
                ", dailySaleQty=" + dailySaleQty +
                ", weekSaleQty=" + weekSaleQty +
                ", soNo='" + soNo + '\'' +
                ", orderPayDate='" + orderPayDate + '\'' +
                ", shopUserId=" + shopUserId +
                ", commonShopUser=" + commonShopUser.toString() +
                '}';
    }
}
