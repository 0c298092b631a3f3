/*
 * Holds the display data for one advance-sale order row: product image, title, order time, seller
 * and buyer, quantity, price, the earnest and tail money amounts with their two times, a refund
 * kind and whether the row is expanded. AdvanceSaleTimeItem reads every field when it binds a row,
 * and its button flips the expanded flag. All amounts, the count and the times are plain strings
 * that are shown exactly as stored.
 */
package com.prirara.zixun.activity.order.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.manage.RealUser;

public class AdvanceSaleInfo extends FootItem {
    /**
     * Only AdvanceSaleTimeItem's button changes this flag. While it is true, the holder shows the
     * first and second times.
     */
    private boolean expanded=false;
    /**
     * The holder reads this as follows: 0 shows no refund icon, 1 shows one refund icon, and any
     * other value shows a different one.
     */
    private int returnType;
    private String time="";
    private String imageUrl="";
    private String title="";
    /**
     * These non-null defaults let the holder call getRealName and getShopType on seller and buyer
     * without checks. For the same reason, setSeller and setBuyer must not be given null before
     * the item is bound.
     */
    private RealUser seller=new RealUser();
    private RealUser buyer=new RealUser();

    /**
     * The count defaults to 1 and the money fields default to 0, so a row whose setters were never
     * called still shows numbers instead of blank text.
     */
    private String count="1";
    private String price="0";
    private String earnestMoney="0";
    private String firstTime="";
    private String tailMoney="0";
    private String secondTime="";

    public AdvanceSaleInfo(int type) {
        super(type);
    }

    public boolean getExpanded(){
        return expanded;
    }

    public void setExpanded(boolean expanded){
            this.expanded=expanded;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealUser getSeller() {
        return seller;
    }

    public void setSeller(RealUser seller) {
        this.seller = seller;
    }

    public RealUser getBuyer() {
        return buyer;
    }

    public void setBuyer(RealUser buyer) {
        this.buyer = buyer;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getTailMoney() {
        return tailMoney;
    }

    public void setTailMoney(String tailMoney) {
        this.tailMoney = tailMoney;
    }

    public String getSecondTime() {
        return secondTime;
    }

    public void setSecondTime(String secondTime) {
        this.secondTime = secondTime;
    }
}
