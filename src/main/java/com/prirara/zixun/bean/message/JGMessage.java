/*
 * Describes where a message goes: a user type code, a user id and a jump URL. The URL starts as ""
 * and the numbers default to 0, so an unset target reads as type 0, user 0 and no link.
 */
package com.prirara.zixun.bean.message;

public class JGMessage {
    private int targetUserType;
    private long targetUserId;
    private String targetUrl = "";//h5跳转地址

    public int getTargetUserType() {
        return targetUserType;
    }

    public void setTargetUserType(int targetUserType) {
        this.targetUserType = targetUserType;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
