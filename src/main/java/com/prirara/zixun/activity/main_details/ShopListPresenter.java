/*
 * Loads one page of shops for a single day for a DayInviteContract view, choosing IndexDataApi
 * when the stored user type is 0 and IndexReportApi otherwise. Both paths map the monthDay
 * selector to a status filter, format beginTime as a yyyy-MM-dd date and call onLoadStart. The
 * result goes to showShops or showError, and onFinish then calls hideLoading and onLoadEnd.
 * Clients are built on first use and released in onDestroy.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class ShopListPresenter extends BasePresenter<DayInviteContract.View2> implements DayInviteContract.Presenter {

    private IndexDataApi shopApi;
    private IndexReportApi shopApiAlt;

    public ShopListPresenter(DayInviteContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * requestShops checks the user type on each call rather than once at construction.
     */
    @Override
    public void requestShops(int pageNo, int pageSize, int monthDay, long beginTime) {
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
        // monthDay 1 gives a null status (no filter), 2 gives 1, and anything else, such as 0,
        // gives 0.
        Integer status = null;
        if (monthDay == 1) {
            status = null;
        } else if (monthDay == 2) {
            status = 1;
        } else {
            status = 0;
        }
        // beginTime is always formatted, with no positive-value guard. It is sent as the day
        // string in the sixth argument while the fifth, month position stays null.
        String startDate = DateUtils.format(beginTime, "yyyy-MM-dd");
        getView().onLoadStart();
        shopApi.fetchShopListDaily(pageNo, pageSize, status, null, null, startDate, new IndexDataApi.ShopListCallback() {
            @Override
            public void onSuccess(ShopList shopList) {
                // The view can be null when the response arrives, so each callback returns without
                // acting.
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
                // This view is closed with hideLoading, not the dismissLoading used in
                // ShopListMonthPresenter, followed by onLoadEnd.
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Does the same as fetchShops through IndexReportApi.fetchReportShopListDaily, with the same
     * status mapping and date format.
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
        String startDate = DateUtils.format(beginTime, "yyyy-MM-dd");
        getView().onLoadStart();
        shopApiAlt.fetchReportShopListDaily(pageNo, pageSize, status, null, null, startDate, new IndexReportApi.ShopListReportCallback() {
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
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // After the base teardown, each built client is destroyed and cleared so the lazy checks
        // can rebuild it.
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
