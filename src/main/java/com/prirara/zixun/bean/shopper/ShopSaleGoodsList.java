/*
 * Wraps a list of ShopSaleGoods, starting as an empty ArrayList so getList returns a list before
 * any setList call.
 */
package com.prirara.zixun.bean.shopper;

import java.util.ArrayList;
import java.util.List;

/**
 * @对象： 精英店主销售排行商品列表
 */
public class ShopSaleGoodsList {
    private List<ShopSaleGoods> list = new ArrayList<ShopSaleGoods>();

    public List<ShopSaleGoods> getList() {
        return list;
    }

    public void setList(List<ShopSaleGoods> list) {
        this.list = list;
    }
}
