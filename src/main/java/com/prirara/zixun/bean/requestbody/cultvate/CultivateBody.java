/*
 * Holds the paging values and the filters date, shopUserName, isBilling, shopUserId, isReturn,
 * statisticType, soNo and activityId of one request as a mutable bean whose setters store values
 * unchecked. It has the same fields as CoachBody minus platform, deny, suid, bulletinId, mobile
 * and desc, and like it defines no toString.
 */
package com.prirara.zixun.bean.requestbody.cultvate;

public class CultivateBody {

    /**
     * Paging is Integer here, so unset paging reads null rather than 0.
     */
    private Integer pageSize;//每页多少条
    private Integer pageNum;//显示第几页
    private String date;
    private String shopUserName;
    /**
     * isBilling, isReturn and statisticType are Integer, so null means not given; comparing two of
     * them with == compares references, not values, so equals or a null-checked unbox is needed.
     */
    private Integer isBilling;
    private Long shopUserId;

    private Integer isReturn;
    private Integer statisticType;

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    private String soNo;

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

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
