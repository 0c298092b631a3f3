package com.prirara.zixun.bean.shopper;

public class ShopSaleGoodsBody {
    private long shopId;
    private String lowDate;
    private String highDate;
    private int showElite;
    private int pageNum;
    private int pageSize;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getLowDate() {
        return lowDate;
    }

    public void setLowDate(String lowDate) {
        this.lowDate = lowDate;
    }

    public String getHighDate() {
        return highDate;
    }

    public void setHighDate(String highDate) {
        this.highDate = highDate;
    }

    public int getShowElite() {
        return showElite;
    }

    public void setShowElite(int showElite) {
        this.showElite = showElite;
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
}
