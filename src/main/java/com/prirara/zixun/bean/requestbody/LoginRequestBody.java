/*
 * Holds the mobile, captcha, userType, vToken and targetUserType of a login request as a mutable
 * bean whose setters store each value as given, with no checks. The two Integer fields read null,
 * not 0, when never set, so a caller must check for null before unboxing them.
 */
package com.prirara.zixun.bean.requestbody;

public class LoginRequestBody {
    private String mobile;
    private String captcha;
    private Integer userType;
    private String vToken;
    private Integer targetUserType;

    public Integer getTargetUserType() {
        return targetUserType;
    }

    public void setTargetUserType(Integer targetUserType) {
        this.targetUserType = targetUserType;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * The accessor keeps a lowercase v right after get, so bean tools derive the property name
     * vToken; renaming it to getVToken would change that name to VToken.
     */
    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * Prints all five fields, quoting the three strings.
     */
    @Override
    public String toString() {
        return "LoginRequestBody{" +
                "mobile='" + mobile + '\'' +
                ", captcha='" + captcha + '\'' +
                ", userType=" + userType +
                ", vToken='" + vToken + '\'' +
                ", targetUserType=" + targetUserType +
                '}';
    }
}
