/*
 * Requests one page of chart data for a date derived from a timestamp, and hands the
 * ServiceConstsChartBean or the failure to a callback. The granularity of the date text follows
 * statisticType. statisticType is also sent as the fourth call argument, next to the literal
 * remark "fuwu_period".
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.service_consts.ServiceConstsChartBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class ServiceConstsChartApi extends BaseModel {

    public interface ServiceConstsChartCallback {
        void onSuccess(ServiceConstsChartBean data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * statisticType 1 formats the timestamp with pattern yyyy-MM, keeping only year and month. Any
     * other value, including 0, uses yyyy-MM-dd.
     */
    public void queryServiceConstsChart (long timestamp, int statisticType, int pageSize, int pageNum, final ServiceConstsChartCallback callback) {
        String key = getSignKey();

        ServiceConstsChartBody requestBody = new ServiceConstsChartBody();

        String dateFormat = "yyyy-MM-dd";
        if (statisticType == 1) {
            dateFormat = "yyyy-MM";
        }

        String dateString = DateUtils.formatDate(timestamp, dateFormat);
        requestBody.setDate(dateString);
        requestBody.setStatisticType(statisticType);
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        // The fourth argument is read back from the body, so it always equals the statisticType
        // parameter. pageSize and pageNum travel only inside the encrypted body.
        subscribe(apiService.managerUserSalaryFuwuPeriod(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "fuwu_period",
                requestBody.getStatisticType()
        ), new ApiSubscriber<ServiceConstsChartBean>() {
            @Override
            public void onSuccess(ServiceConstsChartBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            // onFinish is mapped to onComplete here, so the caller's onComplete depends on when
            // ApiSubscriber calls onFinish.
            @Override
            public void onFinish() {
                callback.onComplete();
            }
        });

    }
}
