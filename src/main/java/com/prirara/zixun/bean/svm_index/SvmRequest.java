/*
 * Collects the parameters of one request: a date string, a shop user name, and integer options for
 * statistic type, billing filters, goods type and paging. Nothing has a default, so every field
 * starts null.
 */
package com.prirara.zixun.bean.svm_index;

public class SvmRequest {

    private String date;
    private String shopUserName;
    /**
     * Options use boxed Integer rather than int, so null can mark an option left unset, distinct
     * from an explicit 0. Unboxing a null one into an int throws NullPointerException.
     */
    private Integer statisticType;
    private Integer ignoreBillingRate;
    private Integer goodsType;
    /**
     * No check ties pageNum to pageSize or rejects zero or negative values; any range rule lies
     * with the caller.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer isBilling;

    public Integer getIsBilling() {
        return isBilling;
    }

    public void setIsBilling(Integer isBilling) {
        this.isBilling = isBilling;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }

    public Integer getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(Integer statisticType) {
        this.statisticType = statisticType;
    }

    public Integer getIgnoreBillingRate() {
        return ignoreBillingRate;
    }

    public void setIgnoreBillingRate(Integer ignoreBillingRate) {
        this.ignoreBillingRate = ignoreBillingRate;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
