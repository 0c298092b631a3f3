/*
 * Wraps a list of SaleItem entries that starts empty rather than null.
 */
package com.prirara.zixun.bean.chartdetails;

import java.util.ArrayList;
import java.util.List;

public class ChartSale {
    private List<SaleItem> list = new ArrayList<>();

    public List<SaleItem> getList() {
        return list;
    }
}
