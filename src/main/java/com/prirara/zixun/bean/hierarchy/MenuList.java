package com.prirara.zixun.bean.hierarchy;

import java.util.ArrayList;
import java.util.List;

public class MenuList {

    /**
     * Starts as an empty list, so getList returns null only if setList was given null.
     */
    private List<Hierarchy> list = new ArrayList<>();

    public List<Hierarchy> getList() {
        return list;
    }

    public void setList(List<Hierarchy> list) {
        this.list = list;
    }
}
