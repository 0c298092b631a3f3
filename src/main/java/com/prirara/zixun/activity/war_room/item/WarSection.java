/*
 * Plain data holder for a section: four strings that default to empty, an int order that defaults
 * to 0, and a list of strings that defaults to a new empty list. Setters store the given
 * references as they are, so setItems(null) makes getItems return null, and a list passed in stays
 * shared with the caller.
 */
package com.prirara.zixun.activity.war_room.item;

import java.util.ArrayList;
import java.util.List;

public class WarSection {
    private String title = "";
    private String subtitle = "";
    private String content = "";
    private String footer = "";
    private int order;
    private List<String> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
