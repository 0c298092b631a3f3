/*
 * Carries one shopUserId as a primitive long, so an unset id reads 0 rather than null.
 */
package com.prirara.zixun.bean.requestbody;

public class MessageBody {

    private long shopUserId;

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    @Override
    public String toString() {
        return "MessageBody{" +
                "shopUserId=" + shopUserId +
                '}';
    }
}
