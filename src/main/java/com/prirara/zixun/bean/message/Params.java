/*
 * Read-only role, name, mobile and wnum texts, each starting empty so the getters return empty
 * text rather than null by default.
 */
package com.prirara.zixun.bean.message;

public class Params {
    private String role = "";
    private String name = "";
    private String mobile = "";
    private String wnum = "";

    public String getRole() {
        return role;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWnum() {
        return wnum;
    }
}
