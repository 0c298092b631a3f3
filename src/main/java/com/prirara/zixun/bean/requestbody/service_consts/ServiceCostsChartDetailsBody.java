/*
 * Holds the filters isReturn, statisticType, date, soNo, shopUserName and shopUserId plus pageSize
 * and pageNum for one request as a mutable bean with unchecked setters. The four int fields read 0
 * until set, while the three strings and the Long shopUserId read null.
 */
package com.prirara.zixun.bean.requestbody.service_consts;

public class ServiceCostsChartDetailsBody {

    private int isReturn;
    private int statisticType;
    private String date;

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    private String soNo;

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    private String shopUserName;

    public Long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(Long shopUserId) {
        this.shopUserId = shopUserId;
    }

    /**
     * shopUserId is a Long, so an absent id is null, and unboxing it to long without a null check
     * throws NullPointerException.
     */
    private Long shopUserId;

    private int pageSize;
    private int pageNum;

    public int getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The string form covers isReturn, statisticType, date, pageSize and pageNum only; soNo,
     * shopUserName and shopUserId are not printed.
     */
    @Override
    public String toString() {
        return "ServiceCostsChartDetailsBody{" +
                "isReturn=" + isReturn +
                ", statisticType=" + statisticType +
                ", date='" + date + '\'' +
                ", pageSize=" + pageSize +
                ", pageNum=" + pageNum +
                '}';
    }
}
