/*
 * Write-only login body carrying a mobile number and a password as plain strings.
 */
package com.prirara.zixun.bean.login;

public class Login2Body {
    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
