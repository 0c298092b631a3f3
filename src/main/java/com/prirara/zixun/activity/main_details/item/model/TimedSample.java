/*
 * A plain record of one reading, with a double value and an int count, stamped with its creation
 * time in epoch milliseconds unless setTimestamp overrides that.
 */
package com.prirara.zixun.activity.main_details.item.model;

public class TimedSample {
    private long timestamp = System.currentTimeMillis();
    private double value;
    private int count;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
