/*
 * Serializable, read-only user record with a long id, real and nick names, an avatar link and a
 * shop type as a bare int; the text fields default to empty.
 */
package com.prirara.zixun.bean.manage;

import java.io.Serializable;

public class RealUser implements Serializable {
    private long id;
    private String realName = "";
    private String nickName = "";
    private String headimgurl = "";
    private int shopType;

    public long getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getShopType() {
        return shopType;
    }
}
