/*
 * Describes one refunded order in a detail list: its order number, pay and return dates, shop and
 * shop user, inviter and saler, two goods lists, and three Price amounts. Every reference field
 * starts as an empty string, a new object or an empty list, so getters on a fresh item never
 * return null. Setters store the passed reference directly, so a list handed in stays shared with
 * the caller, and changes on either side show in both.
 */
package com.prirara.zixun.bean.chartdetails;

import com.prirara.zixun.bean.grand.MonthUser;
import com.prirara.zixun.bean.index.Price;
import com.prirara.zixun.bean.manage.RealUser;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：退款数详情条目
 */

public class RefundItem {
    private String soNo="";
    private String payDate="";
    private String returnDate="";
    private MonthUser shopUser=new MonthUser();
    /**
     * shopUserId is an int, while shopId and salerShopUserId are longs, so only the latter two
     * hold ids beyond int range.
     */
    private int shopUserId;
    /**
     * returnPrice, salesAmount and returnAmount are independent Price values; none is derived from
     * the others here.
     */
    private Price returnPrice=new Price();
    /**
     * goodsList and items are separate lists of the same type, each filled only through its own
     * setter or getter; nothing copies one into the other.
     */
    private List<GoodsItem> goodsList=new ArrayList<>();
    private MonthUser inviter=new MonthUser();
    private List<GoodsItem> items =new ArrayList<>();
    private long shopId;
    private int orderType;
    /**
     * Id of the saler kept apart from the saler object below, with no link maintained between
     * them.
     */
    private long salerShopUserId;
    private RealUser saler=new RealUser();
    private Price salesAmount=new Price();
    private Price returnAmount=new Price();

    public List<GoodsItem> getItems() {
        return items;
    }

    public void setItems(List<GoodsItem> items) {
        this.items = items;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getSalerShopUserId() {
        return salerShopUserId;
    }

    public void setSalerShopUserId(long salerShopUserId) {
        this.salerShopUserId = salerShopUserId;
    }

    public RealUser getSaler() {
        return saler;
    }

    public void setSaler(RealUser saler) {
        this.saler = saler;
    }

    public Price getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(Price salesAmount) {
        this.salesAmount = salesAmount;
    }

    public Price getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(Price returnAmount) {
        this.returnAmount = returnAmount;
    }

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public MonthUser getInviter() {
        return inviter;
    }

    public void setInviter(MonthUser inviter) {
        this.inviter = inviter;
    }

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public int getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(int shopUserId) {
        this.shopUserId = shopUserId;
    }

    public MonthUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(MonthUser shopUser) {
        this.shopUser = shopUser;
    }

    public Price getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(Price returnPrice) {
        this.returnPrice = returnPrice;
    }
}
