/*
 * Fetches a banner list and a user's ODM status through two independent server calls, handing each
 * result to a callback the caller supplies. Both fetch methods build the request the same way.
 * They read a fresh sign key and pass that key, joined by an underscore to a millisecond
 * timestamp, through rsaEncrypt as the first argument. They then build the body from the same key
 * with buildEncryptedBody. The call goes to subscribe with an ApiSubscriber that forwards success,
 * failure and finish events. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.banner.IndexOdmUser;
import com.prirara.zixun.bean.login.EditBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class BannerRequest extends BaseModel {

    public void fetchBannerList(BannerListCallback callback) {
        String signKey = getSignKey();

        EditBody body = new EditBody();
        body.setZbOpenid("1");

        // Reading the key once into signKey means the rsaEncrypt argument and the encrypted body
        // of this one request come from the same key.
        subscribe(apiService.bulletinIndex(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "bulletin_index"), new ApiSubscriber<BannerListBean>() {
            @Override
            public void onSuccess(BannerListBean bean) {
                callback.onSuccess(bean);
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

    public void fetchOdmUser(OdmUserCallback callback) {
        String signKey = getSignKey();
        ParamsBody body = new ParamsBody();

        // Unlike the banner call, the third argument is an empty string, and the user type from
        // UserUtils goes as a fourth argument.
        subscribe(apiService.managerUserIsOdm(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "", UserUtils.getUserType()), new ApiSubscriber<IndexOdmUser>() {
            @Override
            public void onSuccess(IndexOdmUser indexOdmUser) {
                callback.onSuccess(indexOdmUser);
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
     * Receives the outcome of fetchBannerList, and onError gets the code and message from
     * ApiSubscriber.onFailure unchanged.
     */
    public interface BannerListCallback {
        void onSuccess(BannerListBean bannerList);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Receives the outcome of fetchOdmUser, with each method matching one ApiSubscriber hook.
     */
    public interface OdmUserCallback {

        void onSuccess(IndexOdmUser odmUser);

        void onError(int code, String message);

        void onComplete();
    }
}
