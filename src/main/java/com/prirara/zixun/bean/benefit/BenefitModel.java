/*
 * Pairs a list of BenefitItem, empty by default, with maxValue, which starts at 0.
 */
package com.prirara.zixun.bean.benefit;

import java.util.ArrayList;
import java.util.List;

public class BenefitModel {
    private double maxValue;
    private List<BenefitItem> list = new ArrayList<>();

    public double getMaxValue() {
        return maxValue;
    }

    public List<BenefitItem> getList() {
        return list;
    }
}
