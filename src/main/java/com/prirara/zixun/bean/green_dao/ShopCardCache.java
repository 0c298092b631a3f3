/*
 * Plain data holder for one cached shop card, registered with DaoSession as the ShopCardCache
 * entity. It holds a shop id, shop name, contact and link strings, matching name and mobile fields
 * for an invitor and a service contact, a cache timestamp and four integral strings. It has no
 * logic beyond getters, setters, two constructors and toString, and the class itself checks none
 * of these values.
 */
package com.prirara.zixun.bean.green_dao;

/**
 *  商户卡片信息缓存
 */
public class ShopCardCache {
    
    /**
     * With the no-argument constructor, shopId and the other numeric fields start at 0, and the
     * text fields without an initializer start as null.
     */
    private long shopId;
    private int isBelong;
    private String shopRealName;
    private String shopSettleTime;
    private String shopHeadImgUrl;// 头像
    private String shopNickName;
    private String shopMobile;
    /**
     * The explicit 0 matches the Java default, so an object from the no-argument constructor
     * reports shop type 0 unless setShopType is called.
     */
    private int shopType = 0;
    private String invitorRealName;
    private String invitorNickName;
    private String invitorMobile;
    private String serviceRealName;
    private String serviceNickName;
    private String serviceMobile;
    private String touchShopLink;
    // 缓存时间
    private long times;

    // 积分
    private String personalIntegral = "";
    /**
     * The four integral fields start as empty strings rather than null, so code reading them from
     * a default-constructed object gets "" until a setter runs.
     */
    private String channelIntegral = "";
    // 积分
    private String integralChann = "";
    private String integralOther = "";

    public String getPersonalIntegral() {
        // Returns "" rather than null unless a setter or the full constructor stored something
        // else, which can include null.
        return personalIntegral;
    }

    public void setPersonalIntegral(String personalIntegral) {
        this.personalIntegral = personalIntegral;
    }

    public String getChannelIntegral() {
        return channelIntegral;
    }

    public void setChannelIntegral(String channelIntegral) {
        this.channelIntegral = channelIntegral;
    }

    /**
     * Leaves every field at its default: 0 for numbers, "" for the four integral strings, and null
     * for the rest.
     */
    public ShopCardCache() {}

    /**
     * Assigns all twenty fields in declaration order; passing null for an integral argument leaves
     * that field null and replaces the "" default.
     */
    public ShopCardCache(long shopId, int isBelong, String shopRealName, String shopSettleTime, String shopHeadImgUrl, String shopNickName, String shopMobile, int shopType, String invitorRealName, String invitorNickName, String invitorMobile, String serviceRealName, String serviceNickName, String serviceMobile, String touchShopLink, long times, String personalIntegral, String channelIntegral, String integralChann, String integralOther) {
        this.shopId = shopId;
        this.isBelong = isBelong;
        this.shopRealName = shopRealName;
        this.shopSettleTime = shopSettleTime;
        this.shopHeadImgUrl = shopHeadImgUrl;
        this.shopNickName = shopNickName;
        this.shopMobile = shopMobile;
        this.shopType = shopType;
        this.invitorRealName = invitorRealName;
        this.invitorNickName = invitorNickName;
        this.invitorMobile = invitorMobile;
        this.serviceRealName = serviceRealName;
        this.serviceNickName = serviceNickName;
        this.serviceMobile = serviceMobile;
        this.touchShopLink = touchShopLink;
        this.times = times;
        this.personalIntegral = personalIntegral;
        this.channelIntegral = channelIntegral;
        this.integralChann = integralChann;
        this.integralOther = integralOther;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * isBelong is an int, not a boolean, so whatever value the caller stores comes back unchanged.
     */
    public int getIsBelong() {
        return isBelong;
    }

    public void setIsBelong(int isBelong) {
        this.isBelong = isBelong;
    }

    public String getShopRealName() {
        return shopRealName;
    }

    public void setShopRealName(String shopRealName) {
        this.shopRealName = shopRealName;
    }

    public String getShopSettleTime() {
        return shopSettleTime;
    }

    public void setShopSettleTime(String shopSettleTime) {
        this.shopSettleTime = shopSettleTime;
    }

    public String getShopHeadImgUrl() {
        return shopHeadImgUrl;
    }

    public void setShopHeadImgUrl(String shopHeadImgUrl) {
        this.shopHeadImgUrl = shopHeadImgUrl;
    }

    public String getShopNickName() {
        return shopNickName;
    }

    public void setShopNickName(String shopNickName) {
        this.shopNickName = shopNickName;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getInvitorRealName() {
        return invitorRealName;
    }

    public void setInvitorRealName(String invitorRealName) {
        this.invitorRealName = invitorRealName;
    }

    public String getInvitorNickName() {
        return invitorNickName;
    }

    public void setInvitorNickName(String invitorNickName) {
        this.invitorNickName = invitorNickName;
    }

    public String getInvitorMobile() {
        return invitorMobile;
    }

    public void setInvitorMobile(String invitorMobile) {
        this.invitorMobile = invitorMobile;
    }

    public String getServiceRealName() {
        return serviceRealName;
    }

    public void setServiceRealName(String serviceRealName) {
        this.serviceRealName = serviceRealName;
    }

    public String getServiceNickName() {
        return serviceNickName;
    }

    public void setServiceNickName(String serviceNickName) {
        this.serviceNickName = serviceNickName;
    }

    public String getServiceMobile() {
        return serviceMobile;
    }

    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    public String getTouchShopLink() {
        return touchShopLink;
    }

    public void setTouchShopLink(String touchShopLink) {
        this.touchShopLink = touchShopLink;
    }

    /**
     * Returns the stored cache time as given; the class never updates it itself, so it changes
     * only through setTimes or the full constructor.
     */
    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    /**
     * integralChann and integralOther are separate from personalIntegral and channelIntegral, and
     * each has its own accessors and its own "" default.
     */
    public String getIntegralChann() {
        return integralChann;
    }

    public void setIntegralChann(String integralChann) {
        this.integralChann = integralChann;
    }

    public String getIntegralOther() {
        return integralOther;
    }

    public void setIntegralOther(String integralOther) {
        this.integralOther = integralOther;
    }

    @Override
    public String toString() {
        // Lists the fields from shopId through times and quotes each string; the four integral
        // strings are not part of the text.
        return "ShopCardCache{" + "shopId=" + shopId + ", isBelong=" + isBelong + ", shopRealName='" + shopRealName + '\'' + ", shopSettleTime='" + shopSettleTime + '\'' + ", shopHeadImgUrl='" + shopHeadImgUrl + '\'' + ", shopNickName='" + shopNickName + '\'' + ", shopMobile='" + shopMobile + '\'' + ", shopType=" + shopType + ", invitorRealName='" + invitorRealName + '\'' + ", invitorNickName='" + invitorNickName + '\'' + ", invitorMobile='" + invitorMobile + '\'' + ", serviceRealName='" + serviceRealName + '\'' + ", serviceNickName='" + serviceNickName + '\'' + ", serviceMobile='" + serviceMobile + '\'' + ", touchShopLink='" + touchShopLink + '\'' + ", times=" + times + '}';
    }
}
