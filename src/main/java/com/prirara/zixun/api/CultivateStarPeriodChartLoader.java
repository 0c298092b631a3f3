/*
 * Requests one page of period chart data as a ServiceConstsChartBean from the serviceManager
 * endpoints and passes it to a StarPeriodChartCallback. Both fetch methods fill a CultivateBody
 * with a year-month date, statistic type 1, page size and page number. They sign it with a fresh
 * getSignKey value through rsaEncrypt and buildEncryptedBody, then relay the ApiSubscriber
 * outcomes to the callback. They differ only in the endpoint called.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivateStarPeriodChartLoader extends BaseModel {

    public interface StarPeriodChartCallback {
        void onSuccess(ServiceConstsChartBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public CultivateStarPeriodChartLoader() {
    }

    /**
     * Delegates to fetchStarPeriodChart; the Xinxuan variant is not reachable through here.
     */
    public void load(long date, int page, int pageSize, StarPeriodChartCallback callback) {
        fetchStarPeriodChart(date, page, pageSize, callback);
    }

    /**
     * There is no shop id parameter, so the statistic type is fixed at 1 and the date is always
     * month-only.
     */
    public void fetchStarPeriodChart(long date, int page, int pageSize, StarPeriodChartCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        // Read back through getStatisticType as the last endpoint argument, so this value travels
        // beside the "star_period" tag as well as inside the encrypted body.
        body.setStatisticType(1);
        body.setPageSize(pageSize);
        body.setPageNum(page);
        subscribe(apiService.serviceManagerSalaryStarPeriod(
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
     * Same body as fetchStarPeriodChart, sent to serviceManagerSalaryXinxuanPeriod.
     */
    public void fetchStarPeriodChartAlt(long date, int page, int pageSize, StarPeriodChartCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);
        body.setPageSize(pageSize);
        body.setPageNum(page);
        subscribe(apiService.serviceManagerSalaryXinxuanPeriod(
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
        // Called only with 1, giving the seven-character yyyy-MM form.
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
