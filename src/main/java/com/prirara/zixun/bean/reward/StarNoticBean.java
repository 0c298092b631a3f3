/*
 * Wraps a list of StarItem, created empty so getList is non-null until setList replaces it.
 */
package com.prirara.zixun.bean.reward;

import java.util.ArrayList;
import java.util.List;

public class StarNoticBean {
    private List<StarItem> list;

    public StarNoticBean() {
        list = new ArrayList<StarItem>();
    }

    public List<StarItem> getList() {
        return list;
    }

    public void setList(List<StarItem> list) {
        this.list = list;
    }
}
