/*
 * Holds a total amount as a double and five counts kept as strings. The counts start as "0", so a
 * fresh instance shows zero everywhere before it is filled. The setters store any string without
 * parsing it.
 */
package com.prirara.zixun.bean.advance;

public class AdvanceCountBean {
    private double totalAmount;
    /**
     * Because the counts are strings, they are never checked or added up here. totalCount is set
     * independently of the other four.
     */
    private String payedCount = "0";
    private String expiredCount = "0";
    private String totalCount = "0";
    private String waitingCount = "0";
    private String payingCount = "0";

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPayedCount() {
        return payedCount;
    }

    public void setPayedCount(String payedCount) {
        this.payedCount = payedCount;
    }

    public String getExpiredCount() {
        return expiredCount;
    }

    public void setExpiredCount(String expiredCount) {
        this.expiredCount = expiredCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getWaitingCount() {
        return waitingCount;
    }

    public void setWaitingCount(String waitingCount) {
        this.waitingCount = waitingCount;
    }

    public String getPayingCount() {
        return payingCount;
    }

    public void setPayingCount(String payingCount) {
        this.payingCount = payingCount;
    }
}
