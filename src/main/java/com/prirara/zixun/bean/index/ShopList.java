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

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getBillingNum() {
        return billingNum;
    }

    public void setBillingNum(int billingNum) {
        this.billingNum = billingNum;
    }

    public int getNoBillingNum() {
        return noBillingNum;
    }

    public void setNoBillingNum(int noBillingNum) {
        this.noBillingNum = noBillingNum;
    }

    public MonthlySale getMonthlySale() {
        return monthlySale;
    }

    public void setMonthlySale(MonthlySale monthlySale) {
        this.monthlySale = monthlySale;
    }

    public List<ShopItem> getList() {
        return list;
    }

    public void setList(List<ShopItem> list) {
        this.list = list;
    }
}
