/*
 * Fetches a total preview as a ServiceConstsTotalBean from the serviceManager endpoints and passes
 * it to a StarTotalAltCallback. Each fetch sends a CultivateBody holding only a year-month date
 * and statistic type 1. The body is built with the same getSignKey value that goes through
 * rsaEncrypt for the first argument, and an anonymous ApiSubscriber relays its three outcomes to
 * the callback. The two fetches differ only in endpoint.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivateStarTotalAltLoader extends BaseModel {

    public interface StarTotalAltCallback {
        void onSuccess(ServiceConstsTotalBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    public CultivateStarTotalAltLoader() {
    }

    /**
     * Delegates to fetchStarTotalList.
     */
    public void load(long date, StarTotalAltCallback callback) {
        fetchStarTotalList(date, callback);
    }

    /**
     * No paging is sent, only date and statistic type, with "star_total" and the type as trailing
     * arguments to serviceManagerSalaryStarTotalPreview.
     */
    public void fetchStarTotalList(long date, StarTotalAltCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);
        subscribe(apiService.serviceManagerSalaryStarTotalPreview(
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
     * Same request, sent to serviceManagerSalaryXinxuanTotalPreview.
     */
    public void fetchStarTotalListAlt(long date, StarTotalAltCallback callback) {
        String key = getSignKey();
        CultivateBody body = new CultivateBody();
        body.setDate(formatDate(date, 1));
        body.setStatisticType(1);
        subscribe(apiService.serviceManagerSalaryXinxuanTotalPreview(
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
        // Every caller passes 1, so the date is the seven-character yyyy-MM form.
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }
}
