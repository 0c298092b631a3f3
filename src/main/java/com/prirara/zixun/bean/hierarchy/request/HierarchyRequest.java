package com.prirara.zixun.bean.hierarchy.request;

import java.io.Serializable;

public class HierarchyRequest implements Serializable {
    private String statisType;
    private String sortType;
    private String sort;
    private String value;
    private String maxValue;
    private String minValue;
    private String beginDate;
    private String endDate;
    private String minIntegral;
    private String maxIntegral;
    private String group;
    private String name;
    private String userType;
    private Integer pageNum;
    private Integer pageSize;

    public String getStatisType() {
        return statisType;
    }

    public void setStatisType(String statisType) {
        this.statisType = statisType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMinIntegral(String minIntegral) {
        this.minIntegral = minIntegral;
    }

    public void setMaxIntegral(String maxIntegral) {
        this.maxIntegral = maxIntegral;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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
