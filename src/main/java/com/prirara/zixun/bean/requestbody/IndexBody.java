/*
 * Write-only body used by the index queries, holding paging, a date and a day, name, SKU and
 * order-number filters, billing and sale-return flags, and shop and user ids.
 */
package com.prirara.zixun.bean.requestbody;

/**
 * Shared request body of the index queries. Unset fields stay null, so Gson leaves them out of the JSON.
 */
public class IndexBody {
    private Integer pageNum;
    private Integer pageSize;
    private String date;
    private String day;
    private String name;
    private String sku;
    private String soNo;
    /**
     * isBilling and saleReturn are Integer codes rather than booleans, and their values are not
     * checked here.
     */
    private Integer isBilling;
    private Integer saleReturn;
    /**
     * shopId and userId are Long, so an id set to 0 is still a value, while an id never set stays
     * null.
     */
    private Long shopId;
    private Long userId;

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public void setIsBilling(Integer isBilling) {
        this.isBilling = isBilling;
    }

    public void setSaleReturn(Integer saleReturn) {
        this.saleReturn = saleReturn;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
