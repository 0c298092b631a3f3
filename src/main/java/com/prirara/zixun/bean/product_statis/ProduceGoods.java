/*
 * Wraps a ProducesGoodsItem list; the constructor creates it empty and the setter swaps in the
 * caller's list without copying.
 */
package com.prirara.zixun.bean.product_statis;

import java.util.ArrayList;
import java.util.List;

public class ProduceGoods {
    private List<ProducesGoodsItem> list;

    public ProduceGoods() {
        list = new ArrayList<>();
    }

    public List<ProducesGoodsItem> getList() {
        return list;
    }

    public void setList(List<ProducesGoodsItem> list) {
        this.list = list;
    }
}
