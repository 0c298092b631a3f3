/*
 * Wraps a list of StarGoods, created empty so getList is non-null until setList replaces it.
 */
package com.prirara.zixun.bean.reward;

import java.util.ArrayList;
import java.util.List;

public class StarGoodsBean {

    private List<StarGoods> list;
    public StarGoodsBean() {
        list = new ArrayList<StarGoods>();
    }

    public List<StarGoods> getList() {
        return list;
    }

    public void setList(List<StarGoods> list) {
        this.list = list;
    }
}
