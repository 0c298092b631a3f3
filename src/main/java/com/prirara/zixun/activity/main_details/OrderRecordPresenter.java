/*
 * Queries a page of orders by date, keyword, plant and transport for an OrderExportView. The
 * request goes to IndexApi when the stored user type is 0 and to IndexApiAlt otherwise. Each path
 * builds its client on first use, calls onLoadStart, and sends the result to showOrders or
 * showError before onComplete closes the loading state. onDestroy releases both clients.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.UserUtils;

public class OrderRecordPresenter extends BasePresenter<OrderExportContract.OrderExportView> implements OrderExportContract.OrderExportModel {

    private IndexApi recordApi;
    private IndexApiAlt recordApiAlt;

    public OrderRecordPresenter(OrderExportContract.OrderExportView view, Context context) {
        super(view, context);
    }

    /**
     * The backend is chosen again on every call from UserUtils.getUserType(), and the six
     * arguments pass through unchanged.
     */
    @Override
    public void exportOrders(int pageNo, int pageSize, long dateValue, String keyword, String plant, String transport) {
        int userType = UserUtils.getUserType();
        if (userType == 0) {
            fetchRecords(pageNo, pageSize, dateValue, keyword, plant, transport);
        } else {
            fetchRecordsAlt(pageNo, pageSize, dateValue, keyword, plant, transport);
        }
    }

    public void fetchRecords(int pageNo, int pageSize, long dateValue, String keyword, String plant, String transport) {
        if (recordApi == null) {
            recordApi = new IndexApi();
        }
        getView().onLoadStart();
        // The filter arguments go to queryOrdersByDate as given, followed by a fixed 1 and null.
        // OrderRecordPresenterAlt makes the same query with 0 in place of the 1.
        recordApi.queryOrdersByDate(pageNo, pageSize, dateValue, keyword, plant, transport, 1, null, new IndexApi.OrderCallback() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                // The view may be null when the response arrives, so each callback checks before
                // using it.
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
                // dismissLoading runs before onLoadEnd, closing the state opened by the
                // onLoadStart issued just before the query.
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Same flow as fetchRecords through IndexApiAlt and its OrderAltCallback, with the same fixed
     * 1 and null.
     */
    public void fetchRecordsAlt(int pageNo, int pageSize, long dateValue, String keyword, String plant, String transport) {
        if (recordApiAlt == null) {
            recordApiAlt = new IndexApiAlt();
        }
        getView().onLoadStart();
        recordApiAlt.queryOrdersByDate(pageNo, pageSize, dateValue, keyword, plant, transport, 1, null, new IndexApiAlt.OrderAltCallback() {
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
        // Runs the base teardown first, then destroys and clears each built client so a later
        // export would build it again.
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
