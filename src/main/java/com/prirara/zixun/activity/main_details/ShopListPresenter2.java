/*
 * Loads a page of shops for the current type code, sending the query to IndexDataApi when
 * UserUtils.getUserType() is 0 and to IndexReportApi otherwise. Both paths map the type to a
 * nullable status, call onLoadStart, run the by-day shop query and pass the list to showShops.
 * Errors go to showError, and the finish callback calls hideLoading then onLoadEnd. The sources
 * are created on first use and destroyed and cleared in onDestroy. Callbacks skip the view once
 * getView() returns null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.UserUtils;

public class ShopListPresenter2 extends BasePresenter<ShopListContract.View2> implements ShopListContract.Presenter {


    private IndexDataApi netSource;
    private IndexReportApi localSource;

    public ShopListPresenter2(ShopListContract.View2 view, Context context) {
        super(view, context);
    }



    @Override
    public void loadShops(int page, int pageSize, int type) {
        // The branch is evaluated on every call, so the source follows the user type at the time
        // of the request.
        if (UserUtils.getUserType() == 0) {
            loadShopsFromNet(page, pageSize, type);
        } else {
            loadShopsFromLocal(page, pageSize, type);
        }
    }

    public void loadShopsFromNet(int page, int pageSize, int type) {
        if (netSource == null) {
            netSource = new IndexDataApi();
        }
        // type 1 gives null, type 2 gives 1, and every other value gives 0; for example, type 5
        // sends 0.
        Integer status = type == 1 ? null : (type == 2 ? 1 : 0);
        getView().onLoadStart();
        // Only page, pageSize and status come from the caller; the three nulls are passed to
        // fetchShopListByDay unchanged.
        netSource.fetchShopListByDay(page, pageSize, status, null, null, null, new IndexDataApi.ShopListCallback() {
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
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    public void loadShopsFromLocal(int page, int pageSize, int type) {
        if (localSource == null) {
            localSource = new IndexReportApi();
        }
        // Same mapping as loadShopsFromNet, so both sources receive an identical status for a
        // given type.
        Integer status = type == 1 ? null : (type == 2 ? 1 : 0);
        getView().onLoadStart();
        localSource.fetchReportShopListByDay(page, pageSize, status, null, null, null, new IndexReportApi.ShopListReportCallback() {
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
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first. Then each created source is released and its field
        // cleared, so a later load rebuilds it.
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
