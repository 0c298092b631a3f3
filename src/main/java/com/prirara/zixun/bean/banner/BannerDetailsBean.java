/*
 * Details of one banner, read-only with empty-string defaults, so a missing title, image or link
 * reads as empty. Unlike Banner, it is not Serializable.
 */
package com.prirara.zixun.bean.banner;

public class BannerDetailsBean {
    private String title = "";
    private String contentImage = "";
    private int redirectType;
    private String redirectUrl = "";
    private boolean allowShare;

    public String getTitle() {
        return title;
    }

    public String getContentImage() {
        return contentImage;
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
