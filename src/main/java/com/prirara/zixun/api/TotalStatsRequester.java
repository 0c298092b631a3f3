/*
 * Requests total statistics for a month and chooses the endpoint by the current user type.
 * loadTotalStats sends user type 0 to requestTotalStatsLegacy and every other value to
 * requestTotalStatsFiltered. requestTotalStats builds the same body for a third endpoint. Each
 * request method puts only a month string into a CoachBody, encrypts the token and the body with
 * one sign key, and relays the ApiSubscriber outcome to TotalStatsCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * 总统计数据请求器。
 * 按用户类型选择不同接口与 tag：
 * - userType=0：tag="jintie_total"
 * - 其他：tag="jintie_total_f"
 */
public class TotalStatsRequester extends BaseModel {

    /**
     * Outcome of one total request, mapped from ApiSubscriber's onSuccess, onFailure and onFinish.
     */
    public interface TotalStatsCallback {
        void onSuccess(ServiceConstsTotalBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * 加载总统计数据。
     * @param date 日期
     */
    public void loadTotalStats(long date, TotalStatsCallback callback) {
        // The user type is read on every call, and the early return keeps type 0 from also
        // reaching the filtered request.
        int userType = UserUtils.getUserType();
        if (userType == 0) {
            requestTotalStatsLegacy(date, callback);
            return;
        }
        requestTotalStatsFiltered(date, callback);
    }

    /**
     * - tag：jintie_total
     * - body：CoachBody（date 格式 yyyy-MM）
     */
    public void requestTotalStats(long date, TotalStatsCallback callback) {
        // One key is shared by the encrypted token and the body encryption.
        String token = getSignKey();
        CoachBody body = new CoachBody();
        // Only the date is set, and no paging fields. formatDate with 1 yields "yyyy-MM", so
        // timestamps within the same month produce the same request.
        body.setDate(formatDate(date, 1));

        // The token is the key, "_" and the current epoch milliseconds (for example "k_1700")
        // before RSA encryption.
        final String encToken = rsaEncrypt(token + "_" + System.currentTimeMillis());
        final RBody encBody = buildEncryptedBody(body, token);
        // This targets the Xinxuan total-preview endpoint while sending the "jintie_total" tag.
        subscribe(apiService.managerUserSalaryXinxuanjintieTotalPreview(encToken, encBody, "jintie_total"),
                new ApiSubscriber<ServiceConstsTotalBean>() {
                    @Override public void onSuccess(ServiceConstsTotalBean result) { callback.onSuccess(result); }
                    @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * userType=0 时使用。
     * - tag：jintie_total
     * - body：CoachBody（date 格式 yyyy-MM）
     */
    public void requestTotalStatsLegacy(long date, TotalStatsCallback callback) {
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(date, 1));

        final String encToken = rsaEncrypt(token + "_" + System.currentTimeMillis());
        final RBody encBody = buildEncryptedBody(body, token);
        // The body and tag are identical to requestTotalStats; only the endpoint differs.
        subscribe(apiService.managerUserSalaryJintieTotalPreview(encToken, encBody, "jintie_total"),
                new ApiSubscriber<ServiceConstsTotalBean>() {
                    @Override public void onSuccess(ServiceConstsTotalBean result) { callback.onSuccess(result); }
                    @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * userType!=0 时使用。
     * - tag：jintie_total_f
     * - body：CoachBody（date 格式 yyyy-MM）
     */
    public void requestTotalStatsFiltered(long date, TotalStatsCallback callback) {
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setDate(formatDate(date, 1));

        final String encToken = rsaEncrypt(token + "_" + System.currentTimeMillis());
        final RBody encBody = buildEncryptedBody(body, token);
        // The body is the same as in the other two methods; the endpoint and the tag differ.
        subscribe(apiService.svmStatisticsSalaryJintieTotal(encToken, encBody, "jintie_total_f"),
                new ApiSubscriber<ServiceConstsTotalBean>() {
                    @Override public void onSuccess(ServiceConstsTotalBean result) { callback.onSuccess(result); }
                    @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * Returns "yyyy-MM" when statisticType is 1 and "yyyy-MM-dd" otherwise. All callers in this
     * class pass 1.
     */
    private String formatDate(long timestamp, int statisticType) {
        String pattern = statisticType == 1 ? "yyyy-MM" : "yyyy-MM-dd";
        return DateUtils.format(timestamp, pattern);
    }

}
