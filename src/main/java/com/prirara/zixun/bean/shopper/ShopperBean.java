/*
 * Wraps a list of Shopper records that starts empty, so getList returns a list until setList
 * replaces it.
 */
package com.prirara.zixun.bean.shopper;

import java.util.ArrayList;
import java.util.List;

/**
 * 精英列表
 */
public class ShopperBean {
    List<Shopper> list = new ArrayList<Shopper>();

    public List<Shopper> getList() {
        return list;
    }

    public void setList(List<Shopper> list) {
        this.list = list;
    }

}
