package com.prirara.zixun.bean.star_and_heart;

public class HeartTop {
    private long id;
    private String nickName = "";
    private String headimgurl = "";
    private double amount;
    private int shareCount;
    private int openCount;

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public double getAmount() {
        return amount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getOpenCount() {
        return openCount;
    }
}
