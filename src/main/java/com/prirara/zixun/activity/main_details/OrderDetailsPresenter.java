/*
 * Loads one day's order list for an OrderCountView. It checks UserUtils.getUserType() on each
 * call, using IndexDataApi for type 0 and IndexReportApi otherwise. Each API object is created on
 * first use and released in onDestroy.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * Daily order list presenter.
 */
public class OrderDetailsPresenter extends BasePresenter<OrderCountContract.OrderCountView>
        implements OrderCountContract.OrderCountModel {

    /**
     * Created the first time a type 0 request runs. onDestroy releases it and resets it to null.
     */
    private IndexDataApi orderApiModel;
    /**
     * IndexReportApi counterpart for non-zero user types, created and released the same way.
     */
    private IndexReportApi orderCacheModel;

    public OrderDetailsPresenter(OrderCountContract.OrderCountView orderView, Context context) {
        super(orderView, context);
    }

    @Override
    public void loadOrderCount(int when, int mType, int sendType, long date) {
        if (UserUtils.getUserType() == 0) {
            requestOrdersByDay(when, mType, sendType, date);
        } else {
            requestCachedOrdersByDay(when, mType, sendType, date);
        }
    }

    public void requestOrdersByDay(int when, int mType, int sendType, long date) {
        if (orderApiModel == null) {
            orderApiModel = new IndexDataApi();
        }
        // sendType 1 sends saleReturn 0 and any other value sends 1. For example, sendType 2 sends
        // 1.
        Integer saleReturn = sendType == 1 ? 0 : 1;
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        getView().onLoadStart();
        // No search text is sent: the q and month arguments are null and the "yyyy-MM-dd" day
        // string is the only date filter.
        orderApiModel.fetchOrderList(
                when, mType, saleReturn, null, null, dateStr, null,
                new IndexDataApi.OrderListCallback() {
                    @Override
                    public void onSuccess(OrderListBean data) {
                        if (getView() == null) return;
                        // The list reaches the view through showOrderItem together with the
                        // caller's sendType.
                        getView().showOrderItem(data, sendType);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        // Teardown runs in onFinish, dismissLoading first and then onLoadEnd,
                        // after a null-view check.
                        if (getView() == null) return;
                        getView().dismissLoading();
                        getView().onLoadEnd();
                    }
                });
    }

    public void requestCachedOrdersByDay(int when, int mType, int sendType, long date) {
        if (orderCacheModel == null) {
            orderCacheModel = new IndexReportApi();
        }
        Integer saleReturn = sendType == 1 ? 0 : 1;
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        getView().onLoadStart();
        orderCacheModel.fetchReportOrderList(
                when, mType, saleReturn, null, null, dateStr, null,
                new IndexReportApi.OrderListReportCallback() {
                    @Override
                    public void onSuccess(OrderListBean data) {
                        if (getView() == null) return;
                        getView().showOrderItem(data, sendType);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        if (getView() == null) return;
                        getView().dismissLoading();
                        getView().onLoadEnd();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderApiModel != null) {
            orderApiModel.onDestroy();
            orderApiModel = null;
        }
        if (orderCacheModel != null) {
            orderCacheModel.onDestroy();
            orderCacheModel = null;
        }
    }
}
