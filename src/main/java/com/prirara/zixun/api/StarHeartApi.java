package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;
import com.prirara.zixun.bean.star_and_heart.HeartTop;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class StarHeartApi extends BaseModel {

    public void fetchHeartTop(final HeartTopCallback callback) {
        String key = getSignKey();
        // No fields are set, so the body carries only what ParamsBody holds by default.
        ParamsBody body = new ParamsBody();

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        // The action argument is an empty string on all three requests in this class.
        subscribe(apiService.managerUserSalaryXinxuanIndexTop(head, bodyText, "", UserUtils.getUserType()),
                new ApiSubscriber<HeartTop>() {
                    @Override
                    public void onSuccess(HeartTop data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    public void fetchHeartList(int pageNum, int pageSize, final HeartListCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        // Page size and number go in as given; the caller tracks which page comes next.
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.managerUserSalaryXinxuanSpuList(head, bodyText, "", UserUtils.getUserType()),
                new ApiSubscriber<HeartListBean>() {
                    @Override
                    public void onSuccess(HeartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    /**
     * Takes the same paging arguments and the same callback type as fetchHeartList, so a caller
     * can reuse one HeartListCallback for both but must then tell the two results apart itself.
     */
    public void fetchHeartRecord(int pageNum, int pageSize, final HeartListCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.managerUserSalaryOdmSpuList(head, bodyText, "", UserUtils.getUserType()),
                new ApiSubscriber<HeartListBean>() {
                    @Override
                    public void onSuccess(HeartListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    public interface HeartTopCallback {
        void onSuccess(HeartTop data);

        void onError(int code, String message);

        void onFinish();
    }

    /**
     * Shared by fetchHeartList and fetchHeartRecord.
     */
    public interface HeartListCallback {
        void onSuccess(HeartListBean data);

        void onError(int code, String message);

        void onFinish();
    }
}
