/*
 * Callback pair that receives either a typed result or an integer code with a message.
 */
package com.prirara.zixun.mvp;

public interface MvpCallback<T> {
    void onSuccess(T object);

    void onFailure(int code, String message);
}
