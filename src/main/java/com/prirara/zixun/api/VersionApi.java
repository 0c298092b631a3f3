/*
 * Fetches upgrade information for this client. It sends a CoachBody whose only set field is
 * platform "Android" to apiService.versionUpgrade and relays the VersionBean reply, errors and
 * completion to a VersionCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.version.VersionBean;
import com.prirara.zixun.retrofit.ApiSubscriber;

/**
 * API接口 - 版本升级
 */
public class VersionApi extends BaseModel {

    public interface VersionCallback {
        void onSuccess(VersionBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * 获取版本升级信息
     *
     * @param callback 回调
     */
    public void getVersionUpgrade(final VersionCallback callback) {
        // The key is read once so that the RSA token of key and milliseconds and the body
        // encryption use the same value.
        String sk = getSignKey();
        CoachBody body = new CoachBody();
        // This sends the capitalised "Android", while TrackReporter's platform header is
        // lowercase.
        body.setPlatform("Android");
        subscribe(
            apiService.versionUpgrade(rsaEncrypt(sk + "_" + System.currentTimeMillis()), buildEncryptedBody(body, sk), "version_upgrade"),
            new ApiSubscriber<VersionBean>() {
                @Override
                public void onSuccess(VersionBean data) {
                    callback.onSuccess(data);
                }

                @Override
                public void onFailure(int code, String msg) {
                    callback.onError(code, msg);
                }

                @Override
                public void onFinish() {
                    callback.onComplete();
                }
            }
        );
    }
}
