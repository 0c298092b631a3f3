/*
 * Pairs a list of GrandTotalChart points with a maxValue. Nothing here computes maxValue from the
 * list, so whoever fills the object must set it.
 */
package com.prirara.zixun.bean.grand;

import java.util.ArrayList;
import java.util.List;

public class GrandList {
    private double maxValue;
    private List<GrandTotalChart> list = new ArrayList<>();

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public List<GrandTotalChart> getList() {
        return list;
    }

    public void setList(List<GrandTotalChart> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints only the list; maxValue is left out.
        return "GrandList{" +
                "list=" + list.toString() +
                '}';
    }
}
