/*
 * Groups the headline index figures for two channels: net sales amounts as Price objects, an
 * incoming order count, billing counts and billing rates. It has no logic of its own; values pass
 * straight through the getters and setters, and the defaults hold until a caller sets them.
 */
package com.prirara.zixun.bean.svm_index;

import com.prirara.zixun.bean.index.Price;

public class IndexMain {

    /**
     * Both Price fields start as fresh objects, so reading them on a new instance gives an empty
     * Price rather than null.
     */
    private Price netJxSalesAmount = new Price();
    private Price netPtSalesAmount = new Price();
    private int netJxOrderComingCount;
    private double ptBillingRate;
    /**
     * The billing counts are strings, not numbers, and start as "0", so an unset count still reads
     * as a numeric-looking value.
     */
    private String
            ptBillingCount =  "0";
    private String
            jxBillingCount = "0";

    public String getPtBillingCount() {
        return ptBillingCount;
    }

    public void setPtBillingCount(String ptBillingCount) {
        this.ptBillingCount = ptBillingCount;
    }

    public String getJxBillingCount() {
        return jxBillingCount;
    }

    public void setJxBillingCount(String jxBillingCount) {
        this.jxBillingCount = jxBillingCount;
    }

    private double jxBillingRate;//拍单率



    public double getJxBillingRate() {
        return jxBillingRate;
    }

    public void setJxBillingRate(double jxBillingRate) {
        this.jxBillingRate = jxBillingRate;
    }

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

    public double getPtBillingRate() {
        return ptBillingRate;
    }

    public void setPtBillingRate(double ptBillingRate) {
        this.ptBillingRate = ptBillingRate;
    }
}
