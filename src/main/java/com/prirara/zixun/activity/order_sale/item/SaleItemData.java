/*
 * Carries one order row for SaleItem and RefundItem: preformatted display strings, the goods list,
 * the invite fields and the expanded state that the items toggle and read back on each bind.
 */
package com.prirara.zixun.activity.order_sale.item;

import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.bean.chartdetails.GoodsItem;

import java.util.List;

/**
 * 物品展示ITEM
 */
public class SaleItemData extends FootItem {

    private long orderId;
    private String name;
    /**
     * Already formatted text that is shown as-is; goods prices, by contrast, go through MoneyUtils
     * in the items.
     */
    private String price;
    private String orderNo;
    private String time;
    /**
     * Read only by RefundItem.
     */
    private String refundTime;
    private String remark;
    /**
     * Initialised to a non-null value, so it can be shown before setInvite is called.
     */
    private String invite = "";
    /**
     * 1 hides the invite views in both items; the default 0 shows them.
     */
    private int inviteFlag;

    /**
     * Null until set; both items call size() on it during bind.
     */
    private List<GoodsItem> goodsList;
    /**
     * False by default, so a row starts collapsed to four goods. It is kept here rather than in
     * the holder, so it survives recycling.
     */
    private boolean expanded;
    private List<String> tags;

    /**
     * type is handed straight to FootItem.
     */
    public SaleItemData(int type) {
        super(type);
    }

    public long getOrderId() {
        return orderId;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getInviteFlag() {
        return inviteFlag;
    }

    public void setInviteFlag(int inviteFlag) {
        this.inviteFlag = inviteFlag;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
