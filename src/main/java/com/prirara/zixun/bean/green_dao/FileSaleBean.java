/*
 * Mutable pair of a long time and a JSON text payload; unlike DBSaleBean it carries no key of its
 * own.
 */
package com.prirara.zixun.bean.green_dao;

public class FileSaleBean {
    private long time;// 缓存时间
    private String object;// 缓存内容 json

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
}
