/*
 * Requests one page of cultivation-income records for an activity and passes the outcome to a
 * callback the caller supplies. The body carries the activity id, page number and page size, and
 * it is encrypted with a key that is fetched fresh for each request.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.yijiaplan.YiJiaCultivateIncomeListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class CultivateIncomeRepository extends BaseModel {

    public void getCultivateIncomeList(String activityId, int pageNum, int pageSize, final IncomeListCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setActivityId(activityId);
        // One key serves both arguments. It is joined by an underscore to the current millisecond
        // time and encrypted as the first argument, and it also encrypts the body. ApiSubscriber's
        // onSuccess, onFailure and onFinish map one-to-one onto the callback's onSuccess, onError
        // and onFinished.
        subscribe(apiService.managerUserYijiaCultivateInfo(rsaEncrypt(key + "_" + System.currentTimeMillis()), buildEncryptedBody(body, key)), new ApiSubscriber<YiJiaCultivateIncomeListBean>() {
            @Override
            public void onSuccess(YiJiaCultivateIncomeListBean yiJiaCultivateIncomeListBean) {
                callback.onSuccess(yiJiaCultivateIncomeListBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onError(errorCode, msg);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        });
    }

    public interface IncomeListCallback {
        void onSuccess(YiJiaCultivateIncomeListBean pageBean);

        void onError(int errorCode, String msg);

        void onFinished();
    }

}
