package com.prirara.zixun.bean.war_room;

public class WarBulletScreen {
    private String content = "";
    private String imageUrl = "";

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
