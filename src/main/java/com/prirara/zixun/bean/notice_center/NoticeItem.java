package com.prirara.zixun.bean.notice_center;

public class NoticeItem {
    private String title = "";
    private String content = "";
    private String image = "";
    private long sendTimeStamp;
    private String subCategoryIcon = "";
    private String subCategoryName = "";
    private String addExtra = "";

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getSendTimeStamp() {
        return sendTimeStamp;
    }

    public String getSubCategoryIcon() {
        return subCategoryIcon;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getAddExtra() {
        return addExtra;
    }
}
