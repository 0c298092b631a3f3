/*
 * Write-only, serializable query for hierarchy statistics: statistics type, sort, value and points
 * bounds, a date range, group, name, user type and paging. It has only setters, so its state is
 * read by whatever serializes it. Every field is a reference type starting at null, so a field
 * never set stays null.
 */
package com.prirara.zixun.bean.hierarchy.request;

import java.io.Serializable;

public class HierarchyRequest implements Serializable {
    private String statisType;
    private String sortType;
    private String sort;
    private String value;
    /**
     * The bounds are strings, so nothing ties minValue to maxValue or minIntegral to maxIntegral;
     * an inverted pair passes through unchanged.
     */
    private String maxValue;
    private String minValue;
    private String beginDate;
    private String endDate;
    private String minIntegral;
    private String maxIntegral;
    private String group;
    private String name;
    private String userType;
    /**
     * pageNum and pageSize are Integer, not int, so an unset page stays null instead of defaulting
     * to zero.
     */
    private Integer pageNum;
    private Integer pageSize;

    public void setStatisType(String statisType) {
        this.statisType = statisType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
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

    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
