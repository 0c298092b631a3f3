/*
 * Serializable holder of two Medal lists, both starting as empty ArrayLists, so getters return
 * non-null unless a setter was given null; the setters keep the given list itself rather than a
 * copy.
 */
package com.prirara.zixun.bean.medal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MedalList implements Serializable {
    private List<Medal> list = new ArrayList<>();//勋章列表
    private List<Medal> mainList = new ArrayList<>();//已获得勋章列表

    public List<Medal> getList() {
        return list;
    }

    public void setList(List<Medal> list) {
        this.list = list;
    }

    public List<Medal> getMainList() {
        return mainList;
    }

    public void setMainList(List<Medal> mainList) {
        this.mainList = mainList;
    }
}
