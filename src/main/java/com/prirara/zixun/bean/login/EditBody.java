/*
 * Write-only body of a user edit request: id, user type, mobile with captcha and vToken, nickname,
 * avatar link and a group of zb-prefixed WeChat fields. Every field is a nullable reference type,
 * so only the fields a caller sets hold values.
 */
package com.prirara.zixun.bean.login;

public class EditBody {
    private Long id;
    private Integer userType;
    private String mobile;
    private String captcha;
    private String vToken;
    private String nickName;
    private String headimgurl;
    /**
     * The zb fields are set one by one; nothing here requires openid and unionid to be given
     * together.
     */
    private String zbOpenid;
    private String zbUnionid;
    private String zbWechatName;
    private String zbWechatImg;
    private String zbWechatNum;

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * The setter keeps a lowercase v in its name, setvToken, so callers must use that exact
     * spelling.
     */
    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setZbOpenid(String zbOpenid) {
        this.zbOpenid = zbOpenid;
    }

    public void setZbUnionid(String zbUnionid) {
        this.zbUnionid = zbUnionid;
    }

    public void setZbWechatName(String zbWechatName) {
        this.zbWechatName = zbWechatName;
    }

    public void setZbWechatImg(String zbWechatImg) {
        this.zbWechatImg = zbWechatImg;
    }

    public void setZbWechatNum(String zbWechatNum) {
        this.zbWechatNum = zbWechatNum;
    }
}
