/*
 * Groups a list of MonthItem with three shop counters, in the same shape BenefitList has for
 * BenefitItem. The counters are independent fields, with no check against each other or against
 * the list size.
 */
package com.prirara.zixun.bean.grand;

import java.util.ArrayList;
import java.util.List;

public class MonthSale {
    private int billingShopNum;
    private int noBillingShopNum;
    private int totalShopNum;
    private List<MonthItem> list = new ArrayList<>();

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
     * Returns the live list, so additions made by the caller show up here.
     */
    public List<MonthItem> getList() {
        return list;
    }

    public void setList(List<MonthItem> list) {
        this.list = list;
    }
}
