/*
 * Wraps a list of WarBulletScreen entries, empty at first and returned by the getter without
 * copying.
 */
package com.prirara.zixun.bean.war_room;

import java.util.ArrayList;
import java.util.List;

//弹幕
public class WarBulletScreenBean {

    private List<WarBulletScreen> list = new ArrayList<>();

    public List<WarBulletScreen> getList() {
        return list;
    }

    public void setList(List<WarBulletScreen> list) {
        this.list = list;
    }
}
