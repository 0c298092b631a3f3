/*
 * Read-only card with a long id, a title and content; the texts start empty rather than null.
 */
package com.prirara.zixun.bean.message;

public class Card {
    private long id;
    private String title = "";
    private String content = "";

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
