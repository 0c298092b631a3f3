/*
 * Write-only product statistics query: paging, a date range and SKU and product-name filters.
 * pageNum and pageSize are int, so they default to zero when unset, while the string filters stay
 * null.
 */
package com.prirara.zixun.bean.product_statis;

public class ProductStatisBody {
    private int pageNum;
    private int pageSize;
    private String minDate;
    private String maxDate;
    private String sku;
    private String prodName;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
