/*
 * Holds a list of SvmShop rows together with three shop counts, all supplied by the caller.
 */
package com.prirara.zixun.bean.svm_index;

import java.util.ArrayList;
import java.util.List;

public class SvmShops {
    /**
     * The getter returns this list itself, so adding to the returned list changes the bean.
     */
    private List<SvmShop> list = new ArrayList<>();

    /**
     * The three counts are set independently; nothing derives the total from the other two or
     * checks that they agree.
     */
    private int noBillingShopNum;//未拍单主播数
    private int totalShopNum;//主播数
    private int billingShopNum;//已拍单主播数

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

    public List<SvmShop> getList() {
        return list;
    }

    public void setList(List<SvmShop> list) {
        this.list = list;
    }
}
