/*
 * Fetches the bubble list through bubbleList and relays the IndexBubblesListBean, error or finish
 * to a BubblesCallback. The request body is a new MedalRequest with no fields set, so between
 * calls only the signed first argument and the user type vary.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.index.IndexBubblesListBean;
import com.prirara.zixun.bean.medal.request.MedalRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class IndexBubblesApi extends BaseModel {

    public interface BubblesCallback {
        void onSuccess(IndexBubblesListBean data);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * The third argument is an empty string. The fourth is UserUtils.getUserType(), read at call
     * time, so a change of user type affects the next request.
     */
    public void loadBubbles(final BubblesCallback callback) {
        String keyNo = getSignKey();
        MedalRequest param = new MedalRequest();

        subscribe(apiService.bubbleList(rsaEncrypt(keyNo + "_" +
                        System.currentTimeMillis()), buildEncryptedBody(param, keyNo),
                "", UserUtils.getUserType()),
                new ApiSubscriber<IndexBubblesListBean>() {
                    @Override
                    public void onSuccess(IndexBubblesListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        callback.onError(error, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onComplete();
                    }
                });
    }
}
