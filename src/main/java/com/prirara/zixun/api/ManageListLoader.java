/*
 * Fetches a paged ManageList of hierarchy statistics and passes the outcome to a
 * ManageListCallback. loadManageListPage assembles a HierarchyRequest from separate filter, sort,
 * date-range, integral-range and paging arguments. loadManageListByRequest takes a request the
 * caller already built, and from there both methods behave identically. Each call takes a new sign
 * key, encrypts the request with it, and sends an RSA-encrypted key and timestamp pair plus the
 * caller's manageUrl. The endpoint is picked from UserUtils.getUserType(), and the ApiSubscriber
 * forwards success, failure and finish unchanged.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;
import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.retrofit.ApiSubscriber;
import com.prirara.zixun.utils.UserUtils;

public class ManageListLoader extends BaseModel {

    /**
     * Receives the result of either load method; onError gets the code and message passed to
     * ApiSubscriber.onFailure.
     */
    public interface ManageListCallback {
        void onSuccess(ManageList data);

        void onError(int code, String message);

        void onFinish();
    }

    /**
     * 加载管理列表分页数据
     *
     * @param statisType  统计类型代码
     * @param sortType    排序类型
     * @param sort        排序方式
     * @param value       搜索值
     * @param maxValue    最大值
     * @param minValue    最小值
     * @param beginDate   开始时间
     * @param endDate     结束时间
     * @param minIntegral 最小积分
     * @param maxIntegral 最大积分
     * @param pageNum     当前页码
     * @param pageSize    分页大小
     * @param manageUrl   管理的接口
     * @param callback    回调函数
     */
    public void loadManageListPage(String statisType, String sortType, String sort,
                                   String value, String maxValue, String minValue,
                                   String beginDate, String endDate,
                                   String minIntegral, String maxIntegral,
                                   int pageNum, int pageSize, String manageUrl,
                                   final ManageListCallback callback) {
        // A fresh key for each call. It appears inside the RSA-encrypted prefix, joined to the
        // current millisecond time by an underscore, and is also the key passed to
        // buildEncryptedBody.
        String random = getSignKey();
        HierarchyRequest request = new HierarchyRequest();
        request.setStatisType(statisType);
        request.setSortType(sortType);
        request.setSort(sort);
        request.setValue(value);
        request.setMaxValue(maxValue);
        request.setMinValue(minValue);
        request.setPageSize(pageSize);
        request.setPageNum(pageNum);
        request.setBeginDate(beginDate);
        request.setEndDate(endDate);
        request.setMinIntegral(minIntegral);
        request.setMaxIntegral(maxIntegral);

        // User type 0 is sent to shopkeeperStatisV2. Every other value, negative ones included,
        // goes to shopkeeperStatisServiceManagerV2 with the same encrypted arguments and
        // manageUrl.
        int type = UserUtils.getUserType();
        if (type == 0) {
            subscribe(apiService.shopkeeperStatisV2(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(request, random),
                    manageUrl
            ), new ApiSubscriber<ManageList>() {
                @Override
                public void onSuccess(ManageList data) {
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
            // Non-zero user types get identical arguments, the service-manager endpoint, and the
            // same forwarding to the callback.
            subscribe(apiService.shopkeeperStatisServiceManagerV2(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(request, random),
                    manageUrl
            ), new ApiSubscriber<ManageList>() {
                @Override
                public void onSuccess(ManageList data) {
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
     * Takes a HierarchyRequest the caller already filled and passes it to buildEncryptedBody as
     * is, so any field the caller left unset is not filled in here.
     */
    public void loadManageListByRequest(HierarchyRequest request, String manageUrl,
                                        final ManageListCallback callback) {
        String random = getSignKey();

        // Same user-type split as loadManageListPage: 0 selects the shopkeeper endpoint, and
        // anything else selects the service-manager endpoint.
        int type = UserUtils.getUserType();
        if (type == 0) {
            subscribe(apiService.shopkeeperStatisV2(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(request, random),
                    manageUrl
            ), new ApiSubscriber<ManageList>() {
                @Override
                public void onSuccess(ManageList data) {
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
            subscribe(apiService.shopkeeperStatisServiceManagerV2(
                    rsaEncrypt(random + "_" + System.currentTimeMillis()),
                    buildEncryptedBody(request, random),
                    manageUrl
            ), new ApiSubscriber<ManageList>() {
                @Override
                public void onSuccess(ManageList data) {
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
