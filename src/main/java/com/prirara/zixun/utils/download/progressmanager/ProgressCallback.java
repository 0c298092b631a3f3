/*
 * Receives progress and errors for one response body; ProgressManager posts both calls to the main
 * thread.
 */
package com.prirara.zixun.utils.download.progressmanager;

import com.prirara.zixun.utils.download.progressmanager.body.ProgressInfo;

/**
 * 下载进度回调，在主线程调用
 */
public interface ProgressCallback {

    void onProgress(ProgressInfo progressInfo);

    /**
     * @param id 出错那次传输的 {@link ProgressInfo#getId()}
     */
    void onError(long id, Exception e);
}
