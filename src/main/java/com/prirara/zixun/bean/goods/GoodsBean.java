/*
 * Wraps a list of Goods, initialised empty so getList starts non-null.
 */
package com.prirara.zixun.bean.goods;

import java.util.ArrayList;
import java.util.List;

public class GoodsBean {
    private List<Goods> list = new ArrayList<>();

    public List<Goods> getList() {
        return list;
    }
}
