/*
 * Turns filter selections into calls on three loaders and routes their results to LayerViewApi.
 * loadStatis, sendStatis and submitRequest map their parameters the same way: date range and b/t
 * bounds from the group, a grouping value from statisType, value and max/min from sort, field and
 * direction from order, and an integral range kept only when both ends are filled. loadStatis
 * fetches a list page, sendStatis sends the filters to the mail statistics loader, and
 * submitRequest only packs them into a HierarchyRequest. loadCount requests a group's count at
 * most once per minute. Each loader is created on first use and kept.
 */
package com.prirara.zixun.main.layer;

import android.content.Context;
import android.text.TextUtils;

import com.prirara.zixun.api.ManageListLoader;
import com.prirara.zixun.api.ShopkeeperMailStatisLoader;
import com.prirara.zixun.api.StatisCountLoader;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.hierarchy.CountBean;
import com.prirara.zixun.bean.hierarchy.Hierarchy;
import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;

public class LayerPresenter extends BasePresenter<LayerContract.LayerViewApi> implements LayerContract.LayerPresenterApi {
    private ManageListLoader statisService;
    private ShopkeeperMailStatisLoader sendService;
    private StatisCountLoader countService;

    public LayerPresenter(LayerContract.LayerViewApi viewApi, Context context) {
        super(viewApi, context);
    }

