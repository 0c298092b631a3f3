/*
 * Data model for one index-page list entry, read by several holders: MoreButton uses icon, label,
 * badge, target activity and extras, MoreButtonTitle uses the title, and CardItem uses the five
 * card strings. The constructor only passes the view type on to FootItem, and every other field is
 * filled through setters.
 */
package com.prirara.zixun.main.index.itemview;

import com.prirara.zixun.base.FootItem;

import java.util.HashMap;
import java.util.Map;

public class IndexItem extends FootItem {

    //More按钮
    private int iconRes;
    /**
     * label and targetActivity stay null and iconRes stays 0 until their setters run.
     */
    private String label;
    private Class targetActivity;
    //标题
    private String title = "";
    //主要展示
    private String primaryValue = "0";
    //百分比
    private String percentValue = "0%";
    //卡片展示
    private String total = "0";
    /**
     * These string defaults make an entry that never received data show zeros rather than blank
     * text.
     */
    private String shopper = "0";
    private String sale = "0";
    private String openRate = "0%";
    private String points = "0";
    //参数
    private Map<String, Object> extras = new HashMap<>();
    //红点
    private boolean newBadge = false;

    public boolean isNewBadge() {
        return newBadge;
    }

    public void setNewBadge(boolean newBadge) {
        this.newBadge = newBadge;
    }

    public IndexItem(int type) {
        super(type);
    }

    public String getLabel() {
        return label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setPrimaryValue(String primaryValue) {
        this.primaryValue = primaryValue;
    }

    public Class getTargetActivity() {
        return targetActivity;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the live map, so a caller's changes show up in this item; setExtras may replace it
     * with null, which MoreButton checks before reading.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setShopper(String shopper) {
        this.shopper = shopper;
    }

    public String getTitle() {
        return title;
    }

    public void setPercentValue(String percentValue) {
        this.percentValue = percentValue;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getTotal() {
        return total;
    }

    public void setOpenRate(String openRate) {
        this.openRate = openRate;
    }

    public String getShopper() {
        return shopper;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPercentValue() {
        return percentValue;
    }

    public String getSale() {
        return sale;
    }

    public String getOpenRate() {
        return openRate;
    }

    public String getPoints() {
        // An empty string is shown as "0"; a null stored through setPoints makes isEmpty throw
        // NullPointerException here.
        return points.isEmpty() ? "0" : points;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTargetActivity(Class targetActivity) {
        this.targetActivity = targetActivity;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
