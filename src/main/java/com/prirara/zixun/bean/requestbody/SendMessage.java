/*
 * Write-only message request naming a shop user id and a template id, both long.
 */
package com.prirara.zixun.bean.requestbody;

public class SendMessage {
    private long shopUserId;
    private long templateId;

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }
}
