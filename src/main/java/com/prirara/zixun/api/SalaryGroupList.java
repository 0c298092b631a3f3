/*
 * Loads paged lists of group salary entries (ServiceConstsChartListBean), split into sales and
 * returns, and hands them to a GroupListCallback. dispatchGroupList sends isReturns 0 to
 * loadSalesGroup and any other value to loadReturnGroup. Inside each loader, shopUserId decides
 * the query. A positive id filters by that shop user, treats keyword as an order number, dates the
 * request by month and calls the per-user endpoint. Otherwise keyword is a shop user name, the
 * date is a single day and the daily endpoint is called. The tag string sent with the request
 * encodes both choices.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.coach.CoachBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class SalaryGroupList extends BaseModel {

    public interface GroupListCallback {
        void onSuccess(ServiceConstsChartListBean data);

        void onFail(int code, String msg);

        void onFinish();
    }

    /**
     * Passes every argument unchanged to dispatchGroupList.
     */
    public void loadGroupList(long calMillis, int pageNum, int pageSize, int isReturns, String keyword, long shopUserId, GroupListCallback callback) {
        dispatchGroupList(calMillis, pageNum, pageSize, isReturns, keyword, shopUserId, callback);
    }

    /**
     * Only isReturns equal to 0 goes to loadSalesGroup; 1, -1 or any other value goes to
     * loadReturnGroup.
     */
    public void dispatchGroupList(long calMillis, int pageNum, int pageSize, int isReturns, String keyword, long shopUserId, GroupListCallback callback) {
        if (isReturns == 0) {
            loadSalesGroup(calMillis, pageNum, pageSize, isReturns, keyword, shopUserId, callback);
        } else {
            loadReturnGroup(calMillis, pageNum, pageSize, isReturns, keyword, shopUserId, callback);
        }
    }

    /**
     * Gives yyyy-MM when statisticType is 1 and yyyy-MM-dd otherwise; in this class the type comes
     * from whether shopUserId is positive.
     */
    private String formatDate(long calMillis, int statisticType) {
        String pattern = "yyyy-MM";
        if (statisticType != 1) {
            pattern = "yyyy-MM-dd";
        }
        return DateUtils.format(calMillis, pattern);
    }

    /**
     * For example, shopUserId 42, keyword "A1" and isReturns 0 set shopUserId and soNo, tag
     * salary_group_list_sales_s, statistic type 1 and a yyyy-MM date, then call
     * managerUserSalaryXinxuanshequnSaleOrders. With shopUserId 0 and the same keyword, the loader
     * sets shopUserName instead, with tag salary_group_list_sales, statistic type 0 and a
     * yyyy-MM-dd date, and calls the daily endpoint.
     */
    public void loadSalesGroup(long calMillis, int pageNum, int pageSize, int isReturns, String keyword, long shopUserId, GroupListCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        // A negative isReturns leaves the isReturn field unset on the body rather than sending the
        // negative value.
        if (isReturns >= 0) {
            body.setIsReturn(isReturns);
        }
        String tempTypeStr;
        // Zero and negative ids both count as no shop user, so keyword is then used as a shop user
        // name filter.
        if (shopUserId > 0) {
            body.setShopUserId(shopUserId);
            body.setSoNo(keyword);
            // The tag suffix _s marks the per-shop-user query, and sales versus return follows
            // isReturns.
            if (isReturns == 0) {
                tempTypeStr = "salary_group_list_sales_s";
            } else {
                tempTypeStr = "salary_group_list_return_s";
            }
        } else {
            body.setShopUserName(keyword);
            if (isReturns == 0) {
                tempTypeStr = "salary_group_list_sales";
            } else {
                tempTypeStr = "salary_group_list_return";
            }
        }
        // Statistic type and date pattern come from the same shopUserId test, so they always
        // agree: 1 with yyyy-MM, and 0 with yyyy-MM-dd.
        body.setStatisticType(shopUserId > 0 ? 1 : 0);
        body.setPageSize(pageSize);
        body.setDate(formatDate(calMillis, shopUserId > 0 ? 1 : 0));
        // The same shopUserId test picks the endpoint, so the tag, statistic type, date and
        // service method chosen above all match.
        if (shopUserId > 0) {
            subscribe(
                    apiService.managerUserSalaryXinxuanshequnSaleOrders(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            tempTypeStr,
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
                        @Override
                        public void onSuccess(ServiceConstsChartListBean data) {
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
        } else {
            subscribe(
                    apiService.managerUserSalaryXinxuanshequnDailySaleOrders(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            tempTypeStr,
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
                        @Override
                        public void onSuccess(ServiceConstsChartListBean data) {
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
    }

    /**
     * Builds the body and tag by the same rules as loadSalesGroup; only the endpoints differ,
     * managerUserSalaryXinxuanshequnSaleReturns for a positive shopUserId and
     * managerUserSalaryXinxuanshequnDailySaleReturns otherwise.
     */
    public void loadReturnGroup(long calMillis, int pageNum, int pageSize, int isReturns, String keyword, long shopUserId, GroupListCallback callback) {
        String signKey = getSignKey();
        CoachBody body = new CoachBody();
        body.setPageNum(pageNum);
        // A negative isReturns is not written to the body.
        if (isReturns >= 0) {
            body.setIsReturn(isReturns);
        }
        String tempTypeStr;
        // A positive id moves keyword into the soNo field and switches the date to month
        // granularity.
        if (shopUserId > 0) {
            body.setShopUserId(shopUserId);
            body.setSoNo(keyword);
            if (isReturns == 0) {
                tempTypeStr = "salary_group_list_sales_s";
            } else {
                tempTypeStr = "salary_group_list_return_s";
            }
        } else {
            body.setShopUserName(keyword);
            if (isReturns == 0) {
                tempTypeStr = "salary_group_list_sales";
            } else {
                tempTypeStr = "salary_group_list_return";
            }
        }
        // Statistic type 1 pairs with the month date and the per-user endpoint, and 0 pairs with
        // the day date and the daily endpoint.
        body.setStatisticType(shopUserId > 0 ? 1 : 0);
        body.setPageSize(pageSize);
        body.setDate(formatDate(calMillis, shopUserId > 0 ? 1 : 0));
        // The endpoint follows the same shopUserId test as the tag, statistic type and date above.
        if (shopUserId > 0) {
            subscribe(
                    apiService.managerUserSalaryXinxuanshequnSaleReturns(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            tempTypeStr,
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
                        @Override
                        public void onSuccess(ServiceConstsChartListBean data) {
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
        } else {
            subscribe(
                    apiService.managerUserSalaryXinxuanshequnDailySaleReturns(
                            rsaEncrypt(signKey + "_" + System.currentTimeMillis()),
                            buildEncryptedBody(body, signKey),
                            tempTypeStr,
                            body.getStatisticType()
                    ),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
                        @Override
                        public void onSuccess(ServiceConstsChartListBean data) {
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
    }
}
