/*
 * Holds one message shown in the message list. MessageView reads every field through the getters
 * when it binds a row. All text fields start as empty strings, so a row built without setters
 * shows blanks instead of failing on null. The type passed to the constructor goes straight to
 * FootItem.
 */
package com.prirara.zixun.activity.message.item;

import com.prirara.zixun.base.FootItem;

public class MessageItem extends FootItem {

    /**
     * MessageView does not open this value as a plain URL. It parses it as JSON text and forwards
     * only its "targetUrl" key. An empty value, or one containing "messagecenter", makes the row
     * not clickable.
     */
    private String targetUrl = "";//跳转到目标页面

    private String image = "";//图片地址

    /**
     * When this is empty, MessageView shows the content in the title slot and hides the content
     * line.
     */
    private String title = "";//标题

    private String content = "";//正文

    private String viewType = "";//模块名字

    private String iconUrl = "";//消息模块icon

    /**
     * Defaults to 0 until set. MessageView passes it to DateUtils.formatRelativeDateTime.
     */
    private long timestamp;//发件时间戳

    public MessageItem(int type) {
        super(type);
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
