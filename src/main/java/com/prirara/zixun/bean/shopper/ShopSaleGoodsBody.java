/*
 * Write-only query for one shop's sold goods: shop id, a low and a high date, a showElite flag and
 * paging. Every numeric field is a primitive, so any left unset defaults to zero, while unset
 * dates stay null.
 */
package com.prirara.zixun.bean.shopper;

public class ShopSaleGoodsBody {
    private long shopId;
    private String lowDate;
    private String highDate;
    private int showElite;
    private int pageNum;
    private int pageSize;

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setLowDate(String lowDate) {
        this.lowDate = lowDate;
    }

    public void setHighDate(String highDate) {
        this.highDate = highDate;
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
