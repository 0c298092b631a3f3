/*
 * Plain holder of seven text fields that passes its item type to FootItem. Every field starts as
 * an empty string, so getters return "" rather than null until a setter stores something else.
 */
package com.prirara.zixun.activity.income.item;

import com.prirara.zixun.base.FootItem;

public class RewardChartData extends FootItem {
    private String title = "";
    private String startDate = "";

    private String endDate = "";

    /**
     * sale, refund and count are stored as text, so any number formatting has to happen before
     * they are set.
     */
    private String sale = "";

    private String refund = "";

    private String note = "";

    private String count = "";

    /**
     * itemType goes unchanged to FootItem; this class keeps no copy of it.
     */
    public RewardChartData(int itemType) {
        super(itemType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
