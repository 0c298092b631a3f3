/*
 * Fetches the monthly ranking and one owner's sales or refund details. Each call builds a
 * CultivateBody, takes a fresh key from getSignKey, sends an RSA-encrypted secret along with the
 * body encrypted by buildEncryptedBody, and passes the request to subscribe. Results go straight
 * to the caller's callback, one callback method for each ApiSubscriber hook.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * 培训-新店主销售(nssales)：月度排行，以及单个店主的销售/退货明细。
 * User type 0 uses the statistics endpoints, every other type the svm_statistics ones.
 */
public class NssalesRequest extends BaseModel {

    /**
     * onComplete is the callback method that the subscriber's onFinish forwards to, and no other
     * logic sits between the two.
     */
    public interface RankingCallback {
        void onSuccess(ServiceConstsRankingBean rankingBean);
        void onFailure(int code, String msg);
        void onComplete();
    }

    public interface DetailCallback {
        void onSuccess(ServiceConstsChartListBean data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    public void loadRanking(long timestamp, int pageNum, int pageSize, final RankingCallback callback) {
        // One key per call is used twice, inside the secret and to encrypt the body, so both
        // always belong to the same request.
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        // Only the year and month of timestamp are sent, so any instant within a month asks for
        // that same month.
        body.setDate(DateUtils.format(timestamp, "yyyy-MM"));
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        // The current milliseconds are appended after an underscore, so two calls with the same
        // key give different plaintexts unless they fall in the same millisecond.
        String secret = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody rBody = buildEncryptedBody(body, key);
        subscribe(UserUtils.getUserType() == 0 ? apiService.statisticsSalaryPeixunNssales(secret, rBody, "")
                : apiService.svmStatisticsSalaryPeixunNssales(secret, rBody, ""), new ApiSubscriber<ServiceConstsRankingBean>() {
            @Override
            public void onSuccess(ServiceConstsRankingBean data) {
                // callback is dereferenced without a check, so callers must pass a non-null one.
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    /**
     * isReturn 0 asks for sales and 1 for refunds. soNo is the order number searched for, or null.
     */
    public void loadDetail(long timestamp, int isReturn, int pageNum, int pageSize, long shopUserId, String soNo,
                           final DetailCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(DateUtils.format(timestamp, "yyyy-MM"));
        // statisticType is set here and read back below for the endpoint's extra argument, so the
        // body and that argument cannot disagree.
        body.setStatisticType(1);
        body.setIsReturn(isReturn);
        body.setShopUserId(shopUserId);
        body.setSoNo(soNo);
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        String secret = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody rBody = buildEncryptedBody(body, key);
        subscribe(UserUtils.getUserType() == 0 ? apiService.statisticsSalaryPeixunNssalesDetail(secret, rBody, "", body.getStatisticType())
                : apiService.svmStatisticsSalaryPeixunNssalesDetail(secret, rBody, "", body.getStatisticType()), new ApiSubscriber<ServiceConstsChartListBean>() {
            @Override
            public void onSuccess(ServiceConstsChartListBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }
}
