/*
 * Wraps a list of AdvanceBean records. The list starts empty, so getList returns a usable list
 * unless null is set.
 */
package com.prirara.zixun.bean.advance;

import java.util.ArrayList;
import java.util.List;

public class AdvanceSale {
    private List<AdvanceBean> list = new ArrayList<>();

    public List<AdvanceBean> getList() {
        return list;
    }

    public void setList(List<AdvanceBean> list) {
        this.list = list;
    }
}
