/*
 * Fetches a total preview for the month containing a timestamp and relays the
 * ServiceConstsTotalBean or the failure to a ServiceConstsTotalCallback. The date is always
 * formatted as yyyy-MM and statisticType is fixed at 1, so the caller supplies only the timestamp.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.service_consts.ServiceConstsBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class ServiceConstsTotalApi extends BaseModel {

    public interface ServiceConstsTotalCallback {
        void onSuccess(ServiceConstsTotalBean data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    public void queryServiceConstsTotal (long timestamp, final ServiceConstsTotalCallback callback) {
        String key = getSignKey();

        ServiceConstsBody requestBody = new ServiceConstsBody();

        // Unlike the chart request, the date here never includes the day, which keeps it
        // consistent with the fixed statisticType of 1 set just below.
        String dateString = DateUtils.formatDate(timestamp, "yyyy-MM");
        requestBody.setDate(dateString);
        requestBody.setStatisticType(1);

        // Sends the remark "fuwu_total" and the statisticType read back from the body, which is
        // always 1 here.
        subscribe(apiService.managerUserSalaryFuwuTotalPreview(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key),
                "fuwu_total",
                requestBody.getStatisticType()
                ), new ApiSubscriber<ServiceConstsTotalBean>() {
            @Override
            public void onSuccess(ServiceConstsTotalBean data) {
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
