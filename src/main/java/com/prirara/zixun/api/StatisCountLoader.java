/*
 * Fetches a CountBean total for a statistic type within a group and passes it to a CountCallback.
 * loadCount puts only those two values into a HierarchyRequest and encrypts it with a new sign
 * key. It sends the request with the caller's statisUrl to either the shopkeeper or the
 * service-manager count endpoint, depending on UserUtils.getUserType(). The subscriber forwards
 * success, failure and finish unchanged.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.hierarchy.CountBean;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

/**
 * 统计数量数据加载
 */
public class StatisCountLoader extends BaseModel {

    public interface CountCallback {
        void onSuccess(CountBean data);

        void onError(int code, String message);

        void onFinish();
    }

    public void loadCount(String group, String statisType, String statisUrl, final CountCallback callback) {
        String random = getSignKey();
        // No paging, sort or range fields are set, so the request carries only statisType and
        // group.
        HierarchyRequest request = new HierarchyRequest();
        request.setStatisType(statisType);
        request.setGroup(group);

        // User type 0 uses shopkeeperStatisCountV2. Any other value, negative included, uses
        // shopkeeperStatisServiceManagerCountV2 with the same arguments.
        int type = UserUtils.getUserType();
        if (type == 0) {
            subscribe(apiService.shopkeeperStatisCountV2(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(request, random),
                    statisUrl
            ), new ApiSubscriber<CountBean>() {
                @Override
                public void onSuccess(CountBean data) {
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
            subscribe(apiService.shopkeeperStatisServiceManagerCountV2(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(request, random),
                    statisUrl
            ), new ApiSubscriber<CountBean>() {
                @Override
                public void onSuccess(CountBean data) {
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
    }

}
