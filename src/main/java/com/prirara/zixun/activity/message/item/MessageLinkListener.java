/*
 * Callback that MessageView calls with the "targetUrl" value taken from a clicked message's JSON.
 */
package com.prirara.zixun.activity.message.item;

public interface MessageLinkListener {
    void onTargetUrl(String targetUrl);
}
