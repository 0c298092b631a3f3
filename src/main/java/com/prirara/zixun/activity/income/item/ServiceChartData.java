/*
 * Mutable record for one service income row: display strings plus a numeric status and a long
 * itemId, with the row's item type passed to FootItem. Unlike RewardChartData, the string fields
 * have no initial value, so getters return null until set. status and itemId start at 0.
 */
package com.prirara.zixun.activity.income.item;

import com.prirara.zixun.base.FootItem;

public class ServiceChartData extends FootItem {

    private String name;

    private String orderId;

    private String time;

    private String refundTime;

    private String money;

    /**
     * Read by ServiceChartItem and ServiceChartRefundItem: 0 selects the theme colour for the
     * money text, and any other value selects R.color.text6.
     */
    private int status;

    private String nickname;

    private String butlers;

    /**
     * Sent as the payload of event 1032 when a row's name is tapped.
     */
    private long itemId;

    public ServiceChartData(int itemType) {
        super(itemType);
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getButlers() {
        return butlers;
    }

    public void setButlers(String butlers) {
        this.butlers = butlers;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
