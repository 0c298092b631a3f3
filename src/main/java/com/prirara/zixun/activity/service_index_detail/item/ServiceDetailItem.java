/*
 * Holds the fields of one service detail entry as plain get/set properties, with a FootItem base
 * that receives the row type at construction. Nothing here computes or validates anything: callers
 * fill it through the setters and read it back when showing the entry.
 */
package com.prirara.zixun.activity.service_index_detail.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.manage.RealUser;

public class ServiceDetailItem extends FootItem {

    /**
     * The type passed here goes only to FootItem. The type field declared below starts at 0 and
     * changes only through setType, so getType does not return this argument.
     */
    public ServiceDetailItem(int type) {
        super(type);
    }

    /**
     * Text fields that start as empty strings read back as "" rather than null until a setter
     * stores something else, so callers can concatenate or measure them without a null check.
     */
    private String title = "", description = "", orderNo = "";

    private String remark = "", address = "", phone = "", shopName = "";

    private String avatar = "";

    /**
     * Unlike the text fields above, name, code and image have no initial value and read back as
     * null until they are set.
     */
    private String name;
    private String code, image;

    private String notice = "";

    private int type;
    /**
     * timestamp, startTime, endTime and duration are raw longs that start at 0. Nothing converts
     * their units or checks that endTime comes after startTime.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    private String qrCodeUrl = "";

    private String shareUrl = "";

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public RealUser getUser() {
        return user;
    }

    public void setUser(RealUser user) {
        this.user = user;
    }

    public RealUser getPartner() {
        return partner;
    }

    public void setPartner(RealUser partner) {
        this.partner = partner;
    }

    /**
     * Both users start as fresh empty RealUser objects, so getUser and getPartner never return
     * null unless a caller sets null. The setters store the given reference itself, so later
     * changes to that object show through here.
     */
    private RealUser user = new RealUser(), partner = new RealUser();

    private int status;

    private int count;

    private long startTime;
    private long endTime, duration;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
