/*
 * Carries a single shop user id, set at construction and exposed through getId and setId.
 */
package com.prirara.zixun.bean.shopper;

/**
 * @对象： 查询精英店主信息卡Body
 */
public class ShopCardBody {
    private long shopUserId;

    public ShopCardBody(long id) {
        this.shopUserId = id;
    }

    public long getId() {
        return shopUserId;
    }

    public void setId(long id) {
        this.shopUserId = id;
    }
}
