/*
 * Describes one banner, with strings defaulting to empty and no setters. Because it is
 * Serializable, a whole Banner can be put into a Bundle or an Intent extra.
 */
package com.prirara.zixun.bean.banner;

import java.io.Serializable;

public class Banner implements Serializable {
    private long id;
    private String title = "";
    private String titleImage = "";
    private long createdDate;
    /**
     * redirectType and redirectUrl are separate values, and nothing here checks that they agree.
     */
    private int redirectType;
    private String redirectUrl = "";
    private boolean allowShare;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isAllowShare() {
        return allowShare;
    }
}
