/*
 * Requests a page of sale or return detail rows and relays the ServiceConstsChartListBean to a
 * callback. fetchDetails sends isReturn 0 to fetchSalesDetails and any other value to
 * fetchReturnDetails. Each of those then decides by shopUserId. A positive id sets statisticType 1
 * with a yyyy-MM date, passes shopUserName to setSoNo along with the id, and calls the non-daily
 * endpoint. Zero or a negative id sets statisticType 0 with a yyyy-MM-dd date, passes shopUserName
 * to setShopUserName, and calls the daily endpoint. Both methods build the body and remark in the
 * same way, so a change to one belongs in the other.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.service_consts.ServiceCostsChartDetailsBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class ServiceCostsDetailsApi extends BaseModel {

    public interface ServiceCostsDetailsCallback {
        void onSuccess(ServiceConstsChartListBean data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * isReturn is forwarded unchanged, so fetchReturnDetails may receive any non-zero value, such
     * as 1 or 2, and writes it into the body as it is.
     */
    public void fetchDetails(long timestamp, int pageSize, int pageNum, int isReturn, String shopUserName, long shopUserId, final ServiceCostsDetailsCallback callback) {
        if (isReturn == 0) {
            fetchSalesDetails(timestamp, pageSize, pageNum, isReturn, shopUserName, shopUserId, callback);
        } else {
            fetchReturnDetails(timestamp, pageSize, pageNum, isReturn, shopUserName, shopUserId, callback);
        }
    }

    /**
     * This method is public. When it is called directly, the remark and the body's isReturn follow
     * the isReturn argument, but the endpoints are always the sale-order ones.
     */
    public void fetchSalesDetails(long timestamp, int pageSize, int pageNum, int isReturn, String shopUserName, long shopUserId, final ServiceCostsDetailsCallback callback) {
        String key = getSignKey();

        ServiceCostsChartDetailsBody requestBody = new ServiceCostsChartDetailsBody();
        
        // A positive shopUserId selects statisticType 1, while 0 and negative ids select 0. For
        // example, shopUserId 42 gives 1 and a yyyy-MM date, and shopUserId 0 gives 0 and a
        // yyyy-MM-dd date.
        int statisticType = shopUserId > 0 ? 1 : 0;
        String dateFormat = "yyyy-MM-dd";
        if (statisticType == 1) {
            dateFormat = "yyyy-MM";
        }

        String dateString = DateUtils.formatDate(timestamp, dateFormat);
        requestBody.setDate(dateString);
        requestBody.setStatisticType(statisticType);
        requestBody.setIsReturn(isReturn);
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        // Four remarks come from two choices: a positive id adds the suffix "_s", and isReturn 0
        // picks sales over return. For example, id 42 with isReturn 0 gives
        // "salary_fuwu_list_sales_s", and id 0 with isReturn 1 gives "salary_fuwu_list_return".
        String remarkStr;
        if (shopUserId > 0) {
            // With a positive id, shopUserName goes to setSoNo rather than setShopUserName; only
            // one of the two setters is called per request.
            requestBody.setShopUserId(shopUserId);
            requestBody.setSoNo(shopUserName);
            if (isReturn == 0) {
                remarkStr = "salary_fuwu_list_sales_s";
            } else {
                remarkStr = "salary_fuwu_list_return_s";
            }
        } else {
            requestBody.setShopUserName(shopUserName);
            if (isReturn == 0) {
                remarkStr = "salary_fuwu_list_sales";
            } else {
                remarkStr = "salary_fuwu_list_return";
            }
        }


        // This repeats the shopUserId test from above: a positive id uses SaleOrders, otherwise
        // DailySaleOrders. The fourth argument is the statisticType read from the body, which is 1
        // or 0 to match.
        if (shopUserId > 0) {
            subscribe(apiService.managerUserSalaryFuwuSaleOrders(
                    rsaEncrypt(key + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(requestBody, key),
                    remarkStr,
                    requestBody.getStatisticType()
            ), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean data) {
                    callback.onSuccess(data);
                }

                @Override
                public void onFailure(int code, String msg) {
                    callback.onFailure(code, msg);
                }

                // Both endpoint branches forward onFinish as onComplete, so the callback sees the
                // same three calls whichever endpoint was used.
                @Override
                public void onFinish() {
                    callback.onComplete();
                }
            });
        } else {
            subscribe(apiService.managerUserSalaryFuwuDailySaleOrders(
                    rsaEncrypt(key + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(requestBody, key),
                    remarkStr,
                    requestBody.getStatisticType()
            ), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean data) {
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

    /**
     * Mirrors fetchSalesDetails step for step, including the date, statisticType and remark rules,
     * and differs only in calling the SaleReturns endpoints.
     */
    public void fetchReturnDetails(long timestamp, int pageSize, int pageNum, int isReturn, String shopUserName, long shopUserId, final ServiceCostsDetailsCallback callback) {
        String key = getSignKey();

        ServiceCostsChartDetailsBody requestBody = new ServiceCostsChartDetailsBody();

        // As in the sales method, a positive shopUserId gives statisticType 1 and a yyyy-MM date;
        // anything else gives 0 and yyyy-MM-dd.
        int statisticType = shopUserId > 0 ? 1 : 0;
        String dateFormat = "yyyy-MM-dd";
        if (statisticType == 1) {
            dateFormat = "yyyy-MM";
        }

        String dateString = DateUtils.formatDate(timestamp, dateFormat);
        requestBody.setDate(dateString);
        requestBody.setStatisticType(statisticType);
        requestBody.setIsReturn(isReturn);
        requestBody.setPageSize(pageSize);
        requestBody.setPageNum(pageNum);

        String remarkStr;
        // With a positive id, the id and shopUserName go to setShopUserId and setSoNo; otherwise
        // only setShopUserName is called.
        if (shopUserId > 0) {
            requestBody.setShopUserId(shopUserId);
            requestBody.setSoNo(shopUserName);
            if (isReturn == 0) {
                remarkStr = "salary_fuwu_list_sales_s";
            } else {
                remarkStr = "salary_fuwu_list_return_s";
            }
        } else {
            requestBody.setShopUserName(shopUserName);
            if (isReturn == 0) {
                remarkStr = "salary_fuwu_list_sales";
            } else {
                remarkStr = "salary_fuwu_list_return";
            }
        }

        // A positive id calls SaleReturns, otherwise DailySaleReturns, with the remark and
        // statisticType chosen above.
        if (shopUserId > 0) {
            subscribe(apiService.managerUserSalaryFuwuSaleReturns(
                    rsaEncrypt(key + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(requestBody, key),
                    remarkStr,
                    requestBody.getStatisticType()
            ), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean data) {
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
        } else {
            subscribe(apiService.managerUserSalaryFuwuDailySaleReturns(
                    rsaEncrypt(key + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(requestBody, key),
                    remarkStr,
                    requestBody.getStatisticType()
            ), new ApiSubscriber<ServiceConstsChartListBean>() {
                @Override
                public void onSuccess(ServiceConstsChartListBean data) {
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

}
