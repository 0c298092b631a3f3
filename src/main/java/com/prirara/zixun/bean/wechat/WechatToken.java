package com.prirara.zixun.bean.wechat;

public class WechatToken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
