/*
 * Holds the fields of one activity entry as a FootItem, with a view type fixed at construction and
 * every other value set through setters. Strings start as empty strings, the status as 0 and the
 * flag as false, so a freshly built item reads as an ended entry with blank text until it is
 * filled in. getStatusText turns the numeric status into a display label.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import com.prirara.zixun.base.FootItem;

public class YiJiaActivityItem extends FootItem {
    private String name = "";
    private String startDate = "";
    private String endDate = "";
    private String cover="";
    private String link ="";
    /**
     * Only 1 and 2 get their own labels in getStatusText; 0, the default, and any other value fall
     * through to the ended label.
     */
    private int status=0;

    private String tag = "" ;
    private String label ="" ;
    private String text3 = "";
    private String amount = "";
    private String unit = "";
    private boolean active = false;

    private long timestamp = 0;

    /**
     * The type is handed unchanged to FootItem's constructor; this class keeps no copy of it.
     */
    public YiJiaActivityItem(int type) {
        super(type);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Status 1 yields the in-progress label, 2 the starting-soon label, and everything else,
     * negative numbers included, the ended label.
     */
    public String getStatusText() {
        if (status == 1) {
            return "进行中";
        } else if (status == 2) {
            return "即将开始";
        }
        return "已结束";
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
