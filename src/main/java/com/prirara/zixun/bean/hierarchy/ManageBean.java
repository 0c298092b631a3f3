/*
 * Carries one member's row in a team hierarchy: shop and user ids, the superior's id and RealUser
 * object, display strings, team counts, turnover figures and four integral strings. Most accessors
 * store and return fields unchanged. Only the integral getters rewrite their output: they give "0"
 * for an empty string, and getChannelIntegral also replaces the team value with "-" for one
 * identity unless isSelf is 1. Strings start as "" or "-", and svmShopUser starts as a fresh
 * RealUser, so a bean that is built but never filled returns no nulls from its getters.
 */
package com.prirara.zixun.bean.hierarchy;

import com.prirara.zixun.bean.manage.RealUser;

/**
 * Fields are plain mutable state with no validation. Ids, dates and birthday are longs, money
 * figures are doubles, and the only int flag the class itself inspects is isSelf.
 */
public class ManageBean {
    /** 店铺类型 */
    private int shopType;
    /** 是否是优选小店团队节点 */
    private int isShopEnd;
    /** 是否是优选小店团队有效数据 */
    private int isShopVaild;
    /** 是否是父节点自己（用于从下而上的切换用户，如果为1，值代表自己） */
    private int isSelf;
    /** 推荐人店铺ID */
    private long shopId;
    /** 被推荐人主键ID */
    private long shopUserId;
    /** 上级主键ID */
    private long svmShopUserId;
    /** 上级用户 */
    private RealUser svmShopUser = new RealUser();
    /** 头像 */
    private String avatar = "";
    /** 真实姓名 */
    private String realName = "";
    /** 直属推荐人 */
    private String inviteRealName = "";
    /** 最近交易时间 */
    private String lastTradeDateDesc = "-";
    /** 发展用户时间 */
    private String lastShopInviteDateDesc = "-";
    /** 开店时长 */
    private String shopKeepDaysDesc = "";
    /** 社群用户数量 */
    private int communityShopkeeperNum;
    /** 团队人数 */
    private int inviteTreeNum;
    /** 英雄等级 */
    private String identity = "";
    /** 开店时间 */
    private long shopCreatedDate;
    /** 30天营业额 */
    private double gmvTrade30;
    /** 月营业额 */
    private double gmvTradeThisMonth;
    /** 累计营业额 */
    private double gmvTradeAll;
    /** 发展用户 */
    private int inviteShopCountAll;
    /** 生日 */
    private long birthday;
    /** 个人积分*/
    private String personalIntegral = "";
    /** 个人积分-渠道*/
    private String integralChann = "";
    /** 个人积分-非渠道*/
    private String integralOther = "";
    /** 团队积分*/
    private String channelIntegral = "";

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

    /**
     * getChannelIntegral reads isSelf: the value 1 lets the team integral through for the "运营管家"
     * identity, and any other value hides it.
     */
    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public double getGmvTradeThisMonth() {
        return gmvTradeThisMonth;
    }

