/*
 * Holds one user's row in an income list. It carries id, name, nickname and inviter strings, an
 * avatar URL string, a sale count kept as text, a channel flag and an income amount. The income is
 * stored as a double and exposed only as MoneyUtils.format output. The cultivate and ladder income
 * list beans both keep lists of these rows.
 */
package com.prirara.zixun.bean.yijiaplan;

import com.prirara.zixun.utils.MoneyUtils;

/**
 * <b>功能描述：</b>意加计划-邀新奖励收益 用户信息
 * <br>
 */
public class YiJiaIncomeUserBean {

    private String shopUserId = "";
    private String shopUserName = "";
    private String shopUserNickName = "";
    private String inviterName = "";
    /**
     * Stored raw. Callers read it only through getIncome, which formats it, so there is no getter
     * for the raw number.
     */
    private double income = 0;
    /**
     * The accessors drop the "is" prefix on the setter: isChannel() reads it and
     * setChannel(boolean) writes it.
     */
    private boolean isChannel = false;
    private String headImgUrl = "";
    /**
     * Kept as a String, unlike the int saleNum in YiJiaLadderAdardItemBean, so the value is passed
     * to the view as it was received.
     */
    private String saleNum = "";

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

    public String getIncome() {
        return MoneyUtils.format(income);
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public boolean isChannel() {
        return isChannel;
    }

    public void setChannel(boolean channel) {
        isChannel = channel;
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

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }
}
