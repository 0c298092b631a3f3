package com.prirara.zixun.bean.shopper;

public class ShopperBody {
    private String statisType;
    private String sort;
    private String sortType;
    private Integer value;
    private Integer minValue;
    private Integer maxValue;
    private int pageNum;
    private int pageSize;

    public void setStatisType(String statisType) {
        this.statisType = statisType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
