/*
 * Fetches preview list data by posting a PreviewListBody holding previewType and searchType to
 * apiService.statisticsCommunityMail. The request is signed with the key-and-time token, and the
 * untyped response is returned through a PreviewListCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.PreviewListBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * 预览列表数据请求模型
 */
public class PreviewListRequest extends BaseModel {

    public interface PreviewListCallback {
        void onSuccess(Object data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * Both ints are copied into the body unchanged with no range check. The response arrives as a
     * raw Object that the caller must interpret, and onComplete runs from the subscriber's
     * onFinish.
     */
    public void loadPreviewList(int previewType, int searchType, final PreviewListCallback callback) {
        String secret = getSignKey();

        PreviewListBody body = new PreviewListBody();
        body.setPreviewType(previewType);
        body.setSearchType(searchType);

        subscribe(apiService.statisticsCommunityMail(
                rsaEncrypt(secret + "_" + System.currentTimeMillis()),
                buildEncryptedBody(body, secret)), new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
