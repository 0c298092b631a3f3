/*
 * Requests one page of bulletins by putting the page number and page size into a CoachBody. The
 * page comes back as a BannerListBean through BulletinListCallback. It shares the bean type with
 * BannerRequest.fetchBannerList but uses a different endpoint and the tag "bulletin_list".
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class BulletinListRequest extends BaseModel {

    public void fetchBulletinList(int pageNum, int pageSize, BulletinListCallback callback) {
        String signKey = getSignKey();

        CoachBody body = new CoachBody();
        // pageNum and pageSize are copied in as given, with no range check made here.
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        subscribe(apiService.bulletinList(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "bulletin_list"), new ApiSubscriber<BannerListBean>() {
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

    /**
     * Receives the bulletin page, or the failure code and message, followed by the finish event.
     */
    public interface BulletinListCallback {
        void onSuccess(BannerListBean bannerList);
        void onError(int code, String message);
        void onComplete();
    }
}
