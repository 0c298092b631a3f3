/*
 * Requests monthly statistics chart data and chooses the endpoint by the current user type.
 * loadPeriodStats routes user type 0 to requestPeriodStatsLegacy and every other value to
 * requestPeriodStatsFiltered. requestPeriodStats builds the same body for a third endpoint. Each
 * request method fills a CoachBody with the page, the page size and a month string. It then
 * encrypts the token and the body with one sign key and forwards the ApiSubscriber outcome to
 * PeriodStatsCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * 月度金贴统计请求器。
 * 按用户类型选择不同接口与 tag：
 * - userType=0：tag="jintie_period"
 * - 其他：tag="jintie_period_f"
 */
public class PeriodStatsRequester extends BaseModel {

    /**
     * Outcome of one chart request. The three methods mirror ApiSubscriber's onSuccess, onFailure
     * and onFinish.
     */
    public interface PeriodStatsCallback {
        void onSuccess(ServiceConstsChartBean data);
        void onError(int code, String msg);
        void onComplete();
    }

    /**
     * 加载月度金贴统计。
     * @param date 日期
     * @param page 页码
     * @param pageSize 每页条数
     */
    public void loadPeriodStats(long date, int page, int pageSize, PeriodStatsCallback callback) {
        // The user type is read on every call, so a change in the stored type applies from the
        // next load onward.
        int userType = UserUtils.getUserType();
        if (userType == 0) {
            // The early return keeps a type-0 user from also reaching the filtered request below.
            requestPeriodStatsLegacy(date, page, pageSize, callback);
            return;
        }
        requestPeriodStatsFiltered(date, page, pageSize, callback);
    }

    /**
     * - tag：jintie_period
     * - body：CoachBody（date 格式 yyyy-MM）
     */
    public void requestPeriodStats(long date, int page, int pageSize, PeriodStatsCallback callback) {
        // One key feeds both the encrypted token and the body encryption, so the two always match.
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        body.setPageSize(pageSize);
        // formatDate with 1 selects the "yyyy-MM" pattern, so any timestamp inside the same month
        // yields the same string and the server receives only the month.
        body.setDate(formatDate(date, 1));

        // The token is the key, "_" and the current epoch milliseconds (for example "k_1700"),
        // then RSA-encrypted. It is computed once and passed as a final value.
        final String encToken = rsaEncrypt(token + "_" + System.currentTimeMillis());
        final RBody encBody = buildEncryptedBody(body, token);
        // This targets the Xinxuan period endpoint while sending the same "jintie_period" tag as
        // the legacy request.
        subscribe(apiService.managerUserSalaryXinxuanjintiePeriod(encToken, encBody, "jintie_period"),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override public void onSuccess(ServiceConstsChartBean result) { callback.onSuccess(result); }
                    @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * userType=0 时使用。
     * - tag：jintie_period
     * - body：CoachBody（date 格式 yyyy-MM）
     */
    public void requestPeriodStatsLegacy(long date, int page, int pageSize, PeriodStatsCallback callback) {
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, 1));

        final String encToken = rsaEncrypt(token + "_" + System.currentTimeMillis());
        final RBody encBody = buildEncryptedBody(body, token);
        // The body and tag are identical to requestPeriodStats; only the endpoint differs.
        subscribe(apiService.managerUserSalaryJintiePeriod(encToken, encBody, "jintie_period"),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override public void onSuccess(ServiceConstsChartBean result) { callback.onSuccess(result); }
                    @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * userType!=0 时使用。
     * - tag：jintie_period_f
     * - body：CoachBody（date 格式 yyyy-MM）
     */
    public void requestPeriodStatsFiltered(long date, int page, int pageSize, PeriodStatsCallback callback) {
        String token = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(page);
        body.setPageSize(pageSize);
        body.setDate(formatDate(date, 1));

        final String encToken = rsaEncrypt(token + "_" + System.currentTimeMillis());
        final RBody encBody = buildEncryptedBody(body, token);
        // The body is identical to the other two methods; only the endpoint and the tag change
        // here.
        subscribe(apiService.svmStatisticsSalaryJintiePeriod(encToken, encBody, "jintie_period_f"),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override public void onSuccess(ServiceConstsChartBean result) { callback.onSuccess(result); }
                    @Override public void onFailure(int code, String msg) { callback.onError(code, msg); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * Returns "yyyy-MM" when statisticType is 1 and "yyyy-MM-dd" for any other value. Every caller
     * in this class passes 1.
     */
    private String formatDate(long timestamp, int statisticType) {
        String pattern = statisticType == 1 ? "yyyy-MM" : "yyyy-MM-dd";
        return DateUtils.format(timestamp, pattern);
    }

}
