package com.prirara.zixun.bean.war_room;

public class WarBulletScreen {
    private String content = "";
    private String imageUrl = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
