/*
 * Loads one page of shops for a given month for a ShopListView, using IndexDataApi when the stored
 * user type is 0 and IndexReportApi otherwise. Both paths map the monthDay selector to a status
 * filter and format beginTime as a yyyy-MM month. They then call onLoadStart and send the async
 * result to showShops or showError, and onFinish closes the loading state. Clients are created on
 * first use and released in onDestroy.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class ShopListMonthPresenter extends BasePresenter<ShopListContract2.ShopListView> implements ShopListContract2.ShopListModel {

    private IndexDataApi shopApi;
    private IndexReportApi shopApiAlt;

    public ShopListMonthPresenter(ShopListContract2.ShopListView view, Context context) {
        super(view, context);
    }

    /**
     * The user type is read again on every call, so a change takes effect on the next page.
     */
    @Override
    public void loadShops(int pageNo, int pageSize, int monthDay, long beginTime) {
        int type = UserUtils.getUserType();
        if (type == 0) {
            fetchShops(pageNo, pageSize, monthDay, beginTime);
        } else {
            fetchShopsAlt(pageNo, pageSize, monthDay, beginTime);
        }
    }

    public void fetchShops(int pageNo, int pageSize, int monthDay, long beginTime) {
        if (shopApi == null) {
            shopApi = new IndexDataApi();
        }
        // monthDay 1 sends no status (null), 2 sends status 1, and any other value, such as 0 or
        // 3, sends status 0.
        Integer status = null;
        if (monthDay == 1) {
            status = null;
        } else if (monthDay == 2) {
            status = 1;
        } else {
            status = 0;
        }
        // Unlike the order presenters, there is no positive-value guard here. beginTime is always
        // formatted and sent as the month, and the sixth argument is left null.
        String searchMonth = DateUtils.format(beginTime, "yyyy-MM");
        getView().onLoadStart();
        shopApi.fetchShopListByDay(pageNo, pageSize, status, null, searchMonth, null, new IndexDataApi.ShopListCallback() {
            @Override
            public void onSuccess(ShopList shopList) {
                // getView() may be null once the response arrives, and each callback returns early
                // in that case.
                if (getView() == null) {
                    return;
                }
                getView().showShops(shopList);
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
                // dismissLoading, then onLoadEnd, closing what onLoadStart opened before the
                // request.
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Same status mapping and month formatting as fetchShops, sent through
     * IndexReportApi.fetchReportShopListByDay.
     */
    public void fetchShopsAlt(int pageNo, int pageSize, int monthDay, long beginTime) {
        if (shopApiAlt == null) {
            shopApiAlt = new IndexReportApi();
        }
        Integer status = null;
        if (monthDay == 1) {
            status = null;
        } else if (monthDay == 2) {
            status = 1;
        } else {
            status = 0;
        }
        String searchMonth = DateUtils.format(beginTime, "yyyy-MM");
        getView().onLoadStart();
        shopApiAlt.fetchReportShopListByDay(pageNo, pageSize, status, null, searchMonth, null, new IndexReportApi.ShopListReportCallback() {
            @Override
            public void onSuccess(ShopList shopList) {
                if (getView() == null) {
                    return;
                }
                getView().showShops(shopList);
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
        // Runs the base teardown first, then destroys and nulls each client that exists so a later
        // load rebuilds it.
        super.onDestroy();
        if (shopApi != null) {
            shopApi.onDestroy();
            shopApi = null;
        }
        if (shopApiAlt != null) {
            shopApiAlt.onDestroy();
            shopApiAlt = null;
        }
    }
}
