/*
 * Wraps a list of WarDayGoods, created empty so getList returns a list on a new instance.
 */
package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

public class WarBeforeBean {

    private List<WarDayGoods> list = new ArrayList<>();

    public List<WarDayGoods> getList() {
        return list;
    }

    public void setList(List<WarDayGoods> list) {
        this.list = list;
    }
}
