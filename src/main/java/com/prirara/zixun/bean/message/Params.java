package com.prirara.zixun.bean.message;

public class Params {
    private String role = "";
    private String name = "";
    private String mobile = "";
    private String wnum = "";

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWnum() {
        return wnum;
    }
}
