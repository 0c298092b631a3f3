/*
 * Holds one card for a shopkeeper: a membership flag, three MonthUser records for the shopkeeper,
 * the inviter and the service manager, and a shop link. Every field is read and written through
 * plain getters and setters, with no checks.
 */
package com.prirara.zixun.bean.shopper;

import com.prirara.zixun.bean.grand.MonthUser;

import java.io.Serializable;

/**
 * @对象： 精英店主信息卡
 */
public class ShopCard implements Serializable {
    private int isBelong;//是否属于该精英店主的粉丝
    /**
     * The three MonthUser fields start as fresh instances, so a newly built card returns objects
     * rather than null until a setter replaces them.
     */
    private MonthUser shopkeeper = new MonthUser();//精英店主
    private MonthUser invitor = new MonthUser();//邀请人
    private MonthUser serviceManager = new MonthUser();//服务管家
    private String touchShopLink = "";//触屏店铺链接

    public String getTouchShopLink() {
        return touchShopLink;
    }

    public void setTouchShopLink(String touchShopLink) {
        this.touchShopLink = touchShopLink;
    }

    public int getIsBelong() {
        return isBelong;
    }

    public void setIsBelong(int isBelong) {
        this.isBelong = isBelong;
    }

    public MonthUser getShopkeeper() {
        return shopkeeper;
    }

    public void setShopkeeper(MonthUser shopkeeper) {
        this.shopkeeper = shopkeeper;
    }

    public MonthUser getInvitor() {
        return invitor;
    }

    public void setInvitor(MonthUser invitor) {
        this.invitor = invitor;
    }

    public MonthUser getServiceManager() {
        return serviceManager;
    }

    public void setServiceManager(MonthUser serviceManager) {
        this.serviceManager = serviceManager;
    }
}
