/*
 * Offers two reads for one activity, each a separate server call with its own callback type.
 * fetchEventDetail sends the activity id with paging values to the managerUserYijiaActivityRule
 * endpoint and yields a YiJiaEventDetailBean. fetchEventDetailSale sends only the activity id to
 * managerUserYijiaActivityInfo and yields a YiJiaEventDetailSaleBean. Both pass an empty third
 * argument plus the user type from UserUtils. They share no state, so they can run in any order.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailSaleBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class EventDetailRequest extends BaseModel {

    public void fetchEventDetail(String activityId, int pageNum, int pageSize, EventDetailCallback callback) {
        String signKey = getSignKey();

        ParamsBody body = new ParamsBody();
        // Page size, page number and activity id are all set on one ParamsBody and sent unchecked.
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);
        body.setActivityId(activityId);

        // The user type is read from UserUtils on each call rather than stored in this object.
        subscribe(apiService.managerUserYijiaActivityRule(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "", UserUtils.getUserType()), new ApiSubscriber<YiJiaEventDetailBean>() {
            @Override
            public void onSuccess(YiJiaEventDetailBean bean) {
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
     * Takes no paging values. It calls the managerUser endpoint, while EventDetailSaleRequest
     * sends the same body shape to the serviceManager endpoint.
     */
    public void fetchEventDetailSale(String activityId, EventDetailSaleCallback callback) {
        String signKey = getSignKey();

        ParamsBody body = new ParamsBody();
        body.setActivityId(activityId);

        subscribe(apiService.managerUserYijiaActivityInfo(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "", UserUtils.getUserType()), new ApiSubscriber<YiJiaEventDetailSaleBean>() {
            @Override
            public void onSuccess(YiJiaEventDetailSaleBean bean) {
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
     * Used only by fetchEventDetail. It delivers the rule detail bean.
     */
    public interface EventDetailCallback {
        void onSuccess(YiJiaEventDetailBean bean);
        void onError(int code, String message);
        void onComplete();
    }

    /**
     * Used only by fetchEventDetailSale. It delivers the sale info bean.
     */
    public interface EventDetailSaleCallback {
        void onSuccess(YiJiaEventDetailSaleBean bean);
        void onError(int code, String message);
        void onComplete();
    }
}
