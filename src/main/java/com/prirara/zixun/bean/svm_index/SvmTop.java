/*
 * Holds three Amount objects, each wrapping one net sales Price, in three separate slots.
 */
package com.prirara.zixun.bean.svm_index;

public class SvmTop {

    /**
     * All three start as fresh Amount objects, so each chain down to its Price is non-null on a
     * new instance.
     */
    private Amount mainObj = new Amount();
    private Amount present = new Amount();
    private Amount recent = new Amount();

    public Amount getMainObj() {
        return mainObj;
    }

    public void setMainObj(Amount mainObj) {
        this.mainObj = mainObj;
    }

    public Amount getPresent() {
        return present;
    }

    public void setPresent(Amount present) {
        this.present = present;
    }

    public Amount getRecent() {
        return recent;
    }

    public void setRecent(Amount recent) {
        this.recent = recent;
    }
}
