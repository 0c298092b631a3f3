/*
 * Holds the image and video URL strings for one material, a video size string, and the image width
 * and height as int fields.
 */
package com.prirara.zixun.bean.war_room;

public class MaterialImage {
    private String subject_img_url_http = "";
    private String subject_video_url_http = "";
    /**
     * Unlike the two URL strings, which start as "", the size has no initializer and reads null
     * until set.
     */
    private String subject_video_size;
    /**
     * Width and height default to 0, so an image whose size was never set reports 0 by 0. The
     * class does not validate either value.
     */
    private int img_width;
    private int img_height;

    public String getSubject_img_url_http() {
        return subject_img_url_http;
    }

    public void setSubject_img_url_http(String subject_img_url_http) {
        this.subject_img_url_http = subject_img_url_http;
    }

    public String getSubject_video_url_http() {
        return subject_video_url_http;
    }

    public void setSubject_video_url_http(String subject_video_url_http) {
        this.subject_video_url_http = subject_video_url_http;
    }

    public String getSubject_video_size() {
        return subject_video_size;
    }

    public void setSubject_video_size(String subject_video_size) {
        this.subject_video_size = subject_video_size;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }
}