    public void setGmvTradeThisMonth(double gmvTradeThisMonth) {
        this.gmvTradeThisMonth = gmvTradeThisMonth;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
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

    public long getSvmShopUserId() {
        return svmShopUserId;
    }

    public void setSvmShopUserId(long svmShopUserId) {
        this.svmShopUserId = svmShopUserId;
    }

    /**
     * Starts as a new RealUser, so callers get an object rather than null unless setSvmShopUser is
     * given null. The class does not keep it in step with svmShopUserId.
     */
    public RealUser getSvmShopUser() {
        return svmShopUser;
    }

    public void setSvmShopUser(RealUser svmShopUser) {
        this.svmShopUser = svmShopUser;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getInviteRealName() {
        return inviteRealName;
    }

    public void setInviteRealName(String inviteRealName) {
        this.inviteRealName = inviteRealName;
    }

    /**
     * lastTradeDateDesc and lastShopInviteDateDesc start as "-" rather than "", so an unset date
     * reads as a dash.
     */
    public String getLastTradeDateDesc() {
        return lastTradeDateDesc;
    }

    public void setLastTradeDateDesc(String lastTradeDateDesc) {
        this.lastTradeDateDesc = lastTradeDateDesc;
    }

    public String getLastShopInviteDateDesc() {
        return lastShopInviteDateDesc;
    }

    public void setLastShopInviteDateDesc(String lastShopInviteDateDesc) {
        this.lastShopInviteDateDesc = lastShopInviteDateDesc;
    }

    public String getShopKeepDaysDesc() {
        return shopKeepDaysDesc;
    }

    public void setShopKeepDaysDesc(String shopKeepDaysDesc) {
        this.shopKeepDaysDesc = shopKeepDaysDesc;
    }

    public int getCommunityShopkeeperNum() {
        return communityShopkeeperNum;
    }

    public void setCommunityShopkeeperNum(int communityShopkeeperNum) {
        this.communityShopkeeperNum = communityShopkeeperNum;
    }

    public int getInviteTreeNum() {
        return inviteTreeNum;
    }

    public void setInviteTreeNum(int inviteTreeNum) {
        this.inviteTreeNum = inviteTreeNum;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public long getShopCreatedDate() {
        return shopCreatedDate;
    }

    public void setShopCreatedDate(long shopCreatedDate) {
        this.shopCreatedDate = shopCreatedDate;
    }

    public double getGmvTrade30() {
        return gmvTrade30;
    }

    public void setGmvTrade30(double gmvTrade30) {
        this.gmvTrade30 = gmvTrade30;
    }

    public double getGmvTradeAll() {
        return gmvTradeAll;
    }

    public void setGmvTradeAll(double gmvTradeAll) {
        this.gmvTradeAll = gmvTradeAll;
    }

    public int getInviteShopCountAll() {
        return inviteShopCountAll;
    }

    public void setInviteShopCountAll(int inviteShopCountAll) {
        this.inviteShopCountAll = inviteShopCountAll;
    }

    /**
     * Stored empty text reads as "0": for example, "" gives "0" and "35" gives "35". The stored
     * value must not be null, because isEmpty is called on it, so setting null makes this getter
     * throw NullPointerException.
     */
    public String getPersonalIntegral() {
        return personalIntegral.isEmpty() ? "0" : personalIntegral;
    }

    public void setPersonalIntegral(String personalIntegral) {
        this.personalIntegral = personalIntegral;
    }

    /**
     * Returns "-" when identity is "运营管家" and isSelf is not 1; otherwise it returns the stored
     * team integral with "" turned into "0". Example: identity "运营管家", isSelf 0 and
     * channelIntegral "120" give "-"; the same with isSelf 1 gives "120"; any other identity with
     * channelIntegral "" gives "0".
     */
    public String getChannelIntegral() {
        // The identity check runs first, so in the hidden case channelIntegral is never examined.
        // A null identity set through setIdentity makes this line throw NullPointerException.
        if (getIdentity().equalsIgnoreCase("运营管家") && isSelf != 1) {
            return "-";
        }
        return channelIntegral.isEmpty() ? "0" : channelIntegral;
    }

    public void setChannelIntegral(String channelIntegral) {
        this.channelIntegral = channelIntegral;
    }

    /**
     * Applies the same empty-to-"0" rule as getPersonalIntegral to integralChann, with the same
     * non-null requirement.
     */
    public String getIntegralChann() {
        return integralChann.isEmpty() ? "0" : integralChann;
    }

    public void setIntegralChann(String integralChann) {
        this.integralChann = integralChann;
    }

    /**
     * Applies the same empty-to-"0" rule to integralOther, which must likewise not be null.
     */
    public String getIntegralOther() {
        return integralOther.isEmpty() ? "0" : integralOther;
    }

    public void setIntegralOther(String integralOther) {
        this.integralOther = integralOther;
    }

    @Override
    public String toString() {
        // Reads fields directly, not through the getters. It leaves out shopType, isShopEnd,
        // isShopVaild, isSelf and all four integral strings, and it prints svmShopUser through
        // RealUser's own toString.
        return "ManageBean{" +
                "shopId=" + shopId +
                ", shopUserId=" + shopUserId +
                ", svmShopUserId=" + svmShopUserId +
                ", svmShopUser=" + svmShopUser +
                ", avatar='" + avatar + '\'' +
                ", realName='" + realName + '\'' +
                ", inviteRealName='" + inviteRealName + '\'' +
                ", lastTradeDateDesc='" + lastTradeDateDesc + '\'' +
                ", lastShopInviteDateDesc='" + lastShopInviteDateDesc + '\'' +
                ", shopKeepDaysDesc='" + shopKeepDaysDesc + '\'' +
                ", communityShopkeeperNum=" + communityShopkeeperNum +
                ", inviteTreeNum=" + inviteTreeNum +
                ", identity='" + identity + '\'' +
                ", shopCreatedDate=" + shopCreatedDate +
                ", gmvTrade30=" + gmvTrade30 +
                ", gmvTradeThisMonth=" + gmvTradeThisMonth +
                ", gmvTradeAll=" + gmvTradeAll +
                ", inviteShopCountAll=" + inviteShopCountAll +
                ", birthday=" + birthday +
                '}';
    }
}
