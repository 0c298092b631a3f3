/*
 * Gathers the filters and paging values of one request, namely platform, date, shopUserName,
 * shopUserId, isBilling, deny, soNo, suid, bulletinId, mobile, isReturn, statisticType, desc and
 * activityId, as one mutable bean. Every field is an object type, so each one left unset reads
 * null, which lets a reader tell an absent filter from a zero. Setters store values as given, and
 * no toString is defined, so the string form is Object's default.
 */
package com.prirara.zixun.bean.requestbody.coach;

public class CoachBody {

    private String platform;
    /**
     * Page size and page number are Integer, so an unset page reads null and must be checked
     * before unboxing into an int, or the unboxing throws NullPointerException.
     */
    private Integer pageSize;//每页多少条
    private Integer pageNum;//显示第几页
    private String date;
    private String shopUserName;
    private Integer isBilling;
    /**
     * shopUserId and suid are separate Long ids kept side by side; neither is derived from the
     * other here.
     */
    private Long shopUserId;
    private Integer deny;

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    private String soNo;

    private Long suid;
    private Long bulletinId;
    private String mobile;

    private Integer isReturn;
    private Integer statisticType;
    private String desc;


    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Integer getDeny() {
        return deny;
    }

    public void setDeny(Integer deny) {
        this.deny = deny;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getSuid() {
        return suid;
    }

    public void setSuid(Long suid) {
        this.suid = suid;
    }

    public Long getBulletinId() {
        return bulletinId;
    }

    public void setBulletinId(Long bulletinId) {
        this.bulletinId = bulletinId;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public Integer getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(Integer statisticType) {
        this.statisticType = statisticType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getIsBilling() {
        return isBilling;
    }

    public void setIsBilling(Integer isBilling) {
        this.isBilling = isBilling;
    }


    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public Long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(Long shopUserId) {
        this.shopUserId = shopUserId;
    }

    /**
     * activityId is a String, unlike the Long ids above, so it is carried as text and never
     * unboxed.
     */
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
