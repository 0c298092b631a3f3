/*
 * Represents one node of a plan tree: each node carries display strings that start empty, a
 * selection flag and a list of child nodes of the same type, so nodes nest to any depth. The
 * constructor hands the type to FootItem. Nodes have no parent link, and nothing checks for cycles
 * or repeated children, so callers build and walk the tree themselves.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import com.prirara.zixun.base.FootItem;

import java.util.ArrayList;
import java.util.List;

public class YiJiaPlanNode extends FootItem {
    private String name = "";
    private String amount = "";
    private String time = "";
    private String icon = "";
    private String url = "";
    private String tip = "";
    private String summary = "";
    private String remark = "";
    private boolean selected = false;

    /**
     * Starts empty, so a new node is a leaf; getChildren returns this list itself, so adding to it
     * grows the tree in place.
     */
    private List<YiJiaPlanNode> children = new ArrayList<>();

    public YiJiaPlanNode(int type) {
        super(type);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<YiJiaPlanNode> getChildren() {
        return children;
    }

    /**
     * Stores the given list as is; null here makes getChildren return null.
     */
    public void setChildren(List<YiJiaPlanNode> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
