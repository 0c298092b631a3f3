/*
 * Read-only notice entry: title, content, image, send time as a long, a sub-category icon and
 * name, and an extra text. Text fields start empty and sendTimeStamp starts at zero, so an unset
 * entry holds 0 rather than a missing time.
 */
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

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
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
