package com.prirara.zixun.bean.login;

public class EditBody {
    private Long id;
    private Integer userType;
    private String mobile;
    private String captcha;
    private String vToken;
    private String nickName;
    private String headimgurl;
    private String zbOpenid;
    private String zbUnionid;
    private String zbWechatName;
    private String zbWechatImg;
    private String zbWechatNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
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

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimgurl() {
        return headimgurl;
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

    public String getZbWechatName() {
        return zbWechatName;
    }

    public void setZbWechatName(String zbWechatName) {
        this.zbWechatName = zbWechatName;
    }

    public String getZbWechatImg() {
        return zbWechatImg;
    }

    public void setZbWechatImg(String zbWechatImg) {
        this.zbWechatImg = zbWechatImg;
    }

    public String getZbWechatNum() {
        return zbWechatNum;
    }

    public void setZbWechatNum(String zbWechatNum) {
        this.zbWechatNum = zbWechatNum;
    }
}
