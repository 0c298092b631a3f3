package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;
import com.prirara.zixun.bean.star_and_heart.HeartTop;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class StarHeartV2Api extends BaseModel {

    public void fetchHeartTopV2(final HeartTopV2Callback callback) {
        String key = getSignKey();
        // Left empty, as in StarHeartApi, so the top request sends no paging or date fields.
        ParamsBody body = new ParamsBody();

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.serviceManagerSalaryXinxuanIndexTop(head, bodyText, "", UserUtils.getUserType()),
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

    public void fetchHeartListV2(int pageNum, int pageSize, final HeartListV2Callback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        // Paging is passed through unchanged; there is no record request in this class.
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        // The user type is read from UserUtils on each call, so a change to it takes effect on the
        // next request.
        subscribe(apiService.serviceManagerSalaryXinxuanSpuList(head, bodyText, "", UserUtils.getUserType()),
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
     * Matches StarHeartApi.HeartTopCallback method for method, but is a distinct interface.
     */
    public interface HeartTopV2Callback {
        void onSuccess(HeartTop data);

        void onError(int code, String message);

        void onFinish();
    }

    public interface HeartListV2Callback {
        void onSuccess(HeartListBean data);

        void onError(int code, String message);

        void onFinish();
    }
}
