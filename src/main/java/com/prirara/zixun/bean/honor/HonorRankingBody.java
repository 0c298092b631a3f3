/*
 * Ranking query body of bid, year and month, with week and day as Integer fields that stay null
 * when not set.
 */
package com.prirara.zixun.bean.honor;

public class HonorRankingBody {
    private int bid;
    private int year;
    private int month;
    private Integer week;
    private Integer day;

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public void setDay(Integer day) {
        this.day = day;
    }
}
