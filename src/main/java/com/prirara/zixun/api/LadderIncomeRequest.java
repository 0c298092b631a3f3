/*
 * Fetches one page of ladder income entries for an activity from the managerUserYijiaLadderInfo
 * endpoint and returns a YiJiaLadderIncomeListBean. The activity id and paging go in a ParamsBody.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.yijiaplan.YiJiaLadderIncomeListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class LadderIncomeRequest extends BaseModel {

    public void fetchLadderIncome(String activityId, int pageNum, int pageSize, LadderIncomeCallback callback) {
        String signKey = getSignKey();

        ParamsBody body = new ParamsBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        // The activity id and both paging values are sent as given, with no check.
        body.setActivityId(activityId);

        // Only two arguments are passed here, with no tag string and no user type, unlike the
        // activity requests that use UserUtils.
        subscribe(apiService.managerUserYijiaLadderInfo(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey)), new ApiSubscriber<YiJiaLadderIncomeListBean>() {
            @Override
            public void onSuccess(YiJiaLadderIncomeListBean bean) {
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
     * Receives the ladder income page, then the finish event.
     */
    public interface LadderIncomeCallback {
        void onSuccess(YiJiaLadderIncomeListBean bean);

        void onError(int code, String message);

        void onComplete();
    }
}
