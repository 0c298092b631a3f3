/*
 * Requests sales statistics selected by statistic type and user id. fetchSvmTop sends an
 * SvmRequest to svmStatisticsPtSalesTotal and relays the SvmTop result through SvmTopCallback.
 * fetchSvmData fills a paged SvmRequest for svmStatisticsPtSalesPeriod. Both take a fresh key from
 * getSignKey for rsaEncrypt and buildEncryptedBody, and pass userId and the statistic type as
 * separate arguments outside the body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.svm_index.SvmRequest;
import com.prirara.zixun.bean.svm_index.SvmTop;
import com.prirara.zixun.retrofit.ApiSubscriber;

public class SvmTopLoader extends BaseModel {

    public interface SvmTopCallback {
        void onSuccess(SvmTop bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * Takes an untyped Object result; fetchSvmData is its only user in this class.
     */
    public interface SvmObjectCallback {
        void onSuccess(Object bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public SvmTopLoader() {
    }

    /**
     * The callback comes before userId here, not last as in the other loaders. statisticType goes
     * both into the request and in as the final endpoint argument.
     */
    public void fetchSvmTop(int statisticType, SvmTopCallback callback, String userId) {
        String key = getSignKey();
        SvmRequest request = new SvmRequest();
        request.setStatisticType(statisticType);
        subscribe(apiService.svmStatisticsPtSalesTotal(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(request, key),
                        userId, statisticType),
                new ApiSubscriber<SvmTop>() {
                    @Override public void onSuccess(SvmTop r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    // The response is not forwarded to the callback.
    public void fetchSvmData(int statisticType, int billingRate, int pageNum, int pageSize, SvmObjectCallback callback, String userId) {
        String key = getSignKey();
        SvmRequest request = new SvmRequest();
        request.setStatisticType(statisticType);
        // billingRate is written through setIgnoreBillingRate, and pageNum and pageSize go into
        // the request unchecked.
        request.setIgnoreBillingRate(billingRate);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        subscribe(apiService.svmStatisticsPtSalesPeriod(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(request, key),
                        userId, statisticType),
                new ApiSubscriber<Object>() {
                    @Override public void onSuccess(Object r) { }
                    @Override public void onFailure(int c, String m) { }
                    @Override public void onFinish() { }
                });
    }
}
