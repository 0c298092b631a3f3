/*
 * Plain data item for a sale row. It holds name, price, sale and reward as strings, along with
 * role, tip, label, remark, a count and an update time, all set through setters after
 * construction.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import com.prirara.zixun.base.FootItem;

public class SaleItemBean extends FootItem {
    /**
     * Separate from the type given to FootItem: the constructor does not set it, so getType
     * returns 0 until setType is called.
     */
    private int type;
    private long updateTime;

    private String name = "";
    private String price = "";
    private String sale = "";
    private String reward = "";
    /**
     * role is the only string given a non-empty default; the others start empty rather than null.
     */
    private String role = "店主";
    private String tip = "";
    private String label = "";
    private String remark = "";

    private int count;

    public SaleItemBean(int type) {
        super(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
