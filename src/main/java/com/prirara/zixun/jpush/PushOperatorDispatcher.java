package com.prirara.zixun.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.utils.LogUtils;

/**
 * 处理 JPush 标签/别名/手机号操作的结果
 */
public class PushOperatorDispatcher {

    private static final String TAG = "PushOperatorDispatcher";

    private static volatile PushOperatorDispatcher instance;

    private PushOperatorDispatcher() {
    }

    public static PushOperatorDispatcher getInstance() {
        if (instance == null) {
            synchronized (PushOperatorDispatcher.class) {
                if (instance == null) {
                    instance = new PushOperatorDispatcher();
                }
            }
        }
        return instance;
    }

    public void handleTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "tag result: " + jPushMessage);
    }

    public void handleCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "check tag result: " + jPushMessage);
    }

    /**
     * Error code 0 means the alias is set, so the application stops setting it again.
     */
    public void handleAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "alias result: " + jPushMessage);
        if (jPushMessage.getErrorCode() == 0) {
            HApplication.getInstance().setAliasSet(true);
        }
    }

    public void handleMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.log(TAG, "mobile number result: " + jPushMessage);
    }
}
