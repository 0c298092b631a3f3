/*
 * Write-only monthly sale query with a statistics type, goods type, billing filter, paging, shop
 * user name and date. statisticType is a primitive int with a getter, so it defaults to zero and
 * can be read back, unlike the other fields, which are nullable and write-only.
 */
package com.prirara.zixun.bean.requestbody;

public class MonthSaleBody {
    private int statisticType;
    private Integer goodsType;
    private Integer isBilling;
    private Integer pageNum;
    private Integer pageSize;
    private String shopUserName;
    private String date;

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public void setIsBilling(Integer isBilling) {
        this.isBilling = isBilling;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
