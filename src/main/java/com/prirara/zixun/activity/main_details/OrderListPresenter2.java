/*
 * Loads one page of orders for a month and a shop, using IndexApi when UserUtils.getUserType() is
 * 0 and IndexApiAlt otherwise. Both paths build the same query: promoter is fixed at 0, and the
 * month becomes a "yyyy-MM" string only when it is positive. They call onLoadStart and pass the
 * result to showOrders. Errors reach showError, and completion calls hideLoading then onLoadEnd.
 * The sources are created on first use and kept until onDestroy destroys and clears them. The
 * callbacks stop touching the view once getView() returns null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class OrderListPresenter2 extends BasePresenter<OrderListContract.View2> implements OrderListContract.Presenter {

    private IndexApi netSource;
    private IndexApiAlt localSource;

    public OrderListPresenter2(OrderListContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadOrders(int page, int pageSize, int status, long month, long shopId) {
        // The user type is checked on each call, so each load goes to the source that matches the
        // current type.
        if (UserUtils.getUserType() == 0) {
            loadOrdersFromNet(page, pageSize, status, month, shopId);
        } else {
            loadOrdersFromLocal(page, pageSize, status, month, shopId);
        }
    }

    public void loadOrdersFromNet(int page, int pageSize, int status, long month, long shopId) {
        if (netSource == null) {
            netSource = new IndexApi();
        }
        // A shopId of zero or below means no shop filter; queryOrdersByDate leaves it out of the
        // body.
        Integer promoter = 0;
        String searchTime = null;
        // A month of 0 or below leaves searchTime null. A positive timestamp is formatted with the
        // "yyyy-MM" pattern into a year-month string.
        if (month > 0) {
            searchTime = DateUtils.format(month, "yyyy-MM");
        }
        getView().onLoadStart();
        // shopId is passed through as a raw long, unlike OrderListByTypePresenter, which boxes
        // non-positive shops to null; promoter is the boxed 0 from above.
        netSource.queryOrdersByDate(page, pageSize, shopId, searchTime, null, null, promoter, null, new IndexApi.OrderCallback() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if (getView() == null) return;
                getView().showOrders(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    public void loadOrdersFromLocal(int page, int pageSize, int status, long month, long shopId) {
        if (localSource == null) {
            localSource = new IndexApiAlt();
        }
        // Same promoter and month rules as loadOrdersFromNet, so both sources receive identical
        // filters for the same input.
        Integer promoter = 0;
        String searchTime = null;
        if (month > 0) {
            searchTime = DateUtils.format(month, "yyyy-MM");
        }
        getView().onLoadStart();
        // Same argument order as the IndexApi call; the three nulls are passed unchanged.
        localSource.queryOrdersByDate(page, pageSize, shopId, searchTime, null, null, promoter, null, new IndexApiAlt.OrderAltCallback() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if (getView() == null) return;
                getView().showOrders(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }
    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then each created source is destroyed and cleared so that
        // a later load builds it again.
        super.onDestroy();
        if (netSource != null) {
            netSource.onDestroy();
            netSource = null;
        }
        if (localSource != null) {
            localSource.onDestroy();
            localSource = null;
        }
    }
}
