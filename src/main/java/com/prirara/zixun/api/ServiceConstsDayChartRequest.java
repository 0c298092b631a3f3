/*
 * Requests one page of chart data for an activity from the managerUserSalaryYijiaPeriod endpoint
 * and returns a ServiceConstsChartBean. The CultivateBody carries the activity id, paging values
 * and a statistic type fixed at 1. That type is also read back as the fourth argument, so the body
 * and the argument agree.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class ServiceConstsDayChartRequest extends BaseModel {

    public void fetchServiceConstsDayChart(String activityId, long date, int pageNum, int pageSize, ServiceConstsDayChartCallback callback) {
        String signKey = getSignKey();

        CultivateBody body = new CultivateBody();
        body.setActivityId(activityId);
        // The statistic type is set to 1 here, the same value the month chart and total requests
        // use.
        body.setStatisticType(1);
        body.setPageSize(pageSize);
        body.setPageNum(pageNum);

        // This uses the managerUser period endpoint, while ServiceConstsMonthChartRequest sends
        // the same body shape to the serviceManager one. The fourth argument is 1, read back via
        // getStatisticType().intValue().
        subscribe(apiService.managerUserSalaryYijiaPeriod(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "", body.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartBean>() {
            @Override
            public void onSuccess(ServiceConstsChartBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });
    }

    private String formatStatisticDate(long date, int statisticType) {
        return DateUtils.format(date, (statisticType == 1) ? "yyyy-MM" : "yyyy-MM-dd");
    }

    /**
     * Receives the chart page, or the failure code and message, then finish.
     */
    public interface ServiceConstsDayChartCallback {
        void onSuccess(ServiceConstsChartBean chartBean);

        void onError(int code, String message);

        void onComplete();
    }
}
