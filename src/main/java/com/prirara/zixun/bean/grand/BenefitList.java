/*
 * Groups a list of BenefitItem with three shop counters. The counters are plain fields: nothing
 * here ties totalShopNum to the other two or to the list size, so whoever fills the object keeps
 * them consistent.
 */
package com.prirara.zixun.bean.grand;

import java.util.ArrayList;
import java.util.List;

public class BenefitList {
    private int billingShopNum;
    private int noBillingShopNum;
    private int totalShopNum;
    private List<BenefitItem> list = new ArrayList<>();

    public int getBillingShopNum() {
        return billingShopNum;
    }

    public void setBillingShopNum(int billingShopNum) {
        this.billingShopNum = billingShopNum;
    }

    public int getTotalShopNum() {
        return totalShopNum;
    }

    public void setTotalShopNum(int totalShopNum) {
        this.totalShopNum = totalShopNum;
    }

    public int getNoBillingShopNum() {
        return noBillingShopNum;
    }

    public void setNoBillingShopNum(int noBillingShopNum) {
        this.noBillingShopNum = noBillingShopNum;
    }

    /**
     * Returns the live list rather than a copy, so callers can add items in place.
     */
    public List<BenefitItem> getList() {
        return list;
    }

    public void setList(List<BenefitItem> list) {
        this.list = list;
    }
}
