/*
 * Wraps a list of StarHeartGoods entries; the list starts empty and getList returns that same
 * instance.
 */
package com.prirara.zixun.bean.star_and_heart;

import java.util.ArrayList;
import java.util.List;

/**
 * @对象：明星和爱心销售梯子列表
 */
public class StarLadderList {
    private List<StarHeartGoods> list = new ArrayList<StarHeartGoods>();

    public List<StarHeartGoods> getList() {
        return list;
    }

    public void setList(List<StarHeartGoods> list) {
        this.list = list;
    }
}
