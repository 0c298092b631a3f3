/*
 * Loads one page of sales or return records from the serviceManager endpoints. loadShopList routes
 * type 0 to fetchShopSales and every other type to fetchShopReturns. Both builders fill a
 * CultivateBody in which a positive shopUserId selects statistic type 1, a month date, shopUserId
 * with soNo, a "_s" tag and the per-shop endpoint. Zero or below selects type 0, a day date,
 * shopUserName, the bare tag and the daily endpoint. Each body is encrypted with a freshly fetched
 * sign key, and the reply is relayed to ShopCallback.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.requestbody.cultvate.CultivateBody;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.DateUtils;

public class CultivateShopList extends BaseModel {

    public interface ShopCallback {
        void onSuccess(ServiceConstsChartListBean data);
        void onError(int code, String message);
        void onComplete();
    }

    public void loadShopList(long timestamp, int type, long shopUserId, String name,
                             int pageNum, int pageSize, ShopCallback callback) {
        // Only type 0 goes to fetchShopSales, and any other value goes to fetchShopReturns. The
        // same type is also written into isReturn.
        if (type == 0) {
            fetchShopSales(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
        } else {
            fetchShopReturns(timestamp, type, shopUserId, name, pageNum, pageSize, callback);
        }
    }

    /**
     * Type 1 gives "yyyy-MM" and anything else gives "yyyy-MM-dd". Callers pass 1 only when
     * shopUserId is positive.
     */
    private String formatDate(long timestamp, int type) {
        return DateUtils.format(timestamp, type == 1 ? "yyyy-MM" : "yyyy-MM-dd");
    }

    /**
     * Uses the "_f" tags and the serviceManager order endpoints. Example: shopUserId 5 with type 0
     * gives statistic type 1, a month date, shopUserId 5, soNo = name and tag
     * "salary_peixun_list_sales_s_f", sent through serviceManagerSalaryPeixunSaleOrders. Example:
     * shopUserId 0 gives statistic type 0, a day date, shopUserName = name and tag
     * "salary_peixun_list_sales_f", sent through the DailySaleOrders endpoint.
     */
    public void fetchShopSales(long timestamp, int type, long shopUserId, String name,
                               int pageNum, int pageSize, ShopCallback callback) {
        // One key serves both the rsaEncrypt argument and buildEncryptedBody, keeping the two
        // halves of the request paired.
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        // Negative ids fall into the no-shop case along with 0.
        cultivateBody.setStatisticType(shopUserId <= 0 ? 0 : 1);
        cultivateBody.setDate(formatDate(timestamp, shopUserId > 0 ? 1 : 0));
        cultivateBody.setIsReturn(type);
        String url;
        // The meaning of name changes here: with a shop it is sent as soNo, and without one it is
        // sent as shopUserName.
        if (shopUserId > 0) {
            cultivateBody.setShopUserId(shopUserId);
            cultivateBody.setSoNo(name);
            url = type == 0 ? "salary_peixun_list_sales_s_f" : "salary_peixun_list_return_s_f";
        } else {
            cultivateBody.setShopUserName(name);
            url = type == 0 ? "salary_peixun_list_sales_f" : "salary_peixun_list_return_f";
        }
        cultivateBody.setPageNum(pageNum);
        cultivateBody.setPageSize(pageSize);
        // The same positive-id test that shaped the body picks the endpoint, so the body and the
        // endpoint cannot disagree.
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
     * Uses the tags without "_f" and the serviceManager return endpoints. Example: shopUserId 0
     * with type 1 gives statistic type 0, a day date, shopUserName = name and tag
     * "salary_peixun_list_return", sent through serviceManagerSalaryPeixunDailySaleReturns. A
     * positive id would instead give tag "salary_peixun_list_return_s" and
     * serviceManagerSalaryPeixunSaleReturns.
     */
    public void fetchShopReturns(long timestamp, int type, long shopUserId, String name,
                                 int pageNum, int pageSize, ShopCallback callback) {
        String time = getSignKey();
        CultivateBody cultivateBody = new CultivateBody();
        cultivateBody.setStatisticType(shopUserId <= 0 ? 0 : 1);
        // Date precision follows the shop id rather than the type: month for a positive id, day
        // otherwise.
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
        // Paging is set after the branch, so it is present in both request forms.
        cultivateBody.setPageNum(pageNum);
        cultivateBody.setPageSize(pageSize);
        // A positive id goes to the per-shop return endpoint, and any other id goes to the daily
        // one.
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
}
