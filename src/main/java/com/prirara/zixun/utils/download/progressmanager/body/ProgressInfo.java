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

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    /**
     * 总字节数，服务端未给出时为 -1
     */
    public long getContentLength() {
        return contentLength;
    }
}
