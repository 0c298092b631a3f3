/*
 * Holds the id of one transfer; ProgressManager sets it to the time the body was wrapped.
 */
package com.prirara.zixun.utils.download.progressmanager.body;

/**
 * 一次传输的进度
 */
public class ProgressInfo {

    private final long id;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
