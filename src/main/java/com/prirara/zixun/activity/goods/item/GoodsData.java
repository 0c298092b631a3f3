/*
 * Holds one goods entry for a list: sale figures, price, order details, shop and rank data, each
 * kept in a private field read and written through a plain getter and setter pair. The constructor
 * hands an item type to FootItem, and no method computes or checks a value, so whatever a caller
 * sets is returned unchanged.
 */
package com.prirara.zixun.activity.goods.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.goods.CommonShopUser;

/**
 * 货品数据  item
 */

public class GoodsData extends FootItem {

    /**
     * These strings start as empty text, so their getters return "" rather than null until a
     * setter is called; a setter can still store null.
     */
    private String sku = "";
    private String goodsName = "";
    private String image = "";

    /**
     * Numeric fields start at 0, so a count or amount that was never set reads the same as a real
     * zero.
     */
    private double price;
    private int saleQty;
    private int monthSaleQty;
    private int dailySaleQty;
    private int weekSaleQty;
    private double benefit;
    private int commissionType;//佣金类型
    private String soNo = "";//订单号
    private String orderPayDate = "";//支付时间
    /**
     * Starts at -1 rather than 0, so an item whose status was never set can be told apart from one
     * given status 0.
     */
    private int orderStatus = -1;//订单状态

    private long shopUserId;
    /**
     * Unlike the strings above, shopName and shopAvatar have no initial value and read as null
     * until set.
     */
    private String shopName;
    private String shopAvatar;
    private int sortOrder;

    private String rankTitle = "";
    private String rankIcon = "";

    /**
     * rank is a plain number kept next to rankTitle and rankIcon; nothing here links them, so each
     * must be set on its own.
     */
    private int rank;
    private String skuCode = "";
    private String shopUrl = "";
    private String goodsUrl = "";
    private String shopId = "";

    private String userName = "";
    private int grade;
    /**
     * Created with the object, so getCommonShopUser returns a non-null value until
     * setCommonShopUser replaces it.
     */
    private CommonShopUser commonShopUser = new CommonShopUser();

    /**
     * The item type is passed straight to FootItem; this class keeps no copy of it.
     */
    public GoodsData(int itemType) {
        super(itemType);
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRankTitle() {
        return rankTitle;
    }

    public void setRankTitle(String rankTitle) {
        this.rankTitle = rankTitle;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public int getMonthSaleQty() {
        return monthSaleQty;
    }

    public void setMonthSaleQty(int monthSaleQty) {
        this.monthSaleQty = monthSaleQty;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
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

    /**
     * Stores the given reference as is, with no null check, so passing null undoes the non-null
     * default.
     */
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

    public int getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    /**
     * Prints only commissionType, sku, name, image, price, the total, daily and weekly sale
     * counts, benefit, order number, pay date, shop user id and the shop user object; monthly
     * sales, order status, rank, grade, URLs, shop name and the other fields are left out, so two
     * items that differ only there print the same.
     */
    @Override
    public String toString() {
        return "GoodsData{" +
                "commissionType=" + commissionType +
                ", sku='" + sku + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", image='" + image + '\'' +
                ", price=" + price +
                ", saleQty=" + saleQty +
                ", dailySaleQty=" + dailySaleQty +
                ", weekSaleQty=" + weekSaleQty +
                ", benefit=" + benefit +
                ", soNo='" + soNo + '\'' +
                ", orderPayDate='" + orderPayDate + '\'' +
                ", shopUserId=" + shopUserId +
                ", commonShopUser=" + commonShopUser +
                '}';
    }

}
