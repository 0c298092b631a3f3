/*
 * Carries the same net sales Prices and incoming order count as IndexMain, but without billing
 * counts or rates. The two are separate classes with no shared parent.
 */
package com.prirara.zixun.bean.svm_index;

import com.prirara.zixun.bean.index.Price;

public class IndexPresent {

    private Price netJxSalesAmount = new Price();
    private Price netPtSalesAmount = new Price();
    /**
     * A primitive int, so an unset count reads as 0, not null.
     */
    private int netJxOrderComingCount;

    public Price getNetJxSalesAmount() {
        return netJxSalesAmount;
    }

    public void setNetJxSalesAmount(Price netJxSalesAmount) {
        this.netJxSalesAmount = netJxSalesAmount;
    }

    public Price getNetPtSalesAmount() {
        return netPtSalesAmount;
    }

    public void setNetPtSalesAmount(Price netPtSalesAmount) {
        this.netPtSalesAmount = netPtSalesAmount;
    }

    public int getNetJxOrderComingCount() {
        return netJxOrderComingCount;
    }

    public void setNetJxOrderComingCount(int netJxOrderComingCount) {
        this.netJxOrderComingCount = netJxOrderComingCount;
    }
}
