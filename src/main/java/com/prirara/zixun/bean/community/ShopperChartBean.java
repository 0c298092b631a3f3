/*
 * Holds ShopperChart entries together with one maxValue for the whole list; the list defaults to
 * empty.
 */
package com.prirara.zixun.bean.community;

import java.util.ArrayList;
import java.util.List;

public class ShopperChartBean {
    private double maxValue;
    private List<ShopperChart> list = new ArrayList<>();

    public double getMaxValue() {
        return maxValue;
    }

    public List<ShopperChart> getList() {
        return list;
    }
}
