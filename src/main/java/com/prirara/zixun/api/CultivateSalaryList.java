/*
 * Loads one page of salary records, sales or returns, by choosing among four request builders.
 * loadSalaryList routes on the current user type: type 0 goes through dispatchByShop to the
 * managerUser endpoints, and other types go through dispatchByReturn to the serviceManager
 * endpoints. Each fetch method builds a CultivateBody in which a positive shopUserId selects
 * statistic type 1, a month date, soNo filtering and per-shop endpoints. A zero or negative
 * shopUserId selects type 0, a day date and shop-name filtering. The body is encrypted with a
 * fresh sign key, and the reply is relayed to SalaryCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class CultivateSalaryList extends BaseModel {

    /**
     * Receives the list page on success or the code and message on failure. onComplete is fed from
     * the subscriber's finish hook, separately from the other two.
     */
    public interface SalaryCallback {
        void onSuccess(ServiceConstsChartListBean data);
        void onError(int code, String message);
        void onComplete();
    }

    public void loadSalaryList(long timestamp, int type, long shopUserId, String name,
                               int pageNum, int pageSize, SalaryCallback callback) {
        // the current user's type selects which set of requests is used
        int userType = UserUtils.getUserType();
        // User type 0 goes to dispatchByShop; every other value, including unexpected ones, goes
        // to dispatchByReturn.
        if (userType == 0) {
            dispatchByShop(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
        } else {
            dispatchByReturn(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
        }
    }

    public void dispatchByShop(long timestamp, int type, long shopUserId, String name,
                               int pageNum, int pageSize, SalaryCallback callback) {
        // Both outer branches make identical calls, so shopUserId does not affect routing here. It
        // matters only inside the fetch methods.
        if (shopUserId == 0) {
            // Type 0 goes to fetchShopSalesPage and any other value to fetchShopReturnPage. The
            // type is passed on unchanged and also ends up as isReturn in the body.
            if (type == 0) {
                fetchShopSalesPage(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
            } else {
                fetchShopReturnPage(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
            }
        } else {
            if (type == 0) {
                fetchShopSalesPage(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
            } else {
                fetchShopReturnPage(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
            }
        }
    }

    public void dispatchByReturn(long timestamp, int type, long shopUserId, String name,
                                  int pageNum, int pageSize, SalaryCallback callback) {
        // Type 0 goes to fetchFinalList, whose tags end in "_f". Every other type goes to
        // fetchSalesPage, which uses the plain tags.
        if (type == 0) {
            fetchFinalList(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
        } else {
            fetchSalesPage(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
        }
    }

    /**
     * Type 1 yields "yyyy-MM" and any other value yields "yyyy-MM-dd". Callers pass 1 when
     * shopUserId is positive and 0 otherwise, so this type is not the sales/return type.
     */
    private String formatDate(long timestamp, int type) {
        return DateUtils.format(timestamp, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }

    /**
     * Builds the "_f" request for the serviceManager order endpoints. Example: shopUserId 42 with
     * type 1 gives statistic type 1, a month date, shopUserId 42, soNo = name and tag
     * "salary_peixun_list_return_s_f", sent through serviceManagerSalaryPeixunSaleOrders. Example:
     * shopUserId 0 with type 0 gives statistic type 0, a day date, shopUserName = name and tag
     * "salary_peixun_list_sales_f", sent through serviceManagerSalaryPeixunDailySaleOrders.
     */
    public void fetchFinalList(long timestamp, int type, long shopUserId, String name,
                               int pageNum, int pageSize, SalaryCallback callback) {
        // This key is reused for both the rsaEncrypt argument and the body encryption below, so it
        // is fetched exactly once per request.
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        // Zero and negative ids both count as having no shop selected. Only a positive id switches
        // to statistic type 1 and month precision.
        cultivateBody.setStatisticType(shopUserId <= 0 ? 0 : 1);
        cultivateBody.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
        cultivateBody.setIsReturn(type);
        String url;
        if (shopUserId > 0) {
            // With a shop selected, name is sent as soNo instead of as a shop user name. Without
            // one, name filters by shopUserName.
            cultivateBody.setShopUserId(shopUserId);
            cultivateBody.setSoNo(name);
            url = type == 0 ? "salary_peixun_list_sales_s_f" : "salary_peixun_list_return_s_f";
        } else {
            cultivateBody.setShopUserName(name);
            url = type == 0 ? "salary_peixun_list_sales_f" : "salary_peixun_list_return_f";
        }
        // Paging is set after the branch, so both the per-shop and no-shop bodies carry it.
        cultivateBody.setPageNum(pageNum);
        cultivateBody.setPageSize(pageSize);
        // Both endpoints take the same four arguments; the same shopUserId > 0 test that shaped
        // the body picks the apiService method.
        if (shopUserId > 0) {
            subscribe(apiService.serviceManagerSalaryPeixunSaleOrders(rsaEncrypt(time + "_" + System.currentTimeMillis()), buildEncryptedBody(cultivateBody, time), url, cultivateBody.getStatisticType()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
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
                            callback.onComplete();
                        }
                    });
        } else {
            subscribe(apiService.serviceManagerSalaryPeixunDailySaleOrders(rsaEncrypt(time + "_" + System.currentTimeMillis()), buildEncryptedBody(cultivateBody, time), url, cultivateBody.getStatisticType()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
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
                            callback.onComplete();
                        }
                    });
        }
    }

    /**
     * Builds the same body as fetchFinalList but with tags that have no "_f" suffix, sent to the
     * serviceManager return endpoints. Example: shopUserId 0 with type 1 gives statistic type 0, a
     * day date, shopUserName = name and tag "salary_peixun_list_return", sent through
     * serviceManagerSalaryPeixunDailySaleReturns. A type of 0 would still pick a sales tag, but
     * dispatchByReturn only calls this with non-zero types.
     */
    public void fetchSalesPage(long timestamp, int type, long shopUserId, String name,
                               int pageNum, int pageSize, SalaryCallback callback) {
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        cultivateBody.setStatisticType(shopUserId <= 0 ? 0 : 1);
        cultivateBody.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
        cultivateBody.setIsReturn(type);
        String url;
        // A positive id adds shopUserId and soNo and picks a tag ending in "_s". Otherwise the
        // body carries shopUserName and the bare tag.
        if (shopUserId > 0) {
            cultivateBody.setShopUserId(shopUserId);
            cultivateBody.setSoNo(name);
            url = type == 0 ? "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
        } else {
            cultivateBody.setShopUserName(name);
            url = type == 0 ? "salary_peixun_list_sales" : "salary_peixun_list_return";
        }
        cultivateBody.setPageNum(pageNum);
        cultivateBody.setPageSize(pageSize);
        // A positive shopUserId is sent through serviceManagerSalaryPeixunSaleReturns, and any
        // other value through serviceManagerSalaryPeixunDailySaleReturns.
        if (shopUserId > 0) {
            subscribe(apiService.serviceManagerSalaryPeixunSaleReturns(rsaEncrypt(time + "_" + System.currentTimeMillis()), buildEncryptedBody(cultivateBody, time), url, cultivateBody.getStatisticType()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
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
                            callback.onComplete();
                        }
                    });
        } else {
            subscribe(apiService.serviceManagerSalaryPeixunDailySaleReturns(rsaEncrypt(time + "_" + System.currentTimeMillis()), buildEncryptedBody(cultivateBody, time), url, cultivateBody.getStatisticType()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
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
                            callback.onComplete();
                        }
                    });
        }
    }

    /**
     * Builds the plain-tag body for the managerUser order endpoints, and is reached from
     * dispatchByShop with type 0. Example: shopUserId 7 with type 0 gives statistic type 1, a
     * month date, shopUserId 7, soNo = name and tag "salary_peixun_list_sales_s", sent through
     * managerUserSalaryPeixunSaleOrders.
     */
    public void fetchShopSalesPage(long timestamp, int type, long shopUserId, String name,
                                   int pageNum, int pageSize, SalaryCallback callback) {
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        // As in the other builders, shopUserId of 0 or below means statistic type 0 and a
        // day-precision date.
        cultivateBody.setStatisticType(shopUserId <= 0 ? 0 : 1);
        cultivateBody.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
        cultivateBody.setIsReturn(type);
        String url;
        if (shopUserId > 0) {
            cultivateBody.setShopUserId(shopUserId);
            cultivateBody.setSoNo(name);
            url = type == 0 ? "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
        } else {
            cultivateBody.setShopUserName(name);
            url = type == 0 ? "salary_peixun_list_sales" : "salary_peixun_list_return";
        }
        cultivateBody.setPageNum(pageNum);
        cultivateBody.setPageSize(pageSize);
        // A positive id uses managerUserSalaryPeixunSaleOrders, and zero or negative uses
        // managerUserSalaryPeixunDailySaleOrders. The tag and statistic type in the body already
        // match that choice.
        if (shopUserId > 0) {
            subscribe(apiService.managerUserSalaryPeixunSaleOrders(rsaEncrypt(time + "_" + System.currentTimeMillis()), buildEncryptedBody(cultivateBody, time), url, cultivateBody.getStatisticType()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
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
                            callback.onComplete();
                        }
                    });
        } else {
            subscribe(apiService.managerUserSalaryPeixunDailySaleOrders(rsaEncrypt(time + "_" + System.currentTimeMillis()), buildEncryptedBody(cultivateBody, time), url, cultivateBody.getStatisticType()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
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
                            callback.onComplete();
                        }
                    });
        }
    }

    /**
     * Builds the same plain-tag body for the managerUser return endpoints, and is reached from
     * dispatchByShop with any non-zero type. Example: shopUserId 0 with type 1 gives statistic
     * type 0, a day date, shopUserName = name and tag "salary_peixun_list_return", sent through
     * managerUserSalaryPeixunDailySaleReturns.
     */
    public void fetchShopReturnPage(long timestamp, int type, long shopUserId, String name,
                                     int pageNum, int pageSize, SalaryCallback callback) {
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        cultivateBody.setStatisticType(shopUserId <= 0 ? 0 : 1);
        cultivateBody.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
        // The caller's type is stored unchanged as isReturn, and it also picks between the sales
        // and return tags below.
        cultivateBody.setIsReturn(type);
        String url;
        if (shopUserId > 0) {
            cultivateBody.setShopUserId(shopUserId);
            cultivateBody.setSoNo(name);
            url = type == 0 ? "salary_peixun_list_sales_s" : "salary_peixun_list_return_s";
        } else {
            cultivateBody.setShopUserName(name);
            url = type == 0 ? "salary_peixun_list_sales" : "salary_peixun_list_return";
        }
        cultivateBody.setPageNum(pageNum);
        cultivateBody.setPageSize(pageSize);
        // A positive id goes to managerUserSalaryPeixunSaleReturns, and any other id goes to
        // managerUserSalaryPeixunDailySaleReturns.
        if (shopUserId > 0) {
            subscribe(apiService.managerUserSalaryPeixunSaleReturns(rsaEncrypt(time + "_" + System.currentTimeMillis()), buildEncryptedBody(cultivateBody, time), url, cultivateBody.getStatisticType()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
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
                            callback.onComplete();
                        }
                    });
        } else {
            subscribe(apiService.managerUserSalaryPeixunDailySaleReturns(rsaEncrypt(time + "_" + System.currentTimeMillis()), buildEncryptedBody(cultivateBody, time), url, cultivateBody.getStatisticType()),
                    new ApiSubscriber<ServiceConstsChartListBean>() {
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
                            callback.onComplete();
                        }
                    });
        }
    }
}
