/*
 * Fetches a total preview as a ServiceConstsTotalBean from the managerUser endpoints and hands it
 * to a StarTotalCallback. Both fetch methods build a CultivateBody with a year-month date and
 * statistic type 1. Each takes one getSignKey value for both rsaEncrypt and buildEncryptedBody,
 * and subscribes so that success, failure and finish become onSuccess, onError and onComplete.
 * Only the endpoint differs between them.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivateStarTotalLoader extends BaseModel {

    public interface StarTotalCallback {
        void onSuccess(ServiceConstsTotalBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public CultivateStarTotalLoader() {
    }

    /**
     * Runs fetchStarTotals.
     */
    public void load(long date, StarTotalCallback callback) {
        fetchStarTotals(date, callback);
    }

    /**
     * Calls managerUserSalaryStarTotalPreview with "star_total" and the statistic type read back
     * from the body, so the trailing value always equals the 1 set here.
     */
    public void fetchStarTotals(long date, StarTotalCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);
        subscribe(apiService.managerUserSalaryStarTotalPreview(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key),
                        "star_total", body.getStatisticType()),
                new ApiSubscriber<ServiceConstsTotalBean>() {
                    @Override public void onSuccess(ServiceConstsTotalBean r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    /**
     * Same request, aimed at managerUserSalaryXinxuanTotalPreview.
     */
    public void fetchStarTotalsAlt(long date, StarTotalCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);
        subscribe(apiService.managerUserSalaryXinxuanTotalPreview(
                        rsaEncrypt(key + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, key),
                        "star_total", body.getStatisticType()),
                new ApiSubscriber<ServiceConstsTotalBean>() {
                    @Override public void onSuccess(ServiceConstsTotalBean r) { callback.onSuccess(r); }
                    @Override public void onFailure(int c, String m) { callback.onError(c, m); }
                    @Override public void onFinish() { callback.onComplete(); }
                });
    }

    // Statistic type 1 uses month-only dates.
    private String formatDate(long date, int statisticType) {
        // Only called with 1, so the date is always yyyy-MM, seven characters long.
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
