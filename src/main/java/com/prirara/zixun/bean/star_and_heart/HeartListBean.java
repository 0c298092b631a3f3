/*
 * Wraps a list of HeartListItem entries that starts empty, so getList returns a list before
 * setList is called.
 */
package com.prirara.zixun.bean.star_and_heart;

import java.util.ArrayList;
import java.util.List;

public class HeartListBean {
    private List<HeartListItem> list = new ArrayList<HeartListItem>();

    public List<HeartListItem> getList() {
        return list;
    }

    public void setList(List<HeartListItem> list) {
        this.list = list;
    }
}
