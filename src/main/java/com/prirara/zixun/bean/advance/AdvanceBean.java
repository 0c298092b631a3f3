/*
 * Describes one presale order: an order number, the seller and buyer as RealUser objects, the
 * goods, the deposit and final amounts with their dates and status strings, and a return status.
 * Every field is set and read through plain accessors with no computation. Nothing keeps
 * totalAmount tied to the deposit and final amounts, so callers must fill them consistently.
 */
package com.prirara.zixun.bean.advance;

import com.prirara.zixun.bean.goods.Goods;
import com.prirara.zixun.bean.manage.RealUser;

import java.util.ArrayList;
import java.util.List;

public class AdvanceBean{

    private String soNo;
    private long userId;
    /**
     * saler and buyer start as fresh RealUser instances rather than null. Code can read them
     * without a null check unless a setter has stored null.
     */
    private RealUser saler = new RealUser();
    private RealUser buyer = new RealUser();
    /**
     * Amounts are held as double, so adding them follows floating-point rounding; for example, 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    private double totalAmount;
    private double depositPresaleAmount;
    /**
     * The date and status strings default to the empty string, while soNo stays null until it is
     * set. A check for a missing value must therefore handle both forms.
     */
    private String depositPayDate = "";
    private double finalPresaleAmount;
    private String finalPayDate = "";
    private long shopId;
    private String finalPresalePayst = "";
    private String finalPresalePayed = "";
    /**
     * Starts as an empty list. setItems replaces it with the caller's list itself, not a copy.
     */
    private List<Goods> items = new ArrayList<>();
    private int returnStatus;


    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public RealUser getSaler() {
        return saler;
    }

    public void setSaler(RealUser saler) {
        this.saler = saler;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public RealUser getBuyer() {
        return buyer;
    }

    public void setBuyer(RealUser buyer) {
        this.buyer = buyer;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getDepositPresaleAmount() {
        return depositPresaleAmount;
    }

    public void setDepositPresaleAmount(double depositPresaleAmount) {
        this.depositPresaleAmount = depositPresaleAmount;
    }

    public String getDepositPayDate() {
        return depositPayDate;
    }

    public void setDepositPayDate(String depositPayDate) {
        this.depositPayDate = depositPayDate;
    }

    public double getFinalPresaleAmount() {
        return finalPresaleAmount;
    }

    public void setFinalPresaleAmount(double finalPresaleAmount) {
        this.finalPresaleAmount = finalPresaleAmount;
    }

    public String getFinalPayDate() {
        return finalPayDate;
    }

    public void setFinalPayDate(String finalPayDate) {
        this.finalPayDate = finalPayDate;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getFinalPresalePayst() {
        return finalPresalePayst;
    }

    public void setFinalPresalePayst(String finalPresalePayst) {
        this.finalPresalePayst = finalPresalePayst;
    }

    public String getFinalPresalePayed() {
        return finalPresalePayed;
    }

    public void setFinalPresalePayed(String finalPresalePayed) {
        this.finalPresalePayed = finalPresalePayed;
    }

    public List<Goods> getItems() {
        return items;
    }

    public void setItems(List<Goods> items) {
        this.items = items;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }
}
