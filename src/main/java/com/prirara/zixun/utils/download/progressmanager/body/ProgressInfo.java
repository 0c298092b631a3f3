package com.prirara.zixun.utils.download.progressmanager.body;

/**
 * 一次传输的进度
 */
public class ProgressInfo {

    private final long id;
    private long currentBytes;
    private long contentLength;

    public ProgressInfo(long id, long contentLength) {
        this.id = id;
        this.contentLength = contentLength;
    }

    public long getId() {
        return id;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }
}
