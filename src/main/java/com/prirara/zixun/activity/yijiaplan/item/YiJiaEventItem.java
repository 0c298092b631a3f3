/*
 * Holds the data for one event entry in a list: display strings that start empty, a count, a
 * selection flag and a list of goods beans. Getters therefore never return null unless a setter
 * has stored null. The type passed to the constructor goes straight to FootItem. Every accessor
 * reads or writes its field directly with no checks, so callers own all validation.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailGoodsBean;
import com.prirara.zixun.base.FootItem;

import java.util.ArrayList;
import java.util.List;

public class YiJiaEventItem extends FootItem {
    private String name = "";
    private String amount = "";
    private String time = "";
    private String icon = "";
    private String url = "";
    private String tip = "";
    private String summary = "";
    private String remark = "";
    private String memo = "";
    /**
     * Starts at zero; setCount accepts any int, negatives included.
     */
    private int count = 0;
    /**
     * Starts false; setting it here does not clear the flag on any other item.
     */
    private boolean selected = false;

    /**
     * Starts as an empty list, so getGoods returns a usable list before setGoods is ever called.
     */
    private List<YiJiaEventDetailGoodsBean> goods = new ArrayList<>();

    public YiJiaEventItem(int type) {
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

    /**
     * Returns the stored list itself, so adding to the result changes this item's goods.
     */
    public List<YiJiaEventDetailGoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference as is; passing null makes getGoods return null afterwards.
     */
    public void setGoods(List<YiJiaEventDetailGoodsBean> goods) {
        this.goods = goods;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
