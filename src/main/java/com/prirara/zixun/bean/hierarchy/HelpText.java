package com.prirara.zixun.bean.hierarchy;

public class HelpText {
    private int identity;// -1 所有用户可见
    private int code;// 标题级别 1/2/3
    private String content = "";

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
