/*
 * Write-only goods query with a query type, a low and a high date, SKU and name filters, a
 * showElite flag and paging. queryType is a nullable Integer, while showElite, pageNum and
 * pageSize are int and default to zero when not set. The dates are plain strings, so their order
 * and format are not checked here.
 */
package com.prirara.zixun.bean.requestbody.goods;

public class GoodsBody {
    private Integer queryType;
    private String lowDate;
    private String highDate;
    private String sku;
    private String goodsName;
    private int showElite;
    private int pageNum;
    private int pageSize;

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    public void setLowDate(String lowDate) {
        this.lowDate = lowDate;
    }

    public void setHighDate(String highDate) {
        this.highDate = highDate;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setShowElite(int showElite) {
        this.showElite = showElite;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
