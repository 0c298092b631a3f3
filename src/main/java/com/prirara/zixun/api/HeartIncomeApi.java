package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.ParamsBody;
import com.prirara.zixun.bean.reward.HeartIncomeListBean;
import com.prirara.zixun.bean.requestbody.RBody;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class HeartIncomeApi extends BaseModel {

    public void fetchHeartIncome(long time, int pageNum, int pageSize, final HeartIncomeCallback callback) {
        String key = getSignKey();
        ParamsBody body = new ParamsBody();
        // formatDate is called with type 1, so the body carries only a year and month string in
        // yyyy-MM form; the day within that month makes no difference to the request.
        body.setDate(formatDate(time, 1));
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);

        String head = rsaEncrypt(key + "_" + System.currentTimeMillis());
        RBody bodyText = buildEncryptedBody(body, key);
        // Unlike most requests here, this call passes no action name or user type, only the header
        // and body.
        subscribe(apiService.managerUserSalaryTutorshipjintiePeriod(head, bodyText),
                new ApiSubscriber<HeartIncomeListBean>() {
                    @Override
                    public void onSuccess(HeartIncomeListBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    // type 1 formats to month precision, anything else to day precision
    private String formatDate(long time, int type) {
        return DateUtils.format(time, (type == 1 ? "yyyy-MM" : "yyyy-MM-dd"));
    }

    public interface HeartIncomeCallback {
        void onSuccess(HeartIncomeListBean data);

        void onError(int code, String message);

        void onFinish();
    }
}
