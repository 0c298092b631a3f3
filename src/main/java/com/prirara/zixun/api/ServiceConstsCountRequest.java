/*
 * Fetches a total preview for an activity from the serviceManagerSalaryYijiaTotalPreview endpoint
 * and returns a ServiceConstsTotalBean. A CultivateBody carries the activity id and a statistic
 * type fixed at 1, and that type is also passed as a separate fourth argument.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class ServiceConstsCountRequest extends BaseModel {

    public void fetchServiceConstsCount(String activityId, long date, ServiceConstsCountCallback callback) {
        String signKey = getSignKey();

        CultivateBody body = new CultivateBody();
        body.setActivityId(activityId);
        // The statistic type is hard-set to 1, so this request never sends another type.
        body.setStatisticType(1);

        // The fourth argument reads the type back from the body with
        // getStatisticType().intValue(), so it stays equal to the body value. Here
        // setStatisticType(1) yields 1. The intValue() call unboxes the stored number.
        subscribe(apiService.serviceManagerSalaryYijiaTotalPreview(rsaEncrypt(signKey + "_" + System.currentTimeMillis()), buildEncryptedBody(body, signKey), "", body.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsTotalBean>() {
            @Override
            public void onSuccess(ServiceConstsTotalBean bean) {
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
     * Receives the total bean, or the failure code and message, then finish.
     */
    public interface ServiceConstsCountCallback {
        void onSuccess(ServiceConstsTotalBean countBean);
        void onError(int code, String message);
        void onComplete();
    }
}
