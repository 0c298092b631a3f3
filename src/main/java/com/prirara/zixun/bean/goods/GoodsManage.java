/*
 * Holds one managed entry for a shop user: an id and shop user id, the inviter and shop user as
 * RealUser objects, a remaining value, a count, a numeric qrcStatus with a separate status name,
 * and several dates as strings. It has plain getters and setters only.
 */
package com.prirara.zixun.bean.goods;

import com.prirara.zixun.bean.manage.RealUser;

public class GoodsManage {


    private long shopUserId;
    private long id;
    /**
     * inviter and shopUser start as new RealUser instances, so the getters return non-null until a
     * setter stores null. The setters keep the given reference rather than a copy.
     */
    private RealUser inviter = new RealUser();
    /**
     * remaining is a long while count is an int, and neither is checked against or derived from
     * the other here.
     */
    private long remaining;

    private String name = "";                 //映射文字
    private int count;                //二维码数量
    /**
     * qrcStatus and qrcStatusName are set separately, so nothing here keeps the name matching the
     * numeric status.
     */
    private int qrcStatus;
    /**
     * All date strings start empty rather than null and have no enforced format.
     */
    private String upgradeDate = "";          //升级日期
    private String qrcAuditEndDate = "";      //二维码审核失效日期
    private String qrcEndDate = "";           //二维码 失效日期
    private String qrcStatusName = "";        //二维码状态名称
    private RealUser shopUser = new RealUser();


    public RealUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(RealUser shopUser) {
        this.shopUser = shopUser;
    }

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public RealUser getInviter() {
        return inviter;
    }

    public void setInviter(RealUser inviter) {
        this.inviter = inviter;
    }

    public long getRemaining() {
        return remaining;
    }

    public void setRemaining(long remaining) {
        this.remaining = remaining;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getQrcStatus() {
        return qrcStatus;
    }

    public void setQrcStatus(int qrcStatus) {
        this.qrcStatus = qrcStatus;
    }

    public String getUpgradeDate() {
        return upgradeDate;
    }

    public void setUpgradeDate(String upgradeDate) {
        this.upgradeDate = upgradeDate;
    }

    public String getQrcAuditEndDate() {
        return qrcAuditEndDate;
    }

    public void setQrcAuditEndDate(String qrcAuditEndDate) {
        this.qrcAuditEndDate = qrcAuditEndDate;
    }

    public String getQrcEndDate() {
        return qrcEndDate;
    }

    public void setQrcEndDate(String qrcEndDate) {
        this.qrcEndDate = qrcEndDate;
    }

    public String getQrcStatusName() {
        return qrcStatusName;
    }

    public void setQrcStatusName(String qrcStatusName) {
        this.qrcStatusName = qrcStatusName;
    }
}
