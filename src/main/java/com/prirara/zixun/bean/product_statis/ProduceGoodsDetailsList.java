/*
 * Wraps a ProduceGoodsDetails list that the constructor builds empty; the package-private field
 * can also be reached directly from within this package.
 */
package com.prirara.zixun.bean.product_statis;

import java.util.ArrayList;
import java.util.List;

public class ProduceGoodsDetailsList {
    List<ProduceGoodsDetails> list;

    public ProduceGoodsDetailsList() {
        list = new ArrayList<>();
    }

    public List<ProduceGoodsDetails> getList() {
        return list;
    }

    public void setList(List<ProduceGoodsDetails> list) {
        this.list = list;
    }
}
