/*
 * Fetches paged period chart data (ServiceConstsChartBean) for one month and hands it to a
 * caller-supplied PeriodChartCallback. loadChart picks one of three endpoints from the stored user
 * type and a chart type. Each load method builds a CoachBody with page number, page size and a
 * yyyy-MM date, then subscribes to the matching apiService call. The header argument is the sign
 * key joined to the current epoch milliseconds by an underscore and passed through rsaEncrypt, and
 * the body is encrypted with the same key. Every ApiSubscriber event is passed to the callback
 * unchanged.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class CoachPeriodChart extends BaseModel {

    /**
     * Receives the three events of one request; the anonymous ApiSubscriber in each load method
     * forwards code, message and data to these as they arrive.
     */
    public interface PeriodChartCallback {
        void onSuccess(ServiceConstsChartBean data);

        void onFail(int code, String msg);

        void onFinish();
    }

    /**
     * User type is checked first, and the chart type matters only when UserUtils reports 0. For
     * example, type 10 with user type 0 goes to loadHeartPeriod, type 3 with user type 0 goes to
     * loadOdmPeriod, and any type with a non-zero user type goes to loadJiarenPeriod.
     */
    public void loadChart(int type, long calMillis, int pageNum, int pageSize, PeriodChartCallback callback) {
        if (UserUtils.getUserType() == 0) {
            if (type == 10) {
                loadHeartPeriod(calMillis, pageNum, pageSize, callback);
            } else {
                loadOdmPeriod(calMillis, pageNum, pageSize, callback);
            }
        } else {
            loadJiarenPeriod(calMillis, pageNum, pageSize, callback);
        }
    }

    public void loadOdmPeriod(long calMillis, int pageNum, int pageSize, PeriodChartCallback callback) {
        // The key is read once and used for both the header token and the body encryption, so the
        // two stay paired within this request.
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        // Statistic type 1 makes formatDate use yyyy-MM, so the request names the month that
        // contains calMillis rather than a single day.
        body.setDate(formatDate(calMillis, 1));
        // The third argument is a fixed tag string for this endpoint, passed as given beside the
        // encrypted header token and body.
        subscribe(
                apiService.managerUserSalaryOdmPeriod(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, signKey),
                        "odm_period"
                ),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFail(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                }
        );
    }

    /**
     * Same body and signing as loadOdmPeriod; only the apiService method and the tag differ.
     */
    public void loadJiarenPeriod(long calMillis, int pageNum, int pageSize, PeriodChartCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setDate(formatDate(calMillis, 1));
        subscribe(
                apiService.serviceManagerSalaryJiarenPeriod(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, signKey),
                        "jiaren_period"
                ),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFail(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                }
        );
    }

    /**
     * Reached from loadChart only when the user type is 0 and the chart type is 10; it is built
     * the same way as the other two loaders.
     */
    public void loadHeartPeriod(long calMillis, int pageNum, int pageSize, PeriodChartCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setDate(formatDate(calMillis, 1));
        subscribe(
                apiService.managerUserSalaryXinxuanshequnPeriod(
                        rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                        buildEncryptedBody(body, signKey),
                        "heart_period"
                ),
                new ApiSubscriber<ServiceConstsChartBean>() {
                    @Override
                    public void onSuccess(ServiceConstsChartBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFail(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                }
        );
    }

    /**
     * Returns calMillis formatted by DateUtils as yyyy-MM when statisticType is 1 and as
     * yyyy-MM-dd for any other value, so 0 and 2 both give a day-level string.
     */
    private String formatDate(long calMillis, int statisticType) {
        String pattern = "yyyy-MM";
        if (statisticType != 1) {
            pattern = "yyyy-MM-dd";
        }
        return DateUtils.format(calMillis, pattern);
    }
}
