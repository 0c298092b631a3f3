/*
 * Loads a page of orders, filtered by date and group, for the order statistics view. loadStats
 * sends user type 0 to an IndexDataApi and any other type to an IndexReportApi. Both request
 * methods build the same filter: a fixed query type of 1, either a yyyy-MM-dd day or a yyyy-MM
 * month, and an optional group. They then pass it with page and size to the matching fetch call.
 * Each API is made on first use, kept for later calls and released in onDestroy. Results go to
 * showOrders or showError, and the finishing callback ends the loading state.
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
 * 订单查询Presenter
 */

public class MainDetailsOrderByDatePresenter extends BasePresenter<OrderStatContract.OrderStatView> implements OrderStatContract.OrderStatModel {

    /**
     * Lazily created for user type 0 and held until onDestroy.
     */
    private IndexDataApi orderModel;
    private IndexReportApi orderModelV2;

    public MainDetailsOrderByDatePresenter(OrderStatContract.OrderStatView v, Context cxt) {
        super(v, cxt);
    }

    /**
     * 加载订单查询数据
     * @param page 页码
     * @param size 每页数量
     * @param timeValue 时间
     * @param groupId 小组ID
     * @param byDay 是否以日为单位
     */
    @Override
    public void loadStats(int page, int size, long timeValue, long groupId, boolean byDay) {
        if(UserUtils.getUserType() == 0) {
            requestOrdersByDateByModel(page, size, timeValue, groupId, byDay);
        }else {
            requestOrdersByDateByModelV2(page, size, timeValue, groupId, byDay);
        }
    }

    /**
     * 用户类型为0时请求的接口
     * @param page 页码
     * @param size 每页数量
     * @param timeValue 时间
     * @param groupId 小组ID
     * @param byDay 是否以日为单位
     */
    public void requestOrdersByDateByModel(int page, int size, long timeValue, long groupId, boolean byDay) {
        if(orderModel == null) orderModel = new IndexDataApi();

        // The query type is fixed at 1 here; the three filters stay null unless the checks below
        // set them.
        Integer queryType = 1;
        String queryMonth = null;
        String queryDay = null;
        Long queryGroup = null;

        // A timeValue of zero or below leaves both queryDay and queryMonth null; otherwise byDay
        // sets exactly one of them: true gives a yyyy-MM-dd day string, false gives a yyyy-MM
        // month string.
        if(timeValue > 0) {
            if(byDay) {
                queryDay = DateUtils.format(timeValue, "yyyy-MM-dd");
            }else {
                queryMonth = DateUtils.format(timeValue, "yyyy-MM");
            }
        }

        // Only a positive groupId is sent: groupId 7 passes 7, while 0 or a negative value passes
        // null.
        if(groupId > 0)
            queryGroup = groupId;

        getView().onLoadStart();

        // page and size go through unchanged; only the date and the group are converted before the
        // call.
        orderModel.fetchOrderList(page, size, queryType, null, queryMonth, queryDay, queryGroup, new IndexDataApi.OrderListCallback() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if(getView() == null) return;
                getView().showOrders(bean);
            }

            @Override
            public void onError(int code, String message) {
                if(getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                // Every callback checks getView() for null before touching the view; this one ends
                // the loading state started by onLoadStart.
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
     * @param timeValue 时间
     * @param groupId 小组ID
     * @param byDay 是否以日为单位
     */
    public void requestOrdersByDateByModelV2(final int page, final int size, long timeValue, long groupId, final boolean byDay) {
        // Lazily created IndexReportApi for every user type other than 0, reused across calls.
        if(orderModelV2 == null) orderModelV2 = new IndexReportApi();

        Integer queryType = 1;
        String queryMonth = null;
        String queryDay = null;
        Long queryGroup = null;

        // The same rule as the type-0 path: no date for a non-positive timeValue, otherwise a day
        // or a month chosen by byDay.
        if(timeValue > 0) {
            if(byDay) {
                queryDay = DateUtils.format(timeValue, "yyyy-MM-dd");
            }else {
                queryMonth = DateUtils.format(timeValue, "yyyy-MM");
            }
        }

        if(groupId > 0)
            queryGroup = groupId;

        getView().onLoadStart();

        orderModelV2.fetchReportOrderList(page, size, queryType, null, queryMonth, queryDay, queryGroup, new IndexReportApi.OrderListReportCallback() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if(getView() == null) return;
                getView().showOrders(bean);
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each API is released only if it was built, then nulled so a later request recreates it.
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
