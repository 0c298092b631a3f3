/*
 * Mutable cache row that pairs a string key with a long time and a JSON text payload. It can be
 * built empty and filled through setters, or all at once through the three-argument constructor.
 */
package com.prirara.zixun.bean.green_dao;

/**
 * Cache row of table DBSALE_BEAN (see DBSaleBeanDao).
 */
public class DBSaleBean {
    private String key;
    private long time;// 缓存时间
    private String object;// 缓存内容 json

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public DBSaleBean() {
    }

    /**
     * Assigns the values as given; none is checked, so a null key or object is stored unchanged.
     */
    public DBSaleBean(String key, long time, String object) {
        this.key = key;
        this.time = time;
        this.object = object;
    }
}
