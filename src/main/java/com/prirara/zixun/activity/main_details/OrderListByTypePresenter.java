/*
 * Loads a page of orders filtered by type, month and shop, using IndexDataApi when
 * UserUtils.getUserType() is 0 and IndexReportApi otherwise. Both paths turn the caller's
 * primitive arguments into the boxed, nullable filters the APIs take. They call onLoadStart and
 * pass the result, together with the caller's type, to showOrdersByStatus. Errors go to showError,
 * and the finish callback calls hideLoading then onLoadEnd. Sources are created on first use and
 * released in onDestroy, and callbacks leave the view alone once getView() is null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.DateUtils;

public class OrderListByTypePresenter extends BasePresenter<OrderListStatusContract.View2> implements OrderListStatusContract.Presenter {

    private IndexDataApi netSource;
    private IndexReportApi localSource;

    public OrderListByTypePresenter(OrderListStatusContract.View2 view, Context context) {
        super(view, context);
    }


    /**
     * status is never sent to the API itself; it only decides whether month is sent.
     */
    @Override
    public void loadOrdersByStatus(int page, int pageSize, int type, long month, int status, long shop) {
        if (com.prirara.zixun.utils.UserUtils.getUserType() == 0) {
            loadOrdersByTypeFromNet(page, pageSize, type, month, status, shop);
        } else {
            loadOrdersByTypeFromLocal(page, pageSize, type, month, status, shop);
        }
    }

    public void loadOrdersByTypeFromNet(int page, int pageSize, int type, long month, int status, long shop) {
        if (netSource == null) {
            netSource = new IndexDataApi();
        }
        // type 1 becomes promoter 0, and every other type becomes 1; for example, type 2 sends 1,
        // and so does type 0.
        Integer promoter = type == 1 ? 0 : 1;
        // A shop of 0 or below becomes null, so no shop value is passed; shop 42 is boxed and
        // passed as 42.
        Long shopBox = shop > 0 ? shop : null;
        // A status of 1 sends the month as "yyyy-MM"; any other status sends no month filter.
        String monthStr = status == 1 ? DateUtils.format(month, "yyyy-MM") : null;
        getView().onLoadStart();
        // Only page, pageSize, promoter, monthStr and shopBox vary between calls; the two null
        // slots are always null here.
        netSource.fetchOrderList(page, pageSize, promoter, null, monthStr, null, shopBox, new IndexDataApi.OrderListCallback() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if (getView() == null) return;
                // Each callback keeps the type of its own call, so the view can tell which list a
                // page belongs to when requests for different types overlap.
                getView().showOrdersByStatus(bean, type);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });

    }

    public void loadOrdersByTypeFromLocal(int page, int pageSize, int type, long month, int status, long shop) {
        if (localSource == null) {
            localSource = new IndexReportApi();
        }
        // Same promoter, month and shop rules as the IndexDataApi path.
        Integer promoter = type == 1 ? 0 : 1;
        Long shopBox = shop > 0 ? shop : null;
        String monthStr = status == 1 ? DateUtils.format(month, "yyyy-MM") : null;
        getView().onLoadStart();
        // Uses the same argument layout as the fetchOrderList call in the IndexDataApi path.
        localSource.fetchReportOrderList(page, pageSize, promoter, null, monthStr, null, shopBox, new IndexReportApi.OrderListReportCallback() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if (getView() == null) return;
                getView().showOrdersByStatus(bean, type);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first. Then each source that was created is destroyed and
        // cleared, so the next load builds a new one.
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
