/*
 * Per-order product row: manager and shop user ids, sales and benefit amounts, several int status
 * codes, three long times, and shop and product fields. Strings start as "" and shopUser as a new
 * RealUser, so they are null only if a setter was given null. Numeric fields default to 0, so any
 * time or status that was never set reads as 0.
 */
package com.prirara.zixun.bean.product_statis;

import com.prirara.zixun.bean.manage.RealUser;

public class ProduceGoodsDetails {
    /** 批发平台开启专厅的渠道用户ID */
    private long managerUserId;
    /**
     * salesPrice and benefitMoney are plain doubles with no currency or rounding applied here,
     * unlike the Price objects that PreviewItem uses.
     */
    private double salesPrice;
    private double benefitMoney;
    /** 订单状态 */
    private int isReturn;
    /** 店铺属性 本店本月是否变更属性:0=否;  1-变更为集享专属;  2-变更为普通专属 */
    private int shopType;
    /** 本月是否在当前选择月份之前进入流转状态:0=没有;	1=流转中 */
    private int isShopEnd;
    /** 本店是否正常:1=正常; 0=无效(转走,迁移); -1=清退 */
    private int isShopVaild;
    /** 订单生成时间 */
    private long eventDate;
    /** 订单支付时间 */
    private long payDate;
    /** 售后时间 */
    private long returnDate;
    /** 店铺ID */
    private long shopId;
    /**
     * shopUserId is kept apart from shopUser, and nothing here keeps the two in step, so setting
     * one does not update the other.
     */
    private long shopUserId;
    private RealUser shopUser = new RealUser();
    private String sku = "";
    private String image = "";
    private String prodName = "";
    /**
     * prodQty defaults to 0; together with sku, image and prodName it describes the product on
     * this order row.
     */
    private int prodQty;


    public long getManagerUserId() {
        return managerUserId;
    }

    public void setManagerUserId(long managerUserId) {
        this.managerUserId = managerUserId;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public double getBenefitMoney() {
        return benefitMoney;
    }

    public void setBenefitMoney(double benefitMoney) {
        this.benefitMoney = benefitMoney;
    }

    public int getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public long getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(long returnDate) {
        this.returnDate = returnDate;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public RealUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(RealUser shopUser) {
        this.shopUser = shopUser;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getIsShopEnd() {
        return isShopEnd;
    }

    public void setIsShopEnd(int isShopEnd) {
        this.isShopEnd = isShopEnd;
    }

    public int getIsShopVaild() {
        return isShopVaild;
    }

    public void setIsShopVaild(int isShopVaild) {
        this.isShopVaild = isShopVaild;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getProdQty() {
        return prodQty;
    }

    public void setProdQty(int prodQty) {
        this.prodQty = prodQty;
    }
}
