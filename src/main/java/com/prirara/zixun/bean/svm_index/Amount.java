/*
 * Holds one net sales Price, created empty so a new Amount returns a Price rather than null.
 */
package com.prirara.zixun.bean.svm_index;

import com.prirara.zixun.bean.index.Price;

public class Amount {

    private Price netPtSalesAmount = new Price();

    public Price getNetPtSalesAmount() {
        return netPtSalesAmount;
    }

    public void setNetPtSalesAmount(Price netPtSalesAmount) {
        this.netPtSalesAmount = netPtSalesAmount;
    }

}
