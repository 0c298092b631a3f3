/*
 * Serializable holder of name, title, content and sign text, each starting empty and with no
 * setters, so any part never set reads as an empty string.
 */
package com.prirara.zixun.bean.care_hints;

import java.io.Serializable;

public class Birthday implements Serializable {
    private String name = "";
    private String title = "";
    private String content = "";
    private String sign = "";

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSign() {
        return sign;
    }
}
