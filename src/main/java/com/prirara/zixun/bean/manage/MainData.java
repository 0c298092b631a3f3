/*
 * Holds a rate, a Preview of counts and an end-date string together; preview and endDate start
 * non-null, so readers get an empty Preview or "" until the setters run.
 */
package com.prirara.zixun.bean.manage;

public class MainData {
    private double rate;//四表达标情况
    private Preview preview = new Preview();

    private String endDate = "";//最新一次生成四表数据的结束日期
    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
