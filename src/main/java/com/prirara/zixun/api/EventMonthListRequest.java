/*
 * Requests one page of monthly activities from the managerUserYijiaActivityList endpoint. The
 * paging values go in a ParamsBody, with an empty third argument and the user type from UserUtils.
 * The page returns as a YiJiaEventMonthListBean through EventMonthListCallback, following the
 * shared sign-key and encrypted-body pattern.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventMonthListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class EventMonthListRequest extends BaseModel {

    public void fetchEventMonthList(int pageNum, int pageSize, EventMonthListCallback callback) {
        String signKey = getSignKey();

        ParamsBody body = new ParamsBody();
        // Only paging is sent; no activity id or date filter is set on this body.
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        // UserUtils.getUserType() is read at call time, so a change of identity affects the next
        // request.
        subscribe(apiService.managerUserYijiaActivityList(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "", UserUtils.getUserType()), new ApiSubscriber<YiJiaEventMonthListBean>() {
            @Override
            public void onSuccess(YiJiaEventMonthListBean bean) {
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
     * Relays the month list page, or the failure code and message, then finish.
     */
    public interface EventMonthListCallback {
        void onSuccess(YiJiaEventMonthListBean bean);

        void onError(int code, String message);

        void onComplete();
    }
}
