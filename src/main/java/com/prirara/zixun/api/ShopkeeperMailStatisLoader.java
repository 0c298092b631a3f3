/*
 * Requests shopkeeper mail statistics for a set of filter, sort, range and date values and reports
 * the result as a plain Object. loadMailStatis fills a HierarchyRequest, encrypts it with a fresh
 * sign key and posts it to shopkeeperStatisEmailV2 under the fixed path shopkeeper_statis_mail. It
 * forwards success, failure and finish to the MailStatisCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * 店主邮寄相关统计查询
 */
public class ShopkeeperMailStatisLoader extends BaseModel {

    public interface MailStatisCallback {
        void onSuccess(Object data);

        void onError(int code, String message);

        void onFinish();
    }

    public void loadMailStatis(String statisType, String sortType, String sort,
                               String value, String maxValue, String minValue,
                               String beginDate, String endDate, String isNextPage,
                               String minIntegral, String maxIntegral,
                               final MailStatisCallback callback) {
        String random = getSignKey();
        HierarchyRequest request = new HierarchyRequest();
        request.setStatisType(statisType);
        request.setSortType(sortType);
        request.setSort(sort);
        request.setValue(value);
        request.setMaxValue(maxValue);
        request.setMinValue(minValue);
        request.setBeginDate(beginDate);
        request.setEndDate(endDate);
        request.setMinIntegral(minIntegral);
        request.setMaxIntegral(maxIntegral);

        // Only user type 0 sends a request. For any other type the callback gets onFinish alone,
        // with neither onSuccess nor onError.
        int type = UserUtils.getUserType();
        if (type == 0) {
            subscribe(apiService.shopkeeperStatisEmailV2(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(request, random),
                    "shopkeeper_statis_mail"
            ), new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    // The subscriber is a raw ApiSubscriber, so the response reaches the callback
                    // untyped and callers cast it themselves.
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
        } else {
            callback.onFinish();
        }
    }

}
