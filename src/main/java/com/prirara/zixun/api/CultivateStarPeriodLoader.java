/*
 * Loads a page of period chart data from the managerUser endpoints and delivers the
 * ServiceConstsChartBean to a StarPeriodCallback. Each fetch sets a year-month date, statistic
 * type 1, page size and page number on a new CultivateBody. It uses one getSignKey value both for
 * the rsaEncrypt argument and for buildEncryptedBody, then subscribes so that success, failure and
 * finish reach onSuccess, onError and onComplete. The two fetches differ only in endpoint.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivateStarPeriodLoader extends BaseModel {

    public interface StarPeriodCallback {
        void onSuccess(ServiceConstsChartBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public CultivateStarPeriodLoader() {
    }

    /**
     * Forwards to fetchStarPeriods unchanged.
     */
    public void load(long date, int page, int pageSize, StarPeriodCallback callback) {
        fetchStarPeriods(date, page, pageSize, callback);
    }

    /**
     * Calls managerUserSalaryStarPeriod; page and pageSize go into the body as given, with no
     * range check here.
     */
    public void fetchStarPeriods(long date, int page, int pageSize, StarPeriodCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        // Fixed at 1 and later read back via getStatisticType, so it matches the month-only date
        // produced by formatDate.
        body.setStatisticType(1);
        body.setPageSize(pageSize);
        body.setPageNum(page);
        // The key is combined with an underscore and the current millisecond time before
        // rsaEncrypt, so this argument changes from call to call.
        subscribe(apiService.managerUserSalaryStarPeriod(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key),
                        "star_period", body.getStatisticType()),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override public void onSuccess(ServiceConstsChartBean r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * Same request as fetchStarPeriods, sent to managerUserSalaryXinxuanPeriod.
     */
    public void fetchStarPeriodsAlt(long date, int page, int pageSize, StarPeriodCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);
        body.setPageSize(pageSize);
        body.setPageNum(page);
        subscribe(apiService.managerUserSalaryXinxuanPeriod(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key),
                        "star_period", body.getStatisticType()),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override public void onSuccess(ServiceConstsChartBean r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    // Statistic type 1 uses month-only dates.
    private String formatDate(long date, int statisticType) {
        // Both call sites pass 1, so the date is always seven characters long, yyyy-MM.
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
