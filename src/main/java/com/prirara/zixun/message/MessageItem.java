/*
 * Holds one pager page: its title, the filled-in content, whether the WeChat card button shows,
 * and the template id sent to the server, which is 0 for the placeholder page.
 */
package com.prirara.zixun.message;

public class MessageItem {

    private String title;

    private String content;

    /**
     * True when the content needs a Wnum that is missing. This shows the page's button and makes
     * MessageActivity open a dialog instead of sending.
     */
    private boolean showButton;

    private long templateId;

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

}
