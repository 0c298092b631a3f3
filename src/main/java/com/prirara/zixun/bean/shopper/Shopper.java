/*
 * Describes one shopkeeper as a flat record of identity, contact, steward, date, invite, order and
 * trade-volume values, each read and written through a matching getter and setter with no
 * validation or derived logic. String fields start as empty strings and numeric fields start at
 * zero, so a record built and left unfilled returns blanks and zeros rather than null. Dates are
 * kept as long values and amounts as double, and the class attaches no unit or format to either.
 */
package com.prirara.zixun.bean.shopper;

/**
 * 精英店主实体
 */
public class Shopper {

    /*** 基础属性  start*/
    private long id;//编号
    /**
     * Text fields default to the empty string, so a caller reading an unset record gets blanks
     * rather than null, though a setter can still store null.
     */
    private String realName = "";//申请人
    private String avatar = "";//用户头像
    private String mobile = "";//手机号码
    private String nickName = "";//用户昵称
    private String inviteNickName = "";//邀请人
    private String inviteMobile = "";//邀请人手机
    /**
     * Steward ids are long numbers held apart from the steward name and mobile, so the three are
     * set independently and nothing makes them agree.
     */
    private long serviceStewardId;//服务管家编号
    private String serviceStewardNickName = "";//服务管家名字
    private String serviceStewardMobile = "";//服务管家手机
    private long operativeStewardId;//运营管家编号
    /**
     * The two steward flags are free-form strings rather than booleans, and no set of allowed
     * values is enforced here; until a setter runs, a reader sees only the empty default.
     */
    private String isServiceSteward = "";//是否为VIP
    private String isOperativeSteward = "";//是否为精英
    /**
     * The date fields are long values with no unit fixed by this class, and each stays zero until
     * its setter is called.
     */
    private long shopCreatedDate;//申请日期
    private long lastOpenAppDate;//最后一次打开APP时间
    private long lastTradeDate;//最后交易日期
    private long lastShopInviteDate;//最建粉日期
    private String couponUse = "";//领券码
    /**
     * Invite, VIP and order counts are ints stored as given, and nothing checks that the
     * thirty-day figures stay within the cumulative ones or that any count is non-negative.
     */
    private int inviteShopCount814;//邀请精英
    private int inviteShopCount3190;//邀请精英
    private int inviteShopCount30;//邀请精英（30天）
    private int inviteShopCountAll;//邀请精英（累计）
    private int inviteVipNowVipCount;//当前VIP
    private int inviteVipCount30;//新建VIP(30天)
    private int orderCountTrade814;//订单数
    private int orderCountTrade3190;//订单数
    private int orderCountTrade30;//订单数(30天)
    /**
     * Trade amounts are doubles stored exactly as passed in, and this class does no rounding or
     * formatting of them.
     */
    private double gmvTrade30;//交易额(30天)
    private double gmvTradeAll;//交易额(累计)
    /**
     * Unlike the numeric id, this identifier is a String that its comment describes as a name
     * combined with a number, so it cannot be compared to id directly.
     */
    private String shopUserId = "";//精英编号（名字+编号)
    /*** 基础属性  end*/

    public String getAvatar() {
        return avatar;
    }

