/*
 * Declares start, error-message and completion hooks for reporting a load's progress.
 */
package com.prirara.zixun.api;

public interface LoadListener {
    void onStart();
    void onError(String msg);
    void onComplete();
}
