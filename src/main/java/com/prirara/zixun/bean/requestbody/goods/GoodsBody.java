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

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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
