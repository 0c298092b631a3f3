/*
 * Serializable wrapper around the ordered ImageContent list that the image holders place in the
 * intent's images extra.
 */
package com.prirara.zixun.activity.war_room.item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Images implements Serializable {
    private List<ImageContent> list = new ArrayList<>();

    public List<ImageContent> getList() {
        return list;
    }

    public void setList(List<ImageContent> mList) {
        this.list = mList;
    }
}
