package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.goods.GoodsManageBean;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class CoachListApi extends BaseModel {

    /**
     * pageNum and pageSize are copied into the body as given, with no range check; the header and
     * body share the key fetched on the first line.
     */
    public void queryCoachList(int pageNum, int pageSize, final CoachListCallback callback) {
        String key = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        subscribe(apiService.qcList(head, bodyText, "qc_list"),
                new ApiSubscriber<GoodsManageBean>() {
                    // Success, failure and finish are each passed straight through to the
                    // callback.
                    @Override
                    public void onSuccess(GoodsManageBean data) {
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

    public interface CoachListCallback {
        void onSuccess(GoodsManageBean data);

        void onError(int code, String message);

        void onFinish();
    }
}
