/*
 * Holds the filters isBilling, soNo, statisticType, date and shopUserName and the paging values
 * pageSize and pageNum of one request as a mutable bean. Only isBilling is boxed, so it alone can
 * be null; the int fields read 0 until set.
 */
package com.prirara.zixun.bean.requestbody.service_consts;

public class ServiceConstsRankBody {

    /**
     * Because isBilling is Integer while statisticType and paging are int, a null check is needed
     * only before unboxing isBilling.
     */
    private Integer isBilling;

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    private String soNo;
    private int statisticType;
    private String date;

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    private String shopUserName;
    private int pageSize;
    private int pageNum;

    public Integer getIsBilling() {
        return isBilling;
    }

    public void setIsBilling(Integer isBilling) {
        this.isBilling = isBilling;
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
     * Lists isBilling, statisticType, date, pageSize and pageNum, leaving out soNo and
     * shopUserName.
     */
    @Override
    public String toString() {
        return "ServiceConstsRankBody{" +
                "isBilling=" + isBilling +
                ", statisticType=" + statisticType +
                ", date='" + date + '\'' +
                ", pageSize=" + pageSize +
                ", pageNum=" + pageNum +
                '}';
    }
}