    /**
     * Stores the avatar value unchanged, including null, with no trimming or format check.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInviteNickName() {
        return inviteNickName;
    }

    public void setInviteNickName(String inviteNickName) {
        this.inviteNickName = inviteNickName;
    }

    public String getInviteMobile() {
        return inviteMobile;
    }

    public void setInviteMobile(String inviteMobile) {
        this.inviteMobile = inviteMobile;
    }

    public long getServiceStewardId() {
        return serviceStewardId;
    }

    public void setServiceStewardId(long serviceStewardId) {
        this.serviceStewardId = serviceStewardId;
    }

    public String getServiceStewardNickName() {
        return serviceStewardNickName;
    }

    public void setServiceStewardNickName(String serviceStewardNickName) {
        this.serviceStewardNickName = serviceStewardNickName;
    }

    public String getServiceStewardMobile() {
        return serviceStewardMobile;
    }

    public void setServiceStewardMobile(String serviceStewardMobile) {
        this.serviceStewardMobile = serviceStewardMobile;
    }

    public long getOperativeStewardId() {
        return operativeStewardId;
    }

    public void setOperativeStewardId(long operativeStewardId) {
        this.operativeStewardId = operativeStewardId;
    }

    public String getIsServiceSteward() {
        return isServiceSteward;
    }

    public void setIsServiceSteward(String isServiceSteward) {
        this.isServiceSteward = isServiceSteward;
    }

    public String getIsOperativeSteward() {
        return isOperativeSteward;
    }

    public void setIsOperativeSteward(String isOperativeSteward) {
        this.isOperativeSteward = isOperativeSteward;
    }

    public long getShopCreatedDate() {
        return shopCreatedDate;
    }

    public void setShopCreatedDate(long shopCreatedDate) {
        this.shopCreatedDate = shopCreatedDate;
    }

    public long getLastOpenAppDate() {
        return lastOpenAppDate;
    }

    public void setLastOpenAppDate(long lastOpenAppDate) {
        this.lastOpenAppDate = lastOpenAppDate;
    }

    public long getLastTradeDate() {
        return lastTradeDate;
    }

    public void setLastTradeDate(long lastTradeDate) {
        this.lastTradeDate = lastTradeDate;
    }

    /**
     * The setter for lastShopInviteDate sits here while its getter appears further down, and both
     * act on the same field.
     */
    public void setLastShopInviteDate(long lastShopInviteDate) {
        this.lastShopInviteDate = lastShopInviteDate;
    }

    public int getInviteShopCount814() {
        return inviteShopCount814;
    }

    public void setInviteShopCount814(int inviteShopCount814) {
        this.inviteShopCount814 = inviteShopCount814;
    }

    public int getInviteShopCount3190() {
        return inviteShopCount3190;
    }

    public void setInviteShopCount3190(int inviteShopCount3190) {
        this.inviteShopCount3190 = inviteShopCount3190;
    }

    public int getInviteShopCount30() {
        return inviteShopCount30;
    }

    public void setInviteShopCount30(int inviteShopCount30) {
        this.inviteShopCount30 = inviteShopCount30;
    }

    public int getInviteShopCountAll() {
        return inviteShopCountAll;
    }

    public void setInviteShopCountAll(int inviteShopCountAll) {
        this.inviteShopCountAll = inviteShopCountAll;
    }

    /**
     * Returns the current VIP count as last set; this class does not derive it from the thirty-day
     * VIP count.
     */
    public int getInviteVipNowVipCount() {
        return inviteVipNowVipCount;
    }

    public void setInviteVipNowVipCount(int inviteVipNowVipCount) {
        this.inviteVipNowVipCount = inviteVipNowVipCount;
    }

    public int getInviteVipCount30() {
        return inviteVipCount30;
    }

    public void setInviteVipCount30(int inviteVipCount30) {
        this.inviteVipCount30 = inviteVipCount30;
    }

    public long getLastShopInviteDate() {
        return lastShopInviteDate;
    }

    public String getCouponUse() {
        return couponUse;
    }

    public void setCouponUse(String couponUse) {
        this.couponUse = couponUse;
    }

    public int getOrderCountTrade814() {
        return orderCountTrade814;
    }

    public void setOrderCountTrade814(int orderCountTrade814) {
        this.orderCountTrade814 = orderCountTrade814;
    }

    public int getOrderCountTrade3190() {
        return orderCountTrade3190;
    }

    public void setOrderCountTrade3190(int orderCountTrade3190) {
        this.orderCountTrade3190 = orderCountTrade3190;
    }

    public int getOrderCountTrade30() {
        return orderCountTrade30;
    }

    public void setOrderCountTrade30(int orderCountTrade30) {
        this.orderCountTrade30 = orderCountTrade30;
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

    /**
     * Returns the string form of the shop user id, not the long value from getId.
     */
    public String getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(String shopUserId) {
        this.shopUserId = shopUserId;
    }
}
