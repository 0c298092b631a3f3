/*
 * Holds a list of Increment entries together with shop-number totals that callers set
 * independently. Nothing here sums the list, so the totals and the list contents can disagree.
 */
package com.prirara.zixun.bean.community.shopper;

import java.util.ArrayList;
import java.util.List;

public class IncrementList {

    private int totalShopNum;
    /**
     * Starts as an empty ArrayList, and setList stores the given reference, so a null passed in
     * comes back from getList as is.
     */
    private List<Increment> list = new ArrayList<>();
    private int noBillingShopNum;
    private int billingShopNum;

    public int getNoBillingShopNum() {
        return noBillingShopNum;
    }

    public void setNoBillingShopNum(int noBillingShopNum) {
        this.noBillingShopNum = noBillingShopNum;
    }

    public int getTotalShopNum() {
        return totalShopNum;
    }

    public void setTotalShopNum(int totalShopNum) {
        this.totalShopNum = totalShopNum;
    }

    public int getBillingShopNum() {
        return billingShopNum;
    }

    public void setBillingShopNum(int billingShopNum) {
        this.billingShopNum = billingShopNum;
    }

    public List<Increment> getList() {
        return list;
    }

    public void setList(List<Increment> list) {
        this.list = list;
    }
}
