/*
 * Carries goodsType, statisticType, isReturn, date, shopUserName and paging values of one request
 * as a mutable bean. The five numeric fields are primitive ints, so each reads 0 until set, while
 * date and shopUserName read null.
 */
package com.prirara.zixun.bean.requestbody.sale;

public class ChartSaleBody {

    private int goodsType;
    private int statisticType;
    private int pageNum;
    private int pageSize;
    private String date;
    /**
     * isReturn is an int here, while CultivateBody and CoachBody keep it as a nullable Integer, so
     * this class cannot tell 0 from a value that was never sent.
     */
    private int isReturn;
    private String shopUserName;

    public int getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }

    public int getStatisticType() {
        return statisticType;
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    /**
     * Prints all seven fields, quoting the two strings.
     */
    @Override
    public String toString() {
        return "ChartSaleBody{" +
                "goodsType=" + goodsType +
                ", statisticType=" + statisticType +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", date='" + date + '\'' +
                ", isReturn=" + isReturn +
                ", shopUserName='" + shopUserName + '\'' +
                '}';
    }
}
