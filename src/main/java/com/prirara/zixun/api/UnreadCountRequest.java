/*
 * Fetches an unread count from the bulletinUnreadCount endpoint using a CoachBody. It tags the
 * call "unread_count" and relays the UnreadCount result, failure and finish events through
 * UnreadCountCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.banner.UnreadCount;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class UnreadCountRequest extends BaseModel {

    public void fetchUnreadCount(UnreadCountCallback callback) {
        String signKey = getSignKey();

        CoachBody body = new CoachBody();
        // Page number 1 is the only field set on the body, and no page size or bulletin id is
        // sent.
        body.setPageNum(1);

        subscribe(apiService.bulletinUnreadCount(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "unread_count"), new ApiSubscriber<UnreadCount>() {
            @Override
            public void onSuccess(UnreadCount count) {
                callback.onSuccess(count);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * onSuccess receives the UnreadCount, and the other two methods mirror ApiSubscriber's failure
     * and finish hooks.
     */
    public interface UnreadCountCallback {
        void onSuccess(UnreadCount count);
        void onError(int code, String message);
        void onComplete();
    }
}
