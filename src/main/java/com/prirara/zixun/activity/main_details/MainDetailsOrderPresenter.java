/*
 * Loads a page of orders for the order sort view, with an optional month and group filter.
 * loadOrderSort sends user type 0 to an IndexDataApi and any other type to an IndexReportApi, each
 * created on first use and released in onDestroy. Both paths map the view's type to a query type
 * and set a month only in time mode 1. They pass a null day. Each returns the original type
 * together with the result through showOrderItem, so the view receives the type it asked for along
 * with the data.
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
 * 订单列表Presenter
 */

public class MainDetailsOrderPresenter extends BasePresenter<OrderSortContract.OrderSortView> implements OrderSortContract.OrderSortModel {

    /**
     * Lazily built for user type 0 and nulled again in onDestroy.
     */
    private IndexDataApi orderModel;
    private IndexReportApi orderModelV2;

    public MainDetailsOrderPresenter(OrderSortContract.OrderSortView v, Context cxt) {
        super(v, cxt);
    }

    /**
     * 加载订单
     * @param page 页码
     * @param size 每页数量
     * @param type 类型（为1时查询类型0，否则查询类型1）
     * @param timeValue 时间
     * @param timeMode 时间模式（1：按月筛选）
     * @param groupId 分组ID
     */
    @Override
    public void loadOrderSort(int page, int size, int type, long timeValue, int timeMode, long groupId) {
        if(UserUtils.getUserType() == 0) {
            requestOrdersByModel(page, size, type, timeValue, timeMode, groupId);
        }else {
            requestOrdersByModelV2(page, size, type, timeValue, timeMode, groupId);
        }
    }

    /**
     * 用户类型为0时请求的接口
     * @param page 页码
     * @param size 每页数量
     * @param type 类型（为1时查询类型0，否则查询类型1）
     * @param timeValue 时间
     * @param timeMode 时间模式（1：按月筛选）
     * @param groupId 分组ID
     */
    public void requestOrdersByModel(int page, int size, int type, long timeValue, int timeMode, long groupId) {
        if(orderModel == null) orderModel = new IndexDataApi();

        // The view's type is inverted into the query type: type 1 sends 0, and any other value,
        // such as 0 or 2, sends 1.
        Integer queryType = (type == 1) ? 0 : 1;
        String queryMonth = null;
        Long queryGroup = null;
        // Only timeMode 1 sets a month filter; in any other mode timeValue is ignored, even when
        // it is nonzero.
        if(timeMode == 1)
            queryMonth = DateUtils.format(timeValue, "yyyy-MM");
        // A groupId of zero or below sends a null group; a positive id is sent as is.
        if(groupId > 0)
            queryGroup = groupId;

        getView().onLoadStart();

        // The day slot is always null from this presenter, so filtering by date is at most by
        // month.
        orderModel.fetchOrderList(page, size, queryType, null, queryMonth, null, queryGroup, new IndexDataApi.OrderListCallback() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if(getView() == null) return;
                // The untransformed type goes back with the bean, not queryType, so type 1 is
                // reported as 1 even though 0 was queried.
                getView().showOrderItem(bean, type);
            }

            @Override
            public void onError(int code, String message) {
                if(getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if(getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * 其他用户类型请求的接口
     * @param page 页码
     * @param size 每页数量
     * @param type 类型（为1时查询类型0，否则查询类型1）
     * @param timeValue 时间
     * @param timeMode 时间模式（1：按月筛选）
     * @param groupId 分组ID
     */
    public void requestOrdersByModelV2(int page, int size, final int type, long timeValue, int timeMode, long groupId) {
        // Lazily built IndexReportApi for user types other than 0, reused on later calls.
        if(orderModelV2 == null) orderModelV2 = new IndexReportApi();

        // Same inversion as the type-0 path: type 1 queries 0, anything else queries 1.
        Integer queryType = (type == 1) ? 0 : 1;
        String queryMonth = null;
        Long queryGroup = null;
        if(timeMode == 1)
            queryMonth = DateUtils.format(timeValue, "yyyy-MM");
        if(groupId > 0)
            queryGroup = groupId;

        getView().onLoadStart();

        orderModelV2.fetchReportOrderList(page, size, queryType, null, queryMonth, null, queryGroup, new IndexReportApi.OrderListReportCallback() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if(getView() == null) return;
                getView().showOrderItem(bean, type);
            }

            @Override
            public void onError(int code, String message) {
                if(getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                // Ends the loading state begun by onLoadStart, guarded like the other callbacks.
                if(getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases and clears only the APIs that were created, so either may be rebuilt by a later
        // request.
        if(orderModel != null) {
            orderModel.onDestroy();
            orderModel = null;
        }

        if(orderModelV2 != null) {
            orderModelV2.onDestroy();
            orderModelV2 = null;
        }
    }
}
