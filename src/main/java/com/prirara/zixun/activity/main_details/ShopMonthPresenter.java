/*
 * Loads a month's page of shops filtered by type, querying IndexDataApi when
 * UserUtils.getUserType() is 0 and IndexReportApi otherwise. Both paths turn the month into a
 * "yyyy-MM" string, map the type to a nullable promoter value, call onLoadStart and pass the list
 * to showShops. Errors go to showError. On finish they call hideRefresh and onLoadEnd rather than
 * hideLoading. Sources are created on first use and destroyed and cleared in onDestroy, and
 * callbacks skip the view once getView() is null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.DateUtils;

public class ShopMonthPresenter extends BasePresenter<ShopListRefreshContract.View2> implements ShopListRefreshContract.Presenter {


    private IndexDataApi netSource;
    private IndexReportApi localSource;

    public ShopMonthPresenter(ShopListRefreshContract.View2 view, Context context) {
        super(view, context);
    }



    @Override
    public void loadShops(int page, int pageSize, int type, long month) {
        // The user type is checked per call, so consecutive loads can go to different sources if
        // it changes between them.
        if (com.prirara.zixun.utils.UserUtils.getUserType() == 0) {
            loadShopsByMonthFromNet(page, pageSize, type, month);
        } else {
            loadShopsByMonthFromLocal(page, pageSize, type, month);
        }
    }

    public void loadShopsByMonthFromNet(int page, int pageSize, int type, long month) {
        if (netSource == null) {
            netSource = new IndexDataApi();
        }
        // A month of 0 or below falls back to the current time, so this query always carries a
        // month string. The order presenters, by contrast, drop the month filter in that case.
        String searchMonth = month > 0 ? DateUtils.format(month, "yyyy-MM") : DateUtils.format(System.currentTimeMillis(), "yyyy-MM");
        // type 1 gives null, type 2 gives 1, and any other value gives 0; for example, type 4
        // sends 0.
        Integer promoter = type == 1 ? null : (type == 2 ? 1 : 0);
        getView().onLoadStart();
        netSource.fetchShopList(page, pageSize, promoter, searchMonth, null, new IndexDataApi.ShopListCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                if (getView() == null) return;
                getView().showShops(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                // This ends the view's refresh state through hideRefresh, not hideLoading;
                // onLoadEnd still follows, as in the other presenters.
                getView().hideRefresh();
                getView().onLoadEnd();
            }
        });
    }

    public void loadShopsByMonthFromLocal(int page, int pageSize, int type, long month) {
        if (localSource == null) {
            localSource = new IndexReportApi();
        }
        // Same month fallback and type mapping as the IndexDataApi path, so both sources receive
        // identical filters.
        String searchMonth = month > 0 ? DateUtils.format(month, "yyyy-MM") : DateUtils.format(System.currentTimeMillis(), "yyyy-MM");
        Integer promoter = type == 1 ? null : (type == 2 ? 1 : 0);
        getView().onLoadStart();
        localSource.fetchReportShopList(page, pageSize, promoter, searchMonth, null, new IndexReportApi.ShopListReportCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                if (getView() == null) return;
                getView().showShops(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                // Same finish sequence as the IndexDataApi path: hideRefresh, then onLoadEnd.
                getView().hideRefresh();
                getView().onLoadEnd();
            }
        });
    }
    
    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the sources are released. Each source is destroyed and
        // then nulled, so the next load creates a new one.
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
