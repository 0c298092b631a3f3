/*
 * Loads ODM salary chart lists for sales or returns and delivers them through SalaryChartCallback.
 * loadSalary delegates to fetchSalary, which routes on isReturn to fetchSalarySales or
 * fetchSalaryReturns. Each builds a CoachBody in which shopUserId decides the fields sent. A
 * positive id sends the id with keyword as soNo, statistic type 1 and a month date, while zero or
 * negative sends keyword as shopUserName, type 0 and a day date. That split also picks the
 * parentName label and one of two managerUserSalaryOdm endpoints, with the statistic type read
 * back and passed beside the body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

/**
 * ODM工资核算图表API
 * <p>
 * 负责工资核算图表数据的网络请求。
 */
public class SalaryOdmApi extends BaseModel {

    /** 图表数据回调 */
    public interface SalaryChartCallback {
        /**
         * Receives the list from whichever of the four salary endpoints was chosen.
         */
        void onSuccess(ServiceConstsChartListBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /** 加载工资核算图表 */
    public void loadSalary(long date, int pageNum, int pageSize, int isReturn, String keyword, long shopUserId, SalaryChartCallback callback) {
        // Pure delegation, so routing changes belong in fetchSalary.
        fetchSalary(date, pageNum, pageSize, isReturn, keyword, shopUserId, callback);
    }

    /**
     * isReturn 为 0 时请求销售列表，否则请求退货列表
     */
    public void fetchSalary(long date, int pageNum, int pageSize, int isReturn, String keyword, long shopUserId, SalaryChartCallback callback) {
        // Only 0 selects sales. Every other value, negatives included, selects returns.
        if (isReturn == 0) {
            fetchSalarySales(date, pageNum, pageSize, isReturn, keyword, shopUserId, callback);
        } else {
            fetchSalaryReturns(date, pageNum, pageSize, isReturn, keyword, shopUserId, callback);
        }
    }

    /** 格式化日期（type=1 按月，其他按日） */
    private String formatDate(long date, int type) {
        return DateUtils.format(date, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }

    /** 请求工资核算销售图表 */
    public void fetchSalarySales(long date, int pageNum, int pageSize, int isReturn, String keyword, long shopUserId, SalaryChartCallback callback) {
        // The key is read once and used both for the signed argument and for buildEncryptedBody.
        String token = getSignKey();
        CoachBody params = new CoachBody();
        params.setPageNum(pageNum);
        // A negative isReturn is left out of the body. 0 and positive values are sent.
        if (isReturn >= 0) {
            params.setIsReturn(isReturn);
        }
        String parentName;
        // Example: shopUserId 7 with isReturn 0 yields salary_odm_list_sales_s, type 1, a yyyy-MM
        // date and managerUserSalaryOdmSaleOrders. shopUserId 0 yields salary_odm_list_sales, type
        // 0, a yyyy-MM-dd date and managerUserSalaryOdmDailySaleOrders.
        if (shopUserId > 0L) {
            params.setShopUserId(shopUserId);
            // A specific shop user is filtered by soNo. Otherwise the keyword filters by
            // shopUserName.
            params.setSoNo(keyword);
            if (isReturn == 0) {
                parentName = "salary_odm_list_sales_s";
            } else {
                parentName = "salary_odm_list_return_s";
            }
        } else {
            params.setShopUserName(keyword);
            if (isReturn == 0) {
                parentName = "salary_odm_list_sales";
            } else {
                parentName = "salary_odm_list_return";
            }
        }
        // Must precede the subscribe calls, because they read the statistic type back from params.
        params.setStatisticType(shopUserId > 0L ? 1 : 0);
        params.setPageSize(pageSize);
        // The date granularity follows the same shopUserId test as the statistic type, so month
        // dates always pair with type 1.
        params.setDate(formatDate(date, shopUserId > 0L ? 1 : 0));

        if (shopUserId > 0L) {
            // getStatisticType().intValue() is 1 on this branch.
            subscribe(apiService.managerUserSalaryOdmSaleOrders(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, params.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean entry) {
                    callback.onSuccess(entry);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    callback.onError(errorCode, errorMessage);
                }

                @Override
                public void onFinish() {
                    callback.onComplete();
                }
            });
        } else {
            // getStatisticType().intValue() is 0 on this branch.
            subscribe(apiService.managerUserSalaryOdmDailySaleOrders(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, params.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean entry) {
                    callback.onSuccess(entry);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    callback.onError(errorCode, errorMessage);
                }

                @Override
                public void onFinish() {
                    callback.onComplete();
                }
            });
        }
    }

    /** 请求工资核算退货图表 */
    public void fetchSalaryReturns(long date, int pageNum, int pageSize, int isReturn, String keyword, long shopUserId, SalaryChartCallback callback) {
        // Built exactly like fetchSalarySales. Only the return endpoints are called below.
        String token = getSignKey();
        CoachBody params = new CoachBody();
        params.setPageNum(pageNum);
        if (isReturn >= 0) {
            params.setIsReturn(isReturn);
        }
        String parentName;
        if (shopUserId > 0L) {
            params.setShopUserId(shopUserId);
            params.setSoNo(keyword);
            // When reached through fetchSalary, isReturn is never 0 here, so the _return labels
            // apply. The sales labels appear only on direct calls with isReturn 0.
            if (isReturn == 0) {
                parentName = "salary_odm_list_sales_s";
            } else {
                parentName = "salary_odm_list_return_s";
            }
        } else {
            params.setShopUserName(keyword);
            if (isReturn == 0) {
                parentName = "salary_odm_list_sales";
            } else {
                parentName = "salary_odm_list_return";
            }
        }
        // Set before the subscribe calls, which read it back.
        params.setStatisticType(shopUserId > 0L ? 1 : 0);
        params.setPageSize(pageSize);
        params.setDate(formatDate(date, shopUserId > 0L ? 1 : 0));

        if (shopUserId > 0L) {
            // Passes statistic type 1, matching the month-formatted date.
            subscribe(apiService.managerUserSalaryOdmSaleReturns(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, params.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean entry) {
                    callback.onSuccess(entry);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    callback.onError(errorCode, errorMessage);
                }

                @Override
                public void onFinish() {
                    callback.onComplete();
                }
            });
        } else {
            // Passes statistic type 0, matching the day-formatted date.
            subscribe(apiService.managerUserSalaryOdmDailySaleReturns(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, params.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean entry) {
                    callback.onSuccess(entry);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    callback.onError(errorCode, errorMessage);
                }

                @Override
                public void onFinish() {
                    callback.onComplete();
                }
            });
        }
    }
}
