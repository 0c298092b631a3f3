/*
 * Loads a page of order details for an OrderDetailView by date, keyword, plant and transport. The
 * query goes to IndexApi when the stored user type is 0 and to IndexApiAlt otherwise. Each client
 * is built on first use and then reused. The async result reaches showOrders or showError,
 * onComplete then closes the loading state, and onDestroy releases both clients.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.UserUtils;

public class OrderRecordPresenterAlt extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailModel {

    private IndexApi recordApi;
    private IndexApiAlt recordApiAlt;

    public OrderRecordPresenterAlt(OrderDetailContract.OrderDetailView view, Context context) {
        super(view, context);
    }

    /**
     * exportDetail reads the user type again on each call, so each page request can pick a
     * different backend.
     */
    @Override
    public void exportDetail(int pageNo, int pageSize, long dateValue, String keyword, String plant, String transport) {
        int userType = UserUtils.getUserType();
        if (userType == 0) {
            fetchRecordsByStatus(pageNo, pageSize, dateValue, keyword, plant, transport);
        } else {
            fetchRecordsByStatusAlt(pageNo, pageSize, dateValue, keyword, plant, transport);
        }
    }

    public void fetchRecordsByStatus(int pageNo, int pageSize, long dateValue, String keyword, String plant, String transport) {
        if (recordApi == null) {
            recordApi = new IndexApi();
        }
        getView().onLoadStart();
        // Same query as OrderRecordPresenter except that the seventh argument is 0 rather than 1.
        // The trailing null is passed as it is there.
        recordApi.queryOrdersByDate(pageNo, pageSize, dateValue, keyword, plant, transport, 0, null, new IndexApi.OrderCallback() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                // A null view leaves nothing to update when the response lands, so the callback
                // returns early.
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
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                // Closes what onLoadStart opened: dismissLoading, then onLoadEnd.
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Same as fetchRecordsByStatus but through IndexApiAlt and OrderAltCallback, with the same
     * fixed 0 and null.
     */
    public void fetchRecordsByStatusAlt(int pageNo, int pageSize, long dateValue, String keyword, String plant, String transport) {
        if (recordApiAlt == null) {
            recordApiAlt = new IndexApiAlt();
        }
        getView().onLoadStart();
        recordApiAlt.queryOrdersByDate(pageNo, pageSize, dateValue, keyword, plant, transport, 0, null, new IndexApiAlt.OrderAltCallback() {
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
            public void onComplete() {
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
        // Releases each client after the base teardown and nulls the field, so the lazy checks
        // rebuild it if a fetch follows.
        super.onDestroy();
        if (recordApi != null) {
            recordApi.onDestroy();
            recordApi = null;
        }
        if (recordApiAlt != null) {
            recordApiAlt.onDestroy();
            recordApiAlt = null;
        }
    }
}
