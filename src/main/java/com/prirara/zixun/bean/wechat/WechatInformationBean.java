package com.prirara.zixun.bean.wechat;

public class WechatInformationBean {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
