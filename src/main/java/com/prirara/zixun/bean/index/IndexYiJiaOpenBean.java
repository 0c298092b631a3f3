/*
 * Carries one read-only open flag, which is false by default.
 */
package com.prirara.zixun.bean.index;

public class IndexYiJiaOpenBean {
    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
