/*
 * One line of help text with its visibility identity and heading level, all read-only through
 * getters.
 */
package com.prirara.zixun.bean.hierarchy;

public class HelpText {
    private int identity;// -1 所有用户可见
    private int code;// 标题级别 1/2/3
    private String content = "";

    public int getIdentity() {
        return identity;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
