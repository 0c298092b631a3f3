/*
 * Holds one row of income data for a shop user: an id, two names, an inviter name, a type name, an
 * image address and an amount. As in HeartIncomeListBean, the amount is set as a double and read
 * back only as formatted text.
 */
package com.prirara.zixun.bean.reward;

import com.prirara.zixun.utils.MoneyUtils;

public class HeartIncomeUserBean {

    private String shopUserId;
    private String shopUserName;
    private String shopUserNickName;
    private String inviterName;
    private double income;
    private String typeName;
    private String headImgUrl;

    /**
     * Starting each text at an empty string and the amount at 0 keeps the getters from returning
     * null unless a setter is passed null.
     */
    public HeartIncomeUserBean() {
        shopUserId = "";
        shopUserName = "";
        shopUserNickName = "";
        inviterName = "";
        income = 0;
        typeName = "";
        headImgUrl = "";
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public String getShopUserNickName() {
        return shopUserNickName;
    }

    public void setShopUserNickName(String shopUserNickName) {
        this.shopUserNickName = shopUserNickName;
    }

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    /**
     * Formats on every call, so the text always follows the latest setIncome value; a default
     * instance yields whatever MoneyUtils.format gives for 0.
     */
    public String getIncome() {
        return MoneyUtils.format(income);
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(String shopUserId) {
        this.shopUserId = shopUserId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
