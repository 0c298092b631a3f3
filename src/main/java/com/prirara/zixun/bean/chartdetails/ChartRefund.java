/*
 * Wraps a list of RefundItem entries that starts empty rather than null.
 */
package com.prirara.zixun.bean.chartdetails;

import java.util.ArrayList;
import java.util.List;

public class ChartRefund {
    private List<RefundItem> list = new ArrayList<>();

    public List<RefundItem> getList() {
        return list;
    }
}
