/*
 * Five integral values are kept as strings that start empty. Each getter turns an empty value into
 * "0", so callers see "0" rather than "" when nothing was set.
 */
package com.prirara.zixun.bean.points;

public class PointsInfoBean {
    /** 邀请积分 */
    private String inviteIntegral = "";
    /** 个人积分 */
    private String personalIntegral = "";
    /** 渠道积分 */
    private String channelIntegral = "";
    /** 渠道 integralChann*/
    private String integralChann="";
    /** 他人助力所获积分 */
    private String integralOther="";



    public String getInviteIntegral() {
        // isEmpty only catches "": setInviteIntegral("") reads back "0" and "15" reads back "15",
        // but " " comes back as " ". A null passed to a setter makes its getter throw
        // NullPointerException, and the same holds for the four getters below.
        if (inviteIntegral.isEmpty()) {
            return "0";
        }
        return inviteIntegral;
    }

    public void setInviteIntegral(String inviteIntegral) {
        this.inviteIntegral = inviteIntegral;
    }

    public String getPersonalIntegral() {
        if (personalIntegral.isEmpty()) {
            return "0";
        }
        return personalIntegral;
    }

    public void setPersonalIntegral(String personalIntegral) {
        this.personalIntegral = personalIntegral;
    }

    public String getChannelIntegral() {
        if (channelIntegral.isEmpty()) {
            return "0";
        }
        return channelIntegral;
    }

    public void setChannelIntegral(String channelIntegral) {
        this.channelIntegral = channelIntegral;
    }

    public String getIntegralChann() {
        if (integralChann.isEmpty()) {
            return "0";
        }
        return integralChann;
    }

    public void setIntegralChann(String integralChann) {
        this.integralChann = integralChann;
    }

    public String getIntegralOther() {
        if (integralOther.isEmpty()) {
            return "0";
        }
        return integralOther;
    }

    public void setIntegralOther(String integralOther) {
        this.integralOther = integralOther;
    }

}
