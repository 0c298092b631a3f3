/*
 * Serves two kinds of screen: the shop and order lists, and the index pages. Every public loader
 * checks UserUtils.getUserType() on each call. It then passes the arguments to a request method:
 * user type 0 uses IndexApi or IndexDataApi, and any other type uses IndexApiAlt or
 * IndexReportApi. Each request method creates its API object on first use and turns the long date
 * and the sendType or shopType code into query values. It then calls onLoadStart, issues the
 * request, and lets the callback hand the data to one view method and end the loading state. The
 * four API fields are shared by all request methods and released together in onDestroy.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * Presenter for the shop and order lists of the details pages, and for the monthly index pages.
 * Each request goes to one of two backends depending on the user type.
 * The view is a ShopOrderView for the search screen or a MainDetailsView for the history screen.
 */
public class MainDetailsPresenter extends BasePresenter<MvpView>
        implements ShopOrderContract.ShopOrderModel, MainDetailsContract.MainDetailsModel {

    /**
     * IndexApi instance shared by the pageType 1 index page, the by-type and by-day shop queries
     * and the range-and-month order query for user type 0. It is created on the first call that
     * needs it, and onDestroy releases it and resets it to null.
     */
    private IndexApi apiModel;
    /**
     * IndexDataApi instance shared by the order list, the daily, by-day and monthly shop lists,
     * and every index page except pageType 1, for user type 0. It has the same lazy creation and
     * release as apiModel.
     */
    private IndexDataApi orderApiModel;
    /**
     * IndexApiAlt instance that takes apiModel's role when getUserType() is not 0. It is created
     * and released the same way.
     */
    private IndexApiAlt cacheModel;
    /**
     * IndexReportApi instance that takes orderApiModel's role when getUserType() is not 0. It is
     * created and released the same way.
     */
    private IndexReportApi orderCacheModel;

    /**
     * Build with this constructor before using the shop and order loaders, because their callbacks
     * reach the view through getView(), which casts to ShopOrderView.
     */
    public MainDetailsPresenter(ShopOrderContract.ShopOrderView mainView, Context context) {
        super(mainView, context);
    }

    /**
     * Build with this constructor before calling loadDetail, because the index callbacks reach the
     * view through getDetailsView(), which casts to MainDetailsView.
     */
    public MainDetailsPresenter(MainDetailsContract.MainDetailsView mainView, Context context) {
        super(mainView, context);
    }

    /**
     * The shop and order requests call back a ShopOrderView.
     */
    @Override
    protected ShopOrderContract.ShopOrderView getView() {
        // The cast throws ClassCastException when the held view is non-null and does not implement
        // ShopOrderView. A null view casts to null, which is what the callbacks test for.
        return (ShopOrderContract.ShopOrderView) super.getView();
    }

    /**
     * The index requests call back a MainDetailsView.
     */
    protected MainDetailsContract.MainDetailsView getDetailsView() {
        // Same cast rule as getView() but for MainDetailsView, so a presenter holding a view
        // without that interface fails here on the index path.
        return (MainDetailsContract.MainDetailsView) super.getView();
    }

    @Override
    public void loadShopDetail(int id, int pageSize, int pageType, String q, long date, int shopType) {
        if (apiModel == null) {
            apiModel = new IndexApi();
        }
        // pageType 1 asks for shops by shopType with no month, and 2 asks for shops on the single
        // day of date. 3 asks for shops by shopType within date's month, formatted "yyyy-MM". Any
        // other value sends nothing and never calls the view. id and pageSize travel on as the
        // when and mType arguments.
        if (pageType == 1) {
            loadOrdersByType(id, pageSize, q, shopType, null);
        } else if (pageType == 2) {
            loadOrdersByDate(id, pageSize, q, date);
        } else if (pageType == 3) {
            // Same request as pageType 1 except that the month string fills the last argument.
            // With pageType 1 it is null, so no month goes to the API.
            loadOrdersByType(id, pageSize, q, shopType, DateUtils.format(date, "yyyy-MM"));
        }
    }

    @Override
    public void loadShopOrdersByDate(int when, int mType, int sendType, long date, String q) {
        // The user type is read again on every call, so a change takes effect on the next request.
        // Type 0 uses IndexDataApi and any other value uses IndexReportApi.
        if (UserUtils.getUserType() == 0) {
            requestOrders(when, mType, sendType, date, q);
        } else {
            requestCachedOrders(when, mType, sendType, date, q);
        }
    }

    /**
     * Public, so calling it directly skips the user type check. The finished list goes to
     * showOrderRefresh together with the caller's sendType, unchanged.
     */
    public void requestOrders(int when, int mType, int sendType, long date, String q) {
        if (orderApiModel == null) {
            orderApiModel = new IndexDataApi();
        }
        // Order lists map sendType 1 to saleReturn 0 and every other value to 1. For example,
        // sendType 2 sends 1, and so do 0 and -1.
        Integer saleReturn = sendType == 1 ? 0 : 1;
        // This request filters to one day. The formatted "yyyy-MM-dd" string fills the day
        // argument, and the month and due arguments are null.
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        // onLoadStart is called with no null check, so a view must be attached when the request
        // starts. The matching onLoadEnd comes from onFinish.
        getView().onLoadStart();
        orderApiModel.fetchOrderList(
                when, mType, saleReturn, q, null, dateStr, null,
                new IndexDataApi.OrderListCallback() {
                    @Override
                    public void onSuccess(OrderListBean data) {
                        // getView() is read again when the callback runs. When it returns null the
                        // update is skipped, and the same guard repeats in every callback below.
                        if (getView() == null) return;
                        getView().showOrderRefresh(data, sendType);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().showError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        if (getView() == null) return;
                        // Loading teardown happens only in onFinish, dismissLoading first and then
                        // onLoadEnd. onSuccess and onError do not touch the loading state.
                        getView().dismissLoading();
                        getView().onLoadEnd();
                    }
                });
    }

    /**
     * Twin of requestOrders for non-zero user types. It uses the same saleReturn mapping, the same
     * day filter and the same view calls, but goes through IndexReportApi.
     */
    public void requestCachedOrders(int when, int mType, int sendType, long date, String q) {
        if (orderCacheModel == null) {
            orderCacheModel = new IndexReportApi();
        }
        Integer saleReturn = sendType == 1 ? 0 : 1;
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        getView().onLoadStart();
        // fetchReportOrderList takes the same seven arguments in the same order as fetchOrderList,
        // so the two stay interchangeable.
        orderCacheModel.fetchReportOrderList(
                when, mType, saleReturn, q, null, dateStr, null,
                new IndexReportApi.OrderListReportCallback() {
                    @Override
                    public void onSuccess(OrderListBean data) {
                        if (getView() == null) return;
                        getView().showOrderRefresh(data, sendType);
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
    public void exportShopByDate(int when, int mType, int sendType, long date, String q) {
        if (UserUtils.getUserType() == 0) {
            requestShopsByDay(when, mType, sendType, date, q);
        } else {
            requestCachedShopsByDay(when, mType, sendType, date, q);
        }
    }

    public void requestShopsByDay(int when, int mType, int sendType, long date, String q) {
        if (orderApiModel == null) {
            orderApiModel = new IndexDataApi();
        }
        // Shop queries use a three-way mapping: sendType 1 leaves saleReturn null, 2 sends 1, and
        // any other value sends 0. For example, sendType 3 gives 0.
        Integer saleReturn = sendType == 1 ? null : (sendType == 2 ? 1 : 0);
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        getView().onLoadStart();
        orderApiModel.fetchShopListDaily(
                when, mType, saleReturn, q, null, dateStr, new IndexDataApi.ShopListCallback() {
                    @Override
                    public void onSuccess(ShopList data) {
                        if (getView() == null) return;
                        getView().showShops(data);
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

    /**
     * Twin of requestShopsByDay for non-zero user types, with the same mapping and day string,
     * sent to IndexReportApi.
     */
    public void requestCachedShopsByDay(int when, int mType, int sendType, long date, String q) {
        if (orderCacheModel == null) {
            orderCacheModel = new IndexReportApi();
        }
        Integer saleReturn = sendType == 1 ? null : (sendType == 2 ? 1 : 0);
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        getView().onLoadStart();
        orderCacheModel.fetchReportShopListDaily(
                when, mType, saleReturn, q, null, dateStr, new IndexReportApi.ShopListReportCallback() {
                    @Override
                    public void onSuccess(ShopList data) {
                        if (getView() == null) return;
                        getView().showShops(data);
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
    public void loadShopOrders(int when, int mType, int sendType, long date, long dueDate, String q) {
        if (UserUtils.getUserType() == 0) {
            requestOrdersRange(when, mType, sendType, date, dueDate, q);
        } else {
            requestCachedOrdersRange(when, mType, sendType, date, dueDate, q);
        }
    }

    public void requestOrdersRange(int when, int mType, int sendType, long date, long dueDate, String q) {
        if (orderApiModel == null) {
            orderApiModel = new IndexDataApi();
        }
        Integer saleReturn = sendType == 1 ? 0 : 1;
        // A date of 0 or less leaves the month argument null. Otherwise the month is sent as
        // "yyyy-MM" and the day argument stays null.
        String monthStr = date > 0 ? DateUtils.format(date, "yyyy-MM") : null;
        // A dueDate of 0 or less becomes null. A positive value is boxed to Long and sent as is,
        // so dueDate 0 gives null and dueDate 5 gives 5.
        Long dueStr = dueDate > 0 ? dueDate : null;
        getView().onLoadStart();
        // Same call as requestOrders but with the filters swapped: the month and due arguments are
        // set and the day argument is null.
        orderApiModel.fetchOrderList(
                when, mType, saleReturn, q, monthStr, null, dueStr,
                new IndexDataApi.OrderListCallback() {
                    @Override
                    public void onSuccess(OrderListBean data) {
                        if (getView() == null) return;
                        getView().showOrderExport(data, sendType);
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

    /**
     * Twin of requestOrdersRange for non-zero user types. It builds the same null-for-non-positive
     * month and due values and sends them to IndexReportApi.
     */
    public void requestCachedOrdersRange(int when, int mType, int sendType, long date, long dueDate, String q) {
        if (orderCacheModel == null) {
            orderCacheModel = new IndexReportApi();
        }
        Integer saleReturn = sendType == 1 ? 0 : 1;
        String monthStr = date > 0 ? DateUtils.format(date, "yyyy-MM") : null;
        Long dueStr = dueDate > 0 ? dueDate : null;
        getView().onLoadStart();
        orderCacheModel.fetchReportOrderList(
                when, mType, saleReturn, q, monthStr, null, dueStr,
                new IndexReportApi.OrderListReportCallback() {
                    @Override
                    public void onSuccess(OrderListBean data) {
                        if (getView() == null) return;
                        getView().showOrderExport(data, sendType);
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
    public void refreshShop(int when, int mType, int sendType, long date, String q) {
        if (UserUtils.getUserType() == 0) {
            requestShopsByMonth(when, mType, sendType, date, q);
        } else {
            requestCachedShopsByMonth(when, mType, sendType, date, q);
        }
    }

    public void requestShopsByMonth(int when, int mType, int sendType, long date, String q) {
        if (orderApiModel == null) {
            orderApiModel = new IndexDataApi();
        }
        // Uses the same date guard as the order range: a date of 0 or less sends no month string.
        String monthStr = date > 0 ? DateUtils.format(date, "yyyy-MM") : null;
        Integer saleReturn = sendType == 1 ? null : (sendType == 2 ? 1 : 0);
        getView().onLoadStart();
        // The month string goes in the argument after q and the next argument is null, so the
        // month filters this list.
        orderApiModel.fetchShopListByDay(
                when, mType, saleReturn, q, monthStr, null, new IndexDataApi.ShopListCallback() {
                    @Override
                    public void onSuccess(ShopList data) {
                        if (getView() == null) return;
                        getView().showShops(data);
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

    /**
     * Twin of requestShopsByMonth for non-zero user types, through fetchReportShopListByDay with
     * the same arguments.
     */
    public void requestCachedShopsByMonth(int when, int mType, int sendType, long date, String q) {
        if (orderCacheModel == null) {
            orderCacheModel = new IndexReportApi();
        }
        String monthStr = date > 0 ? DateUtils.format(date, "yyyy-MM") : null;
        Integer saleReturn = sendType == 1 ? null : (sendType == 2 ? 1 : 0);
        getView().onLoadStart();
        orderCacheModel.fetchReportShopListByDay(
                when, mType, saleReturn, q, monthStr, null, new IndexReportApi.ShopListReportCallback() {
                    @Override
                    public void onSuccess(ShopList data) {
                        if (getView() == null) return;
                        getView().showShops(data);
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
    public void deleteShop(int when, int mType, int sendType, long date, String q) {
        if (UserUtils.getUserType() == 0) {
            requestShopsByMonthPage(when, mType, sendType, date, q);
        } else {
            requestCachedShopsByMonthPage(when, mType, sendType, date, q);
        }
    }

    public void requestShopsByMonthPage(int when, int mType, int sendType, long date, String q) {
        if (orderApiModel == null) {
            orderApiModel = new IndexDataApi();
        }
        // This path has no date > 0 guard, unlike requestShopsByMonth, so the date is always
        // formatted and sent as the month.
        String monthStr = DateUtils.format(date, "yyyy-MM");
        Integer saleReturn = sendType == 1 ? null : (sendType == 2 ? 1 : 0);
        getView().onLoadStart();
        // fetchShopList takes the month before q, the reverse of the other shop fetches, and has
        // no day argument.
        orderApiModel.fetchShopList(
                when, mType, saleReturn, monthStr, q, new IndexDataApi.ShopListCallback() {
                    @Override
                    public void onSuccess(ShopList data) {
                        if (getView() == null) return;
                        getView().showShopExport(data);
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

    /**
     * Twin of requestShopsByMonthPage for non-zero user types. It uses the same unguarded month
     * and the same argument order through fetchReportShopList.
     */
    public void requestCachedShopsByMonthPage(int when, int mType, int sendType, long date, String q) {
        if (orderCacheModel == null) {
            orderCacheModel = new IndexReportApi();
        }
        String monthStr = DateUtils.format(date, "yyyy-MM");
        Integer saleReturn = sendType == 1 ? null : (sendType == 2 ? 1 : 0);
        getView().onLoadStart();
        orderCacheModel.fetchReportShopList(
                when, mType, saleReturn, monthStr, q, new IndexReportApi.ShopListReportCallback() {
                    @Override
                    public void onSuccess(ShopList data) {
                        if (getView() == null) return;
                        getView().showShopExport(data);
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
    public void exportShopOrders(int when, int mType, int sendType, long date, long dueDate, String q) {
        if (UserUtils.getUserType() == 0) {
            requestOrdersByRangeAndMonth(when, mType, sendType, date, dueDate, q);
        } else {
            requestCachedOrdersByRangeAndMonth(when, mType, sendType, date, dueDate, q);
        }
    }

    public void requestOrdersByRangeAndMonth(int when, int mType, int sendType, long date, long dueDate, String q) {
        if (apiModel == null) {
            apiModel = new IndexApi();
        }
        // Here sendType 1 sends saleReturn 1 and any other value sends 0. For example, sendType 2
        // sends 0 on this path but 1 in requestOrdersRange.
        Integer saleReturn = sendType == 1 ? 1 : 0;
        String monthStr = date > 0 ? DateUtils.format(date, "yyyy-MM") : null;
        Long dueStr = dueDate > 0 ? dueDate : null;
        getView().onLoadStart();
        // Argument order differs from the IndexDataApi calls: dueDate goes third exactly as
        // received, the month fourth, then two nulls, then saleReturn and q.
        apiModel.queryOrdersByDate(
                when, mType, dueDate, monthStr, null, null, saleReturn, q,
                new IndexApi.OrderCallback() {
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

                    // IndexApi callbacks end with onComplete rather than onFinish, with the same
                    // teardown order.
                    @Override
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().dismissLoading();
                        getView().onLoadEnd();
                    }
                });
    }

    /**
     * Twin of requestOrdersByRangeAndMonth for non-zero user types. It makes the same
     * queryOrdersByDate call with the same arguments on IndexApiAlt.
     */
    public void requestCachedOrdersByRangeAndMonth(int when, int mType, int sendType, long date, long dueDate, String q) {
        if (cacheModel == null) {
            cacheModel = new IndexApiAlt();
        }
        Integer saleReturn = sendType == 1 ? 1 : 0;
        String monthStr = date > 0 ? DateUtils.format(date, "yyyy-MM") : null;
        Long dueStr = dueDate > 0 ? dueDate : null;
        getView().onLoadStart();
        cacheModel.queryOrdersByDate(
                when, mType, dueDate, monthStr, null, null, saleReturn, q,
                new IndexApiAlt.OrderAltCallback() {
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
                    public void onComplete() {
                        if (getView() == null) return;
                        getView().dismissLoading();
                        getView().onLoadEnd();
                    }
                });
    }

    /**
     * Reached only from loadShopDetail with pageType 1 or 3. month is null for pageType 1 and
     * "yyyy-MM" for pageType 3.
     */
    private void loadOrdersByType(int when, int mType, String q, int shopType, String month) {
        if (UserUtils.getUserType() == 0) {
            requestOrdersByType(when, mType, q, shopType, month);
        } else {
            requestCachedOrdersByType(when, mType, q, shopType, month);
        }
    }

    private void requestOrdersByType(int when, int mType, String q, int shopType, String month) {
        if (apiModel == null) {
            apiModel = new IndexApi();
        }
        getView().onLoadStart();
        // shopType follows the shop mapping: 1 gives null, 2 gives 1, and anything else gives 0.
        // For example, shopType 0 sends 0.
        Integer saleReturn = shopType == 1 ? null : (shopType == 2 ? 1 : 0);
        // queryShopsByDate takes when, mType, saleReturn, q and then the month. The shop list goes
        // to showShops.
        apiModel.queryShopsByDate(when, mType, saleReturn, q, month, new IndexApi.ShopCallback() {
            @Override
            public void onSuccess(ShopList data) {
                if (getView() == null) return;
                getView().showShops(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Twin of requestOrdersByType for non-zero user types, with the same shopType mapping, through
     * IndexApiAlt.
     */
    private void requestCachedOrdersByType(int when, int mType, String q, int shopType, String month) {
        if (cacheModel == null) {
            cacheModel = new IndexApiAlt();
        }
        getView().onLoadStart();
        Integer saleReturn = shopType == 1 ? null : (shopType == 2 ? 1 : 0);
        cacheModel.queryShopsByDate(when, mType, saleReturn, q, month, new IndexApiAlt.ShopAltCallback() {
            @Override
            public void onSuccess(ShopList data) {
                if (getView() == null) return;
                getView().showShops(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Reached only from loadShopDetail with pageType 2. shopType is not passed, so this request
     * carries no sale-return value.
     */
    private void loadOrdersByDate(int when, int mType, String q, long date) {
        if (UserUtils.getUserType() == 0) {
            requestOrdersByDate(when, mType, q, date);
        } else {
            requestCachedOrdersByDate(when, mType, q, date);
        }
    }

    private void requestOrdersByDate(int when, int mType, String q, long date) {
        if (apiModel == null) {
            apiModel = new IndexApi();
        }
        getView().onLoadStart();
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        // The saleReturn argument is always null here, and the day string fills the last argument
        // before the callback.
        apiModel.queryShopsByDay(when, mType, null, q, dateStr, new IndexApi.ShopCallback() {
            @Override
            public void onSuccess(ShopList data) {
                if (getView() == null) return;
                getView().showShops(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Twin of requestOrdersByDate for non-zero user types, with the same day string and null
     * saleReturn, through IndexApiAlt.
     */
    private void requestCachedOrdersByDate(int when, int mType, String q, long date) {
        if (cacheModel == null) {
            cacheModel = new IndexApiAlt();
        }
        getView().onLoadStart();
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        cacheModel.queryShopsByDay(when, mType, null, q, dateStr, new IndexApiAlt.ShopAltCallback() {
            @Override
            public void onSuccess(ShopList data) {
                if (getView() == null) return;
                getView().showShops(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) return;
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Routes by user type to the index pages. pageType 1 gets the sales page through showIndex,
     * any other value gets the new-shop page through showIndexMore.
     */
    @Override
    public void loadDetail(int when, int mType, int pageType) {
        if (UserUtils.getUserType() == 0) {
            loadIndexPage(when, mType, pageType);
        } else {
            loadIndexPageAlt(when, mType, pageType);
        }
    }

    /**
     * Only pageType exactly 1 uses IndexApi and showIndex. Every other value, including 0 or a
     * negative one, uses IndexDataApi and showIndexMore.
     */
    public void loadIndexPage(int when, int mType, int pageType) {
        if (pageType == 1) {
            if (apiModel == null) {
                apiModel = new IndexApi();
            }
            // The index paths use getDetailsView() throughout. Like onLoadStart in the shop paths,
            // this call has no null check and needs a view attached.
            getDetailsView().onLoadStart();
            apiModel.queryIndexPage(when, mType, new IndexApi.IndexCallback() {
                @Override
                public void onSuccess(IndexBean data) {
                    if (getDetailsView() == null) return;
                    getDetailsView().showIndex(data);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getDetailsView() == null) return;
                    getDetailsView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getDetailsView() == null) return;
                    // Index callbacks end with finishRefresh, not dismissLoading, and then
                    // onLoadEnd.
                    getDetailsView().finishRefresh();
                    getDetailsView().onLoadEnd();
                }
            });
        } else {
            if (orderApiModel == null) {
                orderApiModel = new IndexDataApi();
            }
            getDetailsView().onLoadStart();
            // The index request takes only when and mType, with no date or filter arguments.
            orderApiModel.fetchIndexPage(when, mType, new IndexDataApi.IndexDataCallback() {
                @Override
                public void onSuccess(IndexBean data) {
                    if (getDetailsView() == null) return;
                    getDetailsView().showIndexMore(data);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getDetailsView() == null) return;
                    getDetailsView().showError(code, msg);
                }

                @Override
                public void onFinish() {
                    if (getDetailsView() == null) return;
                    getDetailsView().finishRefresh();
                    getDetailsView().onLoadEnd();
                }
            });
        }
    }

    /**
     * Same split for non-zero user types: pageType 1 comes from IndexApiAlt, and any other value
     * comes from IndexReportApi.
     */
    public void loadIndexPageAlt(int when, int mType, int pageType) {
        if (pageType == 1) {
            if (cacheModel == null) {
                cacheModel = new IndexApiAlt();
            }
            getDetailsView().onLoadStart();
            cacheModel.queryIndexPage(when, mType, new IndexApiAlt.IndexAltCallback() {
                @Override
                public void onSuccess(IndexBean data) {
                    if (getDetailsView() == null) return;
                    getDetailsView().showIndex(data);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getDetailsView() == null) return;
                    getDetailsView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getDetailsView() == null) return;
                    getDetailsView().finishRefresh();
                    getDetailsView().onLoadEnd();
                }
            });
        } else {
            if (orderCacheModel == null) {
                orderCacheModel = new IndexReportApi();
            }
            getDetailsView().onLoadStart();
            // fetchReportIndexPage takes the same two arguments as fetchIndexPage, and its data
            // goes to showIndexMore.
            orderCacheModel.fetchReportIndexPage(when, mType, new IndexReportApi.IndexReportCallback() {
                @Override
                public void onSuccess(IndexBean data) {
                    if (getDetailsView() == null) return;
                    getDetailsView().showIndexMore(data);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getDetailsView() == null) return;
                    getDetailsView().showError(code, msg);
                }

                @Override
                public void onFinish() {
                    if (getDetailsView() == null) return;
                    getDetailsView().finishRefresh();
                    getDetailsView().onLoadEnd();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiModel != null) {
            apiModel.onDestroy();
            apiModel = null;
        }
        if (orderApiModel != null) {
            orderApiModel.onDestroy();
            orderApiModel = null;
        }
        if (cacheModel != null) {
            cacheModel.onDestroy();
            cacheModel = null;
        }
        if (orderCacheModel != null) {
            orderCacheModel.onDestroy();
            orderCacheModel = null;
        }
    }
}
