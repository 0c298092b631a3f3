/*
 * Plain data item for the heart-list holders, carrying display texts, timing values, flags and the
 * reward figures ODMTop reads: rewardAmount, saleAmount, thresholds and coefficientTexts. The
 * list-type code goes only to the FootItem constructor, and every other value is set afterwards
 * through setters. Getters return the stored references, so lists and arrays are shared with
 * callers rather than copied.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.star_and_heart.HeartListItem;

import java.util.ArrayList;
import java.util.List;

public class HeartDetailBean extends FootItem {
    /**
     * title, subtitle, tag and content start as null, unlike the string fields that are given an
     * empty default.
     */
    private String title;
    private String subtitle;
    private long createTime;
    private String desc = "";
    private String hint = "";
    /**
     * Starts as an empty mutable list, so callers may add to getTags() directly until setTags
     * replaces it, possibly with null.
     */
    private List<String> tags = new ArrayList<>();
    private String icon = "";
    private String link = "";
    private String code = "";
    private List<Object> items = new ArrayList<>();
    private boolean selected = false;
    private boolean visible = false;
    private int count;
    private long timestamp;
    private String tag;
    private int level;
    private String content;
    private double heartValue;
    /**
     * Holds the list entry as given; nothing in this class reads or copies it.
     */
    private HeartListItem heartItem;

    private int rank;
    private double rewardAmount;
    private double saleAmount;
    /**
     * ODMTop indexes this array with threshold positions, so it needs at least as many entries as
     * thresholds.
     */
    private String[] coefficientTexts;
    /**
     * Null by default, and ODMTop leaves its views untouched while it is null; otherwise ODMTop
     * treats it as the ordered bounds that saleAmount is placed between.
     */
    private double[] thresholds;
    private String highlight = "";
    private String footer = "";

    /**
     * type goes to FootItem only; no field here is set, so the defaults above apply until setters
     * run.
     */
    public HeartDetailBean(int type) {
        super(type);
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public double[] getThresholds() {
        return thresholds;
    }

    public void setThresholds(double[] thresholds) {
        this.thresholds = thresholds;
    }

    public String[] getCoefficientTexts() {
        return coefficientTexts;
    }

    public void setCoefficientTexts(String[] coefficientTexts) {
        this.coefficientTexts = coefficientTexts;
    }

    public double getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public HeartListItem getHeartItem() {
        return heartItem;
    }

    public void setHeartItem(HeartListItem heartItem) {
        this.heartItem = heartItem;
    }

    public double getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(double heartValue) {
        this.heartValue = heartValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * The parameter show is stored into visible, which isVisible reads back.
     */
    public void setVisible(boolean show) {
        this.visible = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    /**
     * Reads the same selected field that setSelected writes, although the getter's name does not
     * match the setter's.
     */
    public boolean isSelected3() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
