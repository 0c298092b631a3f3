/*
 * Pairs one IndexMain with one IndexPresent, both created eagerly so getMain and getPresent return
 * objects on a new instance.
 */
package com.prirara.zixun.bean.svm_index;

public class SvmIndexData {

    private IndexMain main = new IndexMain();
    private IndexPresent present = new IndexPresent();

    public IndexMain getMain() {
        return main;
    }

    public void setMain(IndexMain main) {
        this.main = main;
    }

    public IndexPresent getPresent() {
        return present;
    }

    public void setPresent(IndexPresent present) {
        this.present = present;
    }
}
