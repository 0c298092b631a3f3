/*
 * Holds three increment counts for a shopper summary: increment, lastIncrement and
 * presentIncrement. Each is a plain int that defaults to zero, and no relation between them is
 * enforced.
 */
package com.prirara.zixun.bean.community;

public class ShopperTopBean {
    private int increment;
    private int lastIncrement;
    private int presentIncrement;

    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public int getLastIncrement() {
        return lastIncrement;
    }

    public void setLastIncrement(int lastIncrement) {
        this.lastIncrement = lastIncrement;
    }

    public int getPresentIncrement() {
        return presentIncrement;
    }

    public void setPresentIncrement(int presentIncrement) {
        this.presentIncrement = presentIncrement;
    }
}
