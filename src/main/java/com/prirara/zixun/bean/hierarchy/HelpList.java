/*
 * Wraps a list of HelpText entries; it starts empty, so getList returns a non-null list until
 * setList replaces it.
 */
package com.prirara.zixun.bean.hierarchy;

import java.util.ArrayList;
import java.util.List;

public class HelpList {

    private List<HelpText> list = new ArrayList<>();

    public List<HelpText> getList() {
        return list;
    }

    public void setList(List<HelpText> list) {
        this.list = list;
    }
}
