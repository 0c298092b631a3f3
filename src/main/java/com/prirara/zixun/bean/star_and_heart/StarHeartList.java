/*
 * Wraps a list of StarHeart entries, starting as an empty ArrayList that setList can replace.
 */
package com.prirara.zixun.bean.star_and_heart;

import java.util.ArrayList;
import java.util.List;

/**
 * @对象：明星和爱心奖励列表
 */
public class StarHeartList {

    private List<StarHeart> list = new ArrayList<StarHeart>();

    public List<StarHeart> getList() {
        return list;
    }

    public void setList(List<StarHeart> list) {
        this.list = list;
    }
}