    @Override
    public void loadStatis(Hierarchy group, Hierarchy statisType, Hierarchy sort, Hierarchy order, String beginDate, String endDate, int b, int t, String start, String end, int pageIndex, int pageSize) {
        // Created on the first call and reused for every later page.
        if (statisService == null) {
            statisService = new ManageListLoader();
        }

        String startDate = null;
        String stopDate = null;
        String beginData = null;
        String endData = null;
        // The dates and the b/t bounds are used only when the group code is "parent_1" and both
        // dates are non-empty; otherwise all four stay null. group is dereferenced, so it must not
        // be null.
        if ("parent_1".equals(group.getCode()) && !TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
            startDate = beginDate;
            stopDate = endDate;
            beginData = b + "";
            endData = t + "";
        }

        String groupValue = statisType != null ? statisType.getStatisType() : null;
        String sortType = null;
        // A non-null sort overwrites the bounds set above: with group "parent_1", b = 10 and t =
        // 500 and a sort whose max is "100" and min is "0", the call carries "100" and "0", not
        // "10" and "500".
        if (sort != null) {
            sortType = sort.getValue();
            beginData = sort.getMaxValue();
            endData = sort.getMinValue();
        }
        String orderType = null;
        String orderValue = null;
        if (order != null) {
            // When the order type is "INVITE_REAL_NAME", only the order type is sent and its
            // getSort value is dropped.
            orderType = "INVITE_REAL_NAME".equals(order.getSortType()) ? null : order.getSort();
            orderValue = order.getSortType();
        }

        // The integral range is sent only when both ends are non-empty: "5" with "" becomes null
        // with null.
        if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
            start = null;
            end = null;
        }
        // getView() is used here without a null check, unlike in the callbacks, so the view must
        // be attached when loading starts.
        getView().onLoadStart();
        statisService.loadManageListPage(groupValue, orderType, orderValue, sortType
                , beginData, endData, startDate, stopDate, start, end, pageIndex, pageSize,
                "shopkeeper_statis", new ManageListLoader.ManageListCallback() {
                    @Override
                    public void onSuccess(ManageList manageList) {
                        // Each callback checks getView() first, so a response that arrives after
                        // the view is gone is ignored.
                        if (getView() == null) return;
                        getView().showList(manageList);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (getView() == null) return;
                        getView().showMessage("" + errorMessage);
                        // The error is shown as a message and is also passed to the view with 1 as
                        // the third argument.
                        getView().showErrorWithCode(errorCode, errorMessage, 1);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh and loading indicators are cleared here rather than in
                        // onSuccess or onError.
                        if (getView() == null) return;
                        getView().hideRefreshing();
                        getView().onLoadEnd();
                    }
                });
    }

    @Override
    public void sendStatis(Hierarchy group, Hierarchy statisType, Hierarchy sort, Hierarchy order, String beginDate, String endDate, int b, int t, String start, String end) {
        if (sendService == null) sendService = new ShopkeeperMailStatisLoader();

        String startDate = null;
        String stopDate = null;
        String beginData = null;
        String endData = null;
        if ("parent_1".equals(group.getCode()) && !TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
            startDate = beginDate;
            stopDate = endDate;
            beginData = b + "";
            endData = t + "";
        }

        String groupValue = statisType != null ? statisType.getStatisType() : null;
        String sortType = null;
        if (sort != null) {
            sortType = sort.getValue();
            beginData = sort.getMaxValue();
            endData = sort.getMinValue();
        }
        String orderType = null;
        String orderValue = null;
        if (order != null) {
            orderType = "INVITE_REAL_NAME".equals(order.getSortType()) ? null : order.getSort();
            orderValue = order.getSortType();
        }

        if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
            start = null;
            end = null;
        }

        sendService.loadMailStatis(groupValue, orderType, orderValue, sortType
                , beginData, endData, startDate, stopDate, "", start, end, new ShopkeeperMailStatisLoader.MailStatisCallback() {
                    @Override
                    public void onSuccess(Object objectBaseData) {
                        if (getView() == null) return;
                        getView().showMessage("发送成功");
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (getView() == null) return;
                        getView().showMessage(errorMessage);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    @Override
    public void loadCount(final Hierarchy hierarchy) {
        // Shared preferences hold, per group key, the minute of the last request, formatted as
        // yyyy-MM-dd HH:mm; hierarchy must not be null.
        String mark = SharedPrefsUtils.getString(context, hierarchy.getGroup());
        boolean isThisTime = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm").equals(mark);

        // Skip reloading when the count is known and was fetched within the current minute
        if (hierarchy.getCount() >= 0 && isThisTime) return;

        if (countService == null) {
            countService = new StatisCountLoader();
        }

        String groupValue = hierarchy.getGroup();
        // The stamp is written before the request, so a failed or unfinished request also counts
        // as this minute's load. Example: a stamp written at 12:05:10 makes a call at 12:05:40
        // return early if the count is already 3, while a call at 12:06:00 reloads.
        SharedPrefsUtils.putString(context, hierarchy.getGroup(), DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
            countService.loadCount(groupValue, null, "shopkeeper_statis_count", new StatisCountLoader.CountCallback() {
                @Override
                public void onSuccess(CountBean countBean) {
                    if (getView() == null) return;
                    getView().showCount(countBean, hierarchy);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (getView() == null) return;
                    getView().showError(errorCode, errorMessage);
                }

                @Override
                public void onFinish() {
                    if (getView() == null) return;
                    getView().hideRefreshing();
                }
            });

    }

    @Override
    public void submitRequest(Hierarchy group, Hierarchy statisType, Hierarchy sort, Hierarchy order, String beginDate, String endDate, int b, int t, String start, String end) {
        if (sendService == null) sendService = new ShopkeeperMailStatisLoader();

        String startDate = null;
        String stopDate = null;
        String beginData = null;
        String endData = null;
        if ("parent_1".equals(group.getCode()) && !TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
            startDate = beginDate;
            stopDate = endDate;
            beginData = b + "";
            endData = t + "";
        }

        String groupValue = statisType != null ? statisType.getStatisType() : null;
        String sortValue = null;
        if (sort != null) {
            sortValue = sort.getValue();
            beginData = sort.getMaxValue();
            endData = sort.getMinValue();
        }
        String orderType = null;
        String orderValue = null;
        if (order != null) {
            orderType = "INVITE_REAL_NAME".equals(order.getSortType()) ? null : order.getSort();
            orderValue = order.getSortType();
        }

        if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
            start = null;
            end = null;
        }

        HierarchyRequest request=new HierarchyRequest();
        request.setStatisType(groupValue);
        request.setSortType(orderType);
        request.setSort(orderValue);
        request.setValue(sortValue);
        // The max and min values come from sort when it is given; the group's b and t reach them
        // only when sort is null.
        request.setMaxValue(beginData);
        request.setMinValue(endData);
        request.setBeginDate(startDate);
        request.setEndDate(stopDate);
        request.setMinIntegral(start);
        request.setMaxIntegral(end);
        getView().showRequest(request);
    }
}
