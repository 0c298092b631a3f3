/*
 * Describes a person attached to a shop record, with defaults set so a fresh instance reads
 * without nulls. The names start as a placeholder, the other strings as empty, and type as 0. The
 * four point getters turn an empty stored value into "0", so readers get "0" instead of an empty
 * string when nothing was set.
 */
package com.prirara.zixun.bean.grand;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape.
 * Adding or changing a field therefore alters the serialized identity.
 */
public class MonthUser implements Serializable {
    private long id;
    private String realName = "匿名";
    private String mobile = "";
    private String headimgurl = "";
    /**
     * headImgUrl and headimgurl are separate fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    private String headImgUrl = "";
    private String nickName = "匿名";
    private String settleTime = "";
    private int type = 0;
    private String personalIntegral = "";
    private String channelIntegral = "";
    private String integralChann = "";
    private String integralOther = "";

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPersonalIntegral() {
        // Only the empty string maps to "0". A value set to null makes isEmpty throw
        // NullPointerException, and whitespace is returned as is. The other three point getters
        // follow the same rule.
        if (personalIntegral.isEmpty())
            return "0";
        return personalIntegral;
    }

    public void setPersonalIntegral(String personalIntegral) {
        this.personalIntegral = personalIntegral;
    }

    public String getChannelIntegral() {
        if (channelIntegral.isEmpty())
            return "0";
        return channelIntegral;
    }

    public void setChannelIntegral(String channelIntegral) {
        this.channelIntegral = channelIntegral;
    }

    public String getIntegralChann() {
        if (integralChann.isEmpty())
            return "0";
        return integralChann;
    }

    public void setIntegralChann(String integralChann) {
        this.integralChann = integralChann;
    }

    public String getIntegralOther() {
        if (integralOther.isEmpty())
            return "0";
        return integralOther;
    }

    public void setIntegralOther(String integralOther) {
        this.integralOther = integralOther;
    }
}
