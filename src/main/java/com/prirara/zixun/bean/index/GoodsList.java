/*
 * Wraps goodList, the index GoodsBean entries, which starts empty rather than null.
 */
package com.prirara.zixun.bean.index;

import java.util.ArrayList;
import java.util.List;

public class GoodsList {
    private List<GoodsBean> goodList = new ArrayList<>();

    public List<GoodsBean> getGoodList() {
        return goodList;
    }
}
