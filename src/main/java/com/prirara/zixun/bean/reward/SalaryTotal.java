/*
 * Holds one period's income figures: a date as text and as a long, a progress value, and three
 * Price amounts for overall, present and last benefit.
 */
package com.prirara.zixun.bean.reward;

import com.prirara.zixun.bean.index.Price;

public class SalaryTotal {

    private String statisDate;
    private long statisDateTime;
    private double process;
    private Price benefit;
    private Price presentBenefit;
    private Price lastBenefit;

    /**
     * statisDate is the one field left unset, so getStatisDate returns null until setStatisDate
     * runs. The long time and process start at 0, and the Prices start empty.
     */
    public SalaryTotal() {
        statisDateTime = 0;
        process = 0;
        benefit = new Price();
        presentBenefit = new Price();
        lastBenefit = new Price();
    }

    public String getStatisDate() {
        return statisDate;
    }

    public void setStatisDate(String statisDate) {
        this.statisDate = statisDate;
    }

    public long getStatisDateTime() {
        return statisDateTime;
    }

    public void setStatisDateTime(long statisDateTime) {
        this.statisDateTime = statisDateTime;
    }

    /**
     * No range is enforced on process; any double passed to setProcess is returned unchanged.
     */
    public double getProcess() {
        return process;
    }

    public void setProcess(double process) {
        this.process = process;
    }

    public Price getBenefit() {
        return benefit;
    }

    public void setBenefit(Price benefit) {
        this.benefit = benefit;
    }

    public Price getPresentBenefit() {
        return presentBenefit;
    }

    public void setPresentBenefit(Price presentBenefit) {
        this.presentBenefit = presentBenefit;
    }

    public Price getLastBenefit() {
        return lastBenefit;
    }

    public void setLastBenefit(Price lastBenefit) {
        this.lastBenefit = lastBenefit;
    }
}
