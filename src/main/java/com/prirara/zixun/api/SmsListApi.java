/*
 * Fetches a page of SMS log entries and relays the SmsListBean or the failure to a callback.
 * querySmsList chooses one of two request methods by the user type read from UserUtils. Both
 * methods sign with a fresh key, build a CoachBody holding only page size and page number, and
 * forward onFinish as onComplete. These endpoints take only the key token and the encrypted body,
 * with no remark or user type argument.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.sms.SmsListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class SmsListApi extends BaseModel {

    /**
     * Delivers one page result; onComplete is mapped from the subscriber's onFinish.
     */
    public interface SmsListCallback {
        void onSuccess(SmsListBean data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * User type 0 uses noticeSmsLogs and every other type uses noticeSmsSvmLogs. Both build
     * identical paged bodies.
     */
    public void querySmsList(int pageNum, int pageSize, final SmsListCallback callback) {
        if (UserUtils.getUserType() == 0) {
            querySmsListFirst(pageNum, pageSize, callback);
        } else {
            querySmsListSecond(pageNum, pageSize, callback);
        }
    }

    /**
     * This method is public, so it can be called directly whatever the user type; it always sends
     * to noticeSmsLogs.
     */
    public void querySmsListFirst(int pageNum, int pageSize, final SmsListCallback callback) {
        String key = getSignKey();

        CoachBody requestBody = new CoachBody();
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        // Two arguments only: rsaEncrypt of key + "_" + current milliseconds, and the body built
        // with that same key.
        subscribe(apiService.noticeSmsLogs(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key)
        ), new ApiSubscriber<SmsListBean>() {
            @Override
            public void onSuccess(SmsListBean data) {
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

    /**
     * Signs and builds the body the same way as querySmsListFirst; only the endpoint,
     * noticeSmsSvmLogs, differs, so any change to the body belongs in both methods.
     */
    public void querySmsListSecond(int pageNum, int pageSize, final SmsListCallback callback) {
        String key = getSignKey();

        CoachBody requestBody = new CoachBody();
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        subscribe(apiService.noticeSmsSvmLogs(
                rsaEncrypt(key + "_" + System.currentTimeMillis()),
                buildEncryptedBody(requestBody, key)
        ), new ApiSubscriber<SmsListBean>() {
            @Override
            public void onSuccess(SmsListBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                // onFinish is forwarded as onComplete, matching the first request method.
                callback.onComplete();
            }
        });
    }

}
