/*
 * Loads salary chart lists for sales or returns and reports them through JiarenChartCallback.
 * loadJiaren routes on isReturn to fetchJiarenSales or fetchJiarenReturns, and each builds a
 * CoachBody whose contents hinge on shopUserId. A positive id sends that id with keyword as soNo,
 * statistic type 1 and a yyyy-MM date. Zero or negative sends keyword as shopUserName, type 0 and
 * a yyyy-MM-dd date. The same split chooses the parentName label and which of two
 * serviceManagerSalaryJiaren endpoints is called, and the statistic type is read back from the
 * body and passed beside it.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

/**
 * jiaren 工资核算图表API
 * <p>
 * 负责 jiaren 工资核算图表数据的网络请求。
 */
public class SalaryJiarenApi extends BaseModel {

    /** 图表数据回调 */
    public interface JiarenChartCallback {
        /**
         * Receives the list from whichever of the four salary endpoints was chosen.
         */
        void onSuccess(ServiceConstsChartListBean bean);
        void onError(int code, String msg);
        void onComplete();
    }

    /** 加载工资图表，isReturn 为 0 时请求销售列表，否则请求退货列表 */
    public void loadJiaren(long date, int pageNum, int pageSize, int isReturn, String keyword, long shopUserId, JiarenChartCallback callback) {
        // Only 0 counts as sales. Any other value, including negatives, takes the returns path.
        if (isReturn == 0) {
            fetchJiarenSales(date, pageNum, pageSize, isReturn, keyword, shopUserId, callback);
        } else {
            fetchJiarenReturns(date, pageNum, pageSize, isReturn, keyword, shopUserId, callback);
        }
    }

    /**
     * Type 1 selects the yyyy-MM pattern and every other value yyyy-MM-dd. Callers pass 1 exactly
     * when shopUserId is positive.
     */
    private String formatDate(long date, int type) {
        return DateUtils.format(date, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }

    /** 请求工资销售图表 */
    public void fetchJiarenSales(long date, int pageNum, int pageSize, int isReturn, String keyword, long shopUserId, JiarenChartCallback callback) {
        String token = getSignKey();
        CoachBody params = new CoachBody();
        params.setPageNum(pageNum);
        // A negative isReturn leaves the field unset in the body. 0 and positive values are sent
        // as given.
        if (isReturn >= 0) {
            params.setIsReturn(isReturn);
        }
        String parentName;
        // Example: shopUserId 42 with isReturn 0 gives salary_jiaren_list_sales_s, statistic type
        // 1, a yyyy-MM date and the SaleOrders endpoint. shopUserId 0 gives
        // salary_jiaren_list_sales, type 0, a yyyy-MM-dd date and DailySaleOrders.
        if (shopUserId > 0L) {
            params.setShopUserId(shopUserId);
            // With a specific shop user the keyword is sent as soNo. Otherwise it is sent as
            // shopUserName.
            params.setSoNo(keyword);
            if (isReturn == 0) {
                parentName = "salary_jiaren_list_sales_s";
            } else {
                parentName = "salary_jiaren_list_return_s";
            }
        } else {
            params.setShopUserName(keyword);
            if (isReturn == 0) {
                parentName = "salary_jiaren_list_sales";
            } else {
                parentName = "salary_jiaren_list_return";
            }
        }
        // This must run before the subscribe calls below, because they read the statistic type
        // back from params.
        params.setStatisticType(shopUserId > 0L ? 1 : 0);
        params.setPageSize(pageSize);
        params.setDate(formatDate(date, shopUserId > 0L ? 1 : 0));

        if (shopUserId > 0L) {
            // getStatisticType() is read back with intValue(), so the value passed beside the body
            // is 1 on this branch.
            subscribe(apiService.serviceManagerSalaryJiarenSaleOrders(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, params.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartListBean>() {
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
            // On this branch the statistic type read back is 0, matching the day-formatted date.
            subscribe(apiService.serviceManagerSalaryJiarenDailySaleOrders(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, params.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartListBean>() {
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

    /** 请求工资退货图表 */
    public void fetchJiarenReturns(long date, int pageNum, int pageSize, int isReturn, String keyword, long shopUserId, JiarenChartCallback callback) {
        // Built the same way as fetchJiarenSales. Only the endpoints differ: SaleReturns for a
        // positive shopUserId, DailySaleReturns otherwise.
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
            // When reached from loadJiaren, isReturn is never 0 here, so the _return labels are
            // the ones used. The sales labels apply only to direct calls with isReturn 0.
            if (isReturn == 0) {
                parentName = "salary_jiaren_list_sales_s";
            } else {
                parentName = "salary_jiaren_list_return_s";
            }
        } else {
            params.setShopUserName(keyword);
            if (isReturn == 0) {
                parentName = "salary_jiaren_list_sales";
            } else {
                parentName = "salary_jiaren_list_return";
            }
        }
        // Set before the subscribe calls because they read it back from params.
        params.setStatisticType(shopUserId > 0L ? 1 : 0);
        params.setPageSize(pageSize);
        params.setDate(formatDate(date, shopUserId > 0L ? 1 : 0));

        if (shopUserId > 0L) {
            // Passes 1 as the statistic type, matching the month-formatted date set above.
            subscribe(apiService.serviceManagerSalaryJiarenSaleReturns(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, params.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartListBean>() {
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
            // Passes 0 as the statistic type, matching the day-formatted date.
            subscribe(apiService.serviceManagerSalaryJiarenDailySaleReturns(rsaEncrypt(token + "_" + System.currentTimeMillis()), buildEncryptedBody(params, token), parentName, params.getStatisticType().intValue()), new ApiSubscriber<ServiceConstsChartListBean>() {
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
