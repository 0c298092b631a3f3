/*
 * Wraps a list of IncrementShop entries that starts empty; setList replaces it with the given
 * reference.
 */
package com.prirara.zixun.bean.community.shopper;

import java.util.ArrayList;
import java.util.List;

public class IncrementShopList {

    private List<IncrementShop> list = new ArrayList<>();

    public List<IncrementShop> getList() {
        return list;
    }

    public void setList(List<IncrementShop> list) {
        this.list = list;
    }
}
