/*
 * Holds a user's identity, contact, shop and creator details as a serializable value object with
 * plain getters and setters, and renders them as text in toString. Nothing is validated or
 * derived: each setter stores its argument as given and each getter returns the last stored value.
 * Unset numbers read as 0 and unset strings read as null. Only isShowQr and upDevice start as
 * true.
 */
package com.prirara.zixun.bean;

import java.io.Serializable;

/**
 * Java serialization can write instances directly because every field is a primitive or a String,
 * and the class defines no custom read or write hooks.
 */
public class User implements Serializable {
    private long id;
    private String mobile;
    private String email;
    private String inviteCode;
    private String originalFollowerCode;
    private String name;
    private String nickName;
    /**
     * shopId and shopUserId are longs that default to 0, so an unset shop reads as 0.
     */
    private long shopId;
    private long shopUserId;
    private String shopCode;
    /**
     * This is a separate field from headImgUrl further down, which differs only in letter case.
     * Each has its own accessors, so setting one never changes the other.
     */
    private String headimgurl;
    private String zbWechatNum;
    private String zbWechatName;
    private String zbWechatImg;
    /**
     * highestIdentity, status, degradeYn, autoYn and userType are plain ints with no range check,
     * so any int passes through their setters.
     */
    private int highestIdentity;
    /**
     * Stored as a String, so no date format is enforced or parsed here.
     */
    private String createdDate;
    private int creatorId;
    private int status;
    private int degradeYn;
    private int autoYn;
    private int userType;
    private String creatorName;
    /**
     * Kept apart from headimgurl above. toString prints both, so a value set through only one
     * accessor shows the other as 'null'.
     */
    private String headImgUrl;
    /**
     * Starts true, so a new User answers isShowQr() with true until setShowQr(false) is called.
     */
    private boolean isShowQr = true;
    /**
     * Also starts true, and isUpDevice() returns it as stored.
     */
    private boolean upDevice = true;
    private boolean isODM = false;

    /**
     * Named in the JavaBeans boolean style, so introspection-based tools see the property as
     * showQr rather than isShowQr.
     */
    public boolean isShowQr() {
        return isShowQr;
    }

    public void setShowQr(boolean showQr) {
        isShowQr = showQr;
    }

    public boolean isUpDevice() {
        return upDevice;
    }

    public void setUpDevice(boolean upDevice) {
        this.upDevice = upDevice;
    }

    public String getZbWechatNum() {
        return zbWechatNum;
    }

    public void setZbWechatNum(String zbWechatNum) {
        this.zbWechatNum = zbWechatNum;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getOriginalFollowerCode() {
        return originalFollowerCode;
    }

    public void setOriginalFollowerCode(String originalFollowerCode) {
        this.originalFollowerCode = originalFollowerCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getHighestIdentity() {
        return highestIdentity;
    }

    public void setHighestIdentity(int highestIdentity) {
        this.highestIdentity = highestIdentity;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDegradeYn() {
        return degradeYn;
    }

    public void setDegradeYn(int degradeYn) {
        this.degradeYn = degradeYn;
    }

    public int getAutoYn() {
        return autoYn;
    }

    public void setAutoYn(int autoYn) {
        this.autoYn = autoYn;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /**
     * Builds one line listing the fields in declaration order, quoting strings and printing null
     * ones as 'null'. For a new User with only id 7 set, the text begins User{id=7, mobile='null',
     * and shopId shows 0. The boolean flags are left out.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", originalFollowerCode='" + originalFollowerCode + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", shopId=" + shopId +
                ", shopUserId=" + shopUserId +
                ", shopCode='" + shopCode + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", zbWechatNum='" + zbWechatNum + '\'' +
                ", zbWechatName='" + zbWechatName + '\'' +
                ", zbWechatImg='" + zbWechatImg + '\'' +
                ", highestIdentity=" + highestIdentity +
                ", createdDate='" + createdDate + '\'' +
                ", creatorId=" + creatorId +
                ", status=" + status +
                ", degradeYn=" + degradeYn +
                ", autoYn=" + autoYn +
                ", userType=" + userType +
                ", creatorName='" + creatorName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                '}';
    }
}
