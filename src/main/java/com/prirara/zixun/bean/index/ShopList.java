/*
 * Shop list result with total, billing and non-billing counts, a MonthlySale summary and the shop
 * items. monthlySale and list are created up front, so their getters return non-null objects by
 * default.
 */
package com.prirara.zixun.bean.index;

import java.util.ArrayList;
import java.util.List;

public class ShopList {
    private int totalNum;
    private int billingNum;
    private int noBillingNum;
    private MonthlySale monthlySale = new MonthlySale();
    private List<ShopItem> list = new ArrayList<>();

    public int getTotalNum() {
        return totalNum;
    }

    public int getBillingNum() {
        return billingNum;
    }

    public int getNoBillingNum() {
        return noBillingNum;
    }

    public MonthlySale getMonthlySale() {
        return monthlySale;
    }

    public List<ShopItem> getList() {
        return list;
    }
}
