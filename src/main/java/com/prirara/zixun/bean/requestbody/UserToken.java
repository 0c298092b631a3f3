/*
 * Mutable token string paired with a long time value; both have getters and setters, so the pair
 * can be read back and replaced.
 */
package com.prirara.zixun.bean.requestbody;

public class UserToken {
    private String token;
    private long time;// 过期时间

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
