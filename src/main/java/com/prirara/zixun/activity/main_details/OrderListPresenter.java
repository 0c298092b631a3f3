/*
 * Loads one page of orders for an OrderDataView and picks the backend from the stored user type: 0
 * uses IndexDataApi and any other value uses IndexReportApi. Both paths turn the time value into a
 * day or month filter and the goods id into an optional id. They then call onLoadStart and send
 * the async result to showOrders or showError, and onFinish closes the loading state. Each client
 * is built on first use, reused for later pages and released in onDestroy.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class OrderListPresenter extends BasePresenter<OrderDataContract.OrderDataView> implements OrderDataContract.OrderDataModel {

    /**
     * Client for the user-type-0 path. It is null until the first fetchOrders call and again after
     * onDestroy.
     */
    private IndexDataApi orderApi;
    private IndexReportApi orderApiAlt;

    public OrderListPresenter(OrderDataContract.OrderDataView view, Context context) {
        super(view, context);
    }

    /**
     * The user type is read again on every call, so a change between pages switches the backend
     * for the next page.
     */
    @Override
    public void loadOrders(int pageNo, int pageSize, long timeValue, long goodsId, boolean isDailyMode) {
        int userType = UserUtils.getUserType();
        if (userType == 0) {
            fetchOrders(pageNo, pageSize, timeValue, goodsId, isDailyMode);
        } else {
            fetchOrdersAlt(pageNo, pageSize, timeValue, goodsId, isDailyMode);
        }
    }

    public void fetchOrders(int pageNo, int pageSize, long timeValue, long goodsId, boolean isDailyMode) {
        if (orderApi == null) {
            orderApi = new IndexDataApi();
        }
        String searchMonth = null;
        String searchDay = null;
        // A timeValue of zero or less sends neither filter. Otherwise daily mode fills only the
        // day (yyyy-MM-dd) and month mode fills only the month (yyyy-MM), so the two are never
        // sent together.
        if (timeValue > 0L) {
            if (isDailyMode) {
                searchDay = DateUtils.format(timeValue, "yyyy-MM-dd");
            } else {
                searchMonth = DateUtils.format(timeValue, "yyyy-MM");
            }
        }
        // A goodsId of 0 or less becomes null, so no id filter is sent. The value is boxed to Long
        // so that null can be passed.
        Long orderIdValue = goodsId > 0L ? goodsId : null;
        getView().onLoadStart();
        orderApi.fetchOrderList(pageNo, pageSize, 0, null, searchMonth, searchDay, orderIdValue, new IndexDataApi.OrderListCallback() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                // getView() can return null by the time the response arrives, so each callback
                // returns early in that case.
                if (getView() == null) {
                    return;
                }
                getView().showOrders(orderListBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                // Closes what onLoadStart opened: dismissLoading first, then onLoadEnd.
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Does the same as fetchOrders through IndexReportApi.fetchReportOrderList, with the same
     * filter rules and view calls.
     */
    public void fetchOrdersAlt(int pageNo, int pageSize, long timeValue, long goodsId, boolean isDailyMode) {
        if (orderApiAlt == null) {
            orderApiAlt = new IndexReportApi();
        }
        String searchMonth = null;
        String searchDay = null;
        if (timeValue > 0L) {
            if (isDailyMode) {
                searchDay = DateUtils.format(timeValue, "yyyy-MM-dd");
            } else {
                searchMonth = DateUtils.format(timeValue, "yyyy-MM");
            }
        }
        Long orderIdValue = goodsId > 0L ? goodsId : null;
        getView().onLoadStart();
        orderApiAlt.fetchReportOrderList(pageNo, pageSize, 0, null, searchMonth, searchDay, orderIdValue, new IndexReportApi.OrderListReportCallback() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                if (getView() == null) {
                    return;
                }
                getView().showOrders(orderListBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorCode, errorMsg);
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then destroys and nulls each client that was built, so a
        // later fetch would create a fresh one.
        super.onDestroy();
        if (orderApi != null) {
            orderApi.onDestroy();
            orderApi = null;
        }
        if (orderApiAlt != null) {
            orderApiAlt.onDestroy();
            orderApiAlt = null;
        }
    }
}
