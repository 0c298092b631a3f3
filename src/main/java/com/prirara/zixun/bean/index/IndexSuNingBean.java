/*
 * Holds one boolean flag, false by default, with isSnReferrer as its getter.
 */
package com.prirara.zixun.bean.index;

public class IndexSuNingBean {

    private boolean isSnReferrer;

    public boolean isSnReferrer() {
        return isSnReferrer;
    }

    public void setSnReferrer(boolean snReferrer) {
        isSnReferrer = snReferrer;
    }
}
