/*
 * Holds one shop row for channel points: shop type, an end flag, a creation date string, a
 * RealUser, user and shop ids, a jx count and two integral values kept as strings. The String
 * fields and shopUser start non-null, so getters can be used before any setter runs.
 */
package com.prirara.zixun.bean.channel;

import com.prirara.zixun.bean.manage.RealUser;

public class ChannelItemBean
{
    private int shopType;
    private int isShopEnd;
    private String shopCreatedDate="";
    /**
     * Starts as its own new RealUser, so getShopUser() is non-null until setShopUser is given
     * null.
     */
    private RealUser shopUser=new RealUser();
    private long shopUserId;
    private long shopId;
    private int jxCount;
    private String personalIntegral="";
    private String channelIntegral="";

    public int getShopType()
    {
        return shopType;
    }

    public void setShopType(int shopType)
    {
        this.shopType = shopType;
    }

    public int getIsShopEnd()
    {
        return isShopEnd;
    }

    public void setIsShopEnd(int isShopEnd)
    {
        this.isShopEnd = isShopEnd;
    }

    public String getShopCreatedDate()
    {
        return shopCreatedDate;
    }

    public void setShopCreatedDate(String shopCreatedDate)
    {
        this.shopCreatedDate = shopCreatedDate;
    }

    public RealUser getShopUser()
    {
        return shopUser;
    }

    public void setShopUser(RealUser shopUser)
    {
        this.shopUser = shopUser;
    }

    public long getShopUserId()
    {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId)
    {
        this.shopUserId = shopUserId;
    }

    public long getShopId()
    {
        return shopId;
    }

    public void setShopId(long shopId)
    {
        this.shopId = shopId;
    }

    public int getJxCount()
    {
        return jxCount;
    }

    public void setJxCount(int jxCount)
    {
        this.jxCount = jxCount;
    }

    /**
     * Returns "0" for an empty string so a blank never reaches the display, e.g. "" gives "0" and
     * "35" gives "35"; a string of only spaces comes back unchanged, and the setter must not be
     * given null since isEmpty is called on the stored value.
     */
    public String getPersonalIntegral()
    {
        return personalIntegral.isEmpty() ? "0" : personalIntegral;
    }

    public void setPersonalIntegral(String personalIntegral)
    {
        this.personalIntegral = personalIntegral;
    }

    public String getChannelIntegral()
    {
        // Follows the same rule as getPersonalIntegral: empty becomes "0", any other non-null
        // string is returned as stored.
        return channelIntegral.isEmpty() ? "0" : channelIntegral;
    }

    public void setChannelIntegral(String channelIntegral)
    {
        this.channelIntegral = channelIntegral;
    }
}
