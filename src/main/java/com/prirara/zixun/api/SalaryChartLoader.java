/*
 * Loads one page of sales or return order statistics for a chart list and relays it to a
 * SalaryChartCallback. loadSalaryChart picks loadSalaryChartPrimary when isReturn is 0 and
 * loadSalaryChartSecondary otherwise. Both build a CoachBody the same way and differ only in the
 * pair of endpoints they call. Whether shopUserId is positive decides four things together: which
 * body field receives the search text, the manageUrl suffix, the statistic type, and whether the
 * date is formatted by month or by day. That same test also selects the per-shop or the daily
 * endpoint.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

/**
 * 销售/退货列表数据加载
 */
public class SalaryChartLoader extends BaseModel {

    public interface SalaryChartCallback {
        void onSuccess(ServiceConstsChartListBean data);

        void onError(int code, String message);

        void onFinish();
    }

    /**
     * Dispatches on isReturn only: 0 goes to the sales loader, and any other value, negative
     * included, goes to the returns loader. isReturn is passed through unchanged.
     */
    public void loadSalaryChart(long cacheTime, int pageNum, int pageSize,
                                int isReturn, String soNoOrShopName, long shopUserId,
                                final SalaryChartCallback callback) {
        if (isReturn == 0) {
            loadSalaryChartPrimary(cacheTime, pageNum, pageSize, isReturn, soNoOrShopName, shopUserId, callback);
        } else {
            loadSalaryChartSecondary(cacheTime, pageNum, pageSize, isReturn, soNoOrShopName, shopUserId, callback);
        }
    }

    /*
     * type=1按月，其他按日
     */
    private String formatChartDate(long cacheTime, int type) {
        // Type 1 yields a month pattern, year and month joined by a dash; any other type, such as
        // 0, yields year-month-day. The loaders pass 1 exactly when shopUserId is positive.
        return DateUtils.format(cacheTime, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }

    /**
     * 销售列表统计
     *
     * @param cacheTime 查询日期
     * @param callback   回调函数
     */
    public void loadSalaryChartPrimary(long cacheTime, int pageNum, int pageSize,
                                       int isReturn, String soNoOrShopName, long shopUserId,
                                       final SalaryChartCallback callback) {
        // One sign key per request, used both for the RSA-encrypted key and timestamp and for
        // encrypting the body.
        String random = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        // A negative isReturn leaves the flag unset in the body. The URL choice below still treats
        // it as non-zero and picks a return path.
        if (isReturn >= 0) {
            body.setIsReturn(isReturn);
        }
        String manageUrl;
        // 根据类型判定url
        if (shopUserId > 0) {
            // 指定门店用户
            body.setShopUserId(shopUserId);
            body.setSoNo(soNoOrShopName);
            // Worked case: shopUserId 42 with isReturn 0 sets shopUserId 42, puts the text in
            // soNo, and chooses salary_odm_list_sales_s.
            if (isReturn == 0) {
                manageUrl = "salary_odm_list_sales_s";
            } else {
                manageUrl = "salary_odm_list_return_s";
            }
        } else {
            // 按门店用户名查询
            body.setShopUserName(soNoOrShopName);
            // When shopUserId is 0 or less, the text is sent as a shop user name and the URL has
            // no _s suffix; isReturn 0 gives salary_odm_list_sales.
            if (isReturn == 0) {
                manageUrl = "salary_odm_list_sales";
            } else {
                manageUrl = "salary_odm_list_return";
            }
        }
        // Statistic type mirrors the shop branch: 1 for a specific shop user, 0 otherwise. It is
        // also sent separately as the last endpoint argument.
        body.setStatisticType(shopUserId > 0 ? 1 : 0);
        body.setPageSize(pageSize);
        // The date format follows the same test, so a specific shop user is queried by month and a
        // name search is queried by day.
        body.setDate(formatChartDate(cacheTime, shopUserId > 0 ? 1 : 0));
        // Positive shopUserId calls managerUserSalaryOdmSaleOrders; otherwise the daily variant
        // managerUserSalaryOdmDailySaleOrders receives the same arguments.
        if (shopUserId > 0) {
            subscribe(apiService.managerUserSalaryOdmSaleOrders(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(body, random),
                    manageUrl, body.getStatisticType()
            ), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean data) {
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
        } else {
            subscribe(apiService.managerUserSalaryOdmDailySaleOrders(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(body, random),
                    manageUrl, body.getStatisticType()
            ), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean data) {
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
    }

    /**
     * 退货列表统计
     *
     * @param cacheTime 查询日期
     * @param callback   回调函数
     */
    public void loadSalaryChartSecondary(long cacheTime, int pageNum, int pageSize,
                                         int isReturn, String soNoOrShopName, long shopUserId,
                                         final SalaryChartCallback callback) {
        // Body construction matches loadSalaryChartPrimary step for step, including the URL choice
        // keyed on isReturn. A direct call here with isReturn 0 therefore still uses a sales
        // manageUrl.
        String random = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        if (isReturn >= 0) {
            body.setIsReturn(isReturn);
        }
        String manageUrl;
        // 根据类型判定url
        if (shopUserId > 0) {
            // 指定门店用户
            body.setShopUserId(shopUserId);
            body.setSoNo(soNoOrShopName);
            if (isReturn == 0) {
                manageUrl = "salary_odm_list_sales_s";
            } else {
                manageUrl = "salary_odm_list_return_s";
            }
        } else {
            // 按门店用户名查询
            body.setShopUserName(soNoOrShopName);
            if (isReturn == 0) {
                manageUrl = "salary_odm_list_sales";
            } else {
                manageUrl = "salary_odm_list_return";
            }
        }
        body.setStatisticType(shopUserId > 0 ? 1 : 0);
        body.setPageSize(pageSize);
        body.setDate(formatChartDate(cacheTime, shopUserId > 0 ? 1 : 0));
        // Positive shopUserId calls managerUserSalaryOdmSaleReturns, otherwise
        // managerUserSalaryOdmDailySaleReturns, each with the manageUrl and statistic type chosen
        // above.
        if (shopUserId > 0) {
            subscribe(apiService.managerUserSalaryOdmSaleReturns(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(body, random),
                    manageUrl, body.getStatisticType()
            ), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean data) {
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
        } else {
            subscribe(apiService.managerUserSalaryOdmDailySaleReturns(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(body, random),
                    manageUrl, body.getStatisticType()
            ), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean data) {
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
    }

}
