/*
 * Loads the data sets for the home screen: the community count, the main index, and two further
 * index variants. Every load method sends an empty MedalRequest through the encrypted-request
 * helpers inherited from BaseModel. Each method reads one sign key and uses it for both the
 * RSA-encrypted token and the encrypted body. It then hands the call to subscribe and relays the
 * ApiSubscriber outcome to a callback typed for that endpoint. The class declares no fields, so
 * the load methods have no required call order.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.index.CommunityCount;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.IndexSuNingBean;
import com.prirara.zixun.bean.index.IndexYiJiaOpenBean;
import com.prirara.zixun.bean.medal.request.MedalRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * 首页数据请求器。
 */
public class IndexRequester extends BaseModel {

    /**
     * Receives the main index result. onSuccess and onError are driven by the ApiSubscriber hooks
     * of the same meaning, and onComplete is driven by onFinish.
     */
    public interface IndexCallback {
        void onSuccess(IndexBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Same three-part contract as IndexCallback, typed for the community count result.
     */
    public interface CommunityCountCallback {
        void onSuccess(CommunityCount data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Same three-part contract, typed for the Suning index result.
     */
    public interface IndexSuNingCallback {
        void onSuccess(IndexSuNingBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Same three-part contract, typed for the YiJia open-page result.
     */
    public interface IndexYiJiaOpenCallback {
        void onSuccess(IndexYiJiaOpenBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * 获取社群数量。
     */
    public void loadCommunityCount(String tag, CommunityCountCallback callback) {
        // The key is read once so that the token and the body encryption in the call below are
        // both built from this single value.
        String key = getSignKey();
        // 请求体为空的 MedalRequest
        MedalRequest body = new MedalRequest();
        // The token handed to rsaEncrypt is the key, an underscore and the current epoch
        // milliseconds. For example, key "k" at 1700 ms gives "k_1700", so consecutive calls
        // encrypt different strings. The caller's tag is passed through unchanged.
        subscribe(apiService.managerUserCommunityCount(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), tag),
            new ApiSubscriber<CommunityCount>() {
                // Each hook forwards one-to-one, so the callback sees exactly what ApiSubscriber
                // reports. When onFinish runs relative to the other two hooks is decided by
                // ApiSubscriber.
                @Override public void onSuccess(CommunityCount result) { callback.onSuccess(result); }
                @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * 主页数据。
     */
    public void loadIndex(IndexCallback callback) {
        // Same key-then-encrypt sequence as loadCommunityCount. This endpoint also receives the
        // current user type, which is read from UserUtils at call time.
        String key = getSignKey();
        MedalRequest body = new MedalRequest();
        // tag 传空字符串，另附用户类型
        subscribe(apiService.operateIndex(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()),
            new ApiSubscriber<IndexBean>() {
                @Override public void onSuccess(IndexBean result) { callback.onSuccess(result); }
                @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * 苏宁主页数据。
     */
    public void loadSuNingIndex(IndexSuNingCallback callback) {
        String key = getSignKey();
        MedalRequest body = new MedalRequest();
        // Same empty body, empty tag and user type as loadIndex, sent to the Suning-referrer
        // endpoint.
        subscribe(apiService.managerUserYijiaIsSuningReferrer(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()),
            new ApiSubscriber<IndexSuNingBean>() {
                @Override public void onSuccess(IndexSuNingBean result) { callback.onSuccess(result); }
                @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override public void onFinish() { callback.onComplete(); }
            });
    }

    /**
     * 易家开通页数据。
     */
    public void loadYiJiaOpenIndex(IndexYiJiaOpenCallback callback) {
        String key = getSignKey();
        MedalRequest body = new MedalRequest();
        // Same empty body, empty tag and user type as loadIndex, sent to the YiJia-open endpoint.
        subscribe(apiService.managerUserYijiaIsOpenYijia(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key), "", UserUtils.getUserType()),
            new ApiSubscriber<IndexYiJiaOpenBean>() {
                @Override public void onSuccess(IndexYiJiaOpenBean result) { callback.onSuccess(result); }
                @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                @Override public void onFinish() { callback.onComplete(); }
            });
    }

}
