/*
 * Wraps orderList, the OrderBean entries, which starts empty rather than null.
 */
package com.prirara.zixun.bean.index;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {
    private List<OrderBean> orderList = new ArrayList<>();

    public List<OrderBean> getOrderList() {
        return orderList;
    }
}
