/*
 * Holds the same two Medal lists as MedalList plus an isLock flag that defaults to false; the
 * lists start empty and the setters store the given list itself.
 */
package com.prirara.zixun.bean.medal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SerMedalList implements Serializable {

    private List<Medal> list = new ArrayList<>();//未获得勋章列表
    private List<Medal> mainList = new ArrayList<>();//获得勋章列表
    private boolean isLock = false;

    /**
     * The accessors are isLock and setLock, so bean tools that read them see a boolean property
     * named lock.
     */
    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public List<Medal> getMainList() {
        return mainList;
    }

    public void setMainList(List<Medal> mainList) {
        this.mainList = mainList;
    }

    public List<Medal> getList() {
        return list;
    }

    public void setList(List<Medal> list) {
        this.list = list;
    }
}
