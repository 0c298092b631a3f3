/*
 * Serializable menu node holding display text, a visibility identity, a group and the query
 * parameters (statistics type, value bounds, sort type and order) for its statistics. Most fields
 * are read-only; only the bounds, the sort order and the count can be changed after the node is
 * built. getTitle joins the title with the count once a count has been set.
 */
package com.prirara.zixun.bean.hierarchy;

import java.io.Serializable;

/**
 * Menu node of the shopkeeper statistics screen; nodes link to their parent through parentCode.
 */
public class Hierarchy implements Serializable {
    private String code = "";
    private String parentCode = "";
    private String title = "";
    private String tip = "";
    private String tongji = "";
    private int identity;// -1 所有用户可见
    private String group = "";
    /**
     * statisType through sort have no default, so their getters return null when nothing has
     * filled them, unlike the text fields above, which start empty.
     */
    private String statisType;
    private String value;
    private String maxValue;
    private String minValue;
    private String sortType;
    /**
     * sort is held as text even though setSort takes an int.
     */
    private String sort;
    private int count = -1;// 数量, -1 未加载

    public String getCode() {
        return code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getTip() {
        return tip;
    }

    public String getTongji() {
        return tongji;
    }

    public int getIdentity() {
        return identity;
    }

    public String getGroup() {
        return group;
    }

    public String getStatisType() {
        return statisType;
    }

    public String getValue() {
        return value;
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

    public String getSortType() {
        return sortType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The title, followed by the count in brackets when withCount is set and the count is loaded.
     */
    public String getTitle(boolean withCount) {
        // Any count below zero counts as not loaded. Example: title "Sales" with count 3 gives
        // "Sales(3)", count 0 gives "Sales(0)", count -1 gives "Sales"; with withCount false the
        // bare title is returned.
        return withCount && count >= 0 ? title + "(" + count + ")" : title;
    }

    public String getSort() {
        return sort;
    }

    /**
     * 1 正序, 2 倒序
     */
    public void setSort(int sort) {
        // String.valueOf turns 2 into "2"; there is no range check, so any int is stored.
        this.sort = String.valueOf(sort);
    }
}
