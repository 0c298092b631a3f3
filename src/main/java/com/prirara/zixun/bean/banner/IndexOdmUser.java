/*
 * Holds a single odm flag, which is false until setOdm(true) is called.
 */
package com.prirara.zixun.bean.banner;

public class IndexOdmUser {
    private boolean odm;

    public boolean isOdm() {
        return odm;
    }

    public void setOdm(boolean odm) {
        this.odm = odm;
    }
}
