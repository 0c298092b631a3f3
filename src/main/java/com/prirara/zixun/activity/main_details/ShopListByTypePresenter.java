/*
 * Loads a page of shops filtered by a type code, sending the query to IndexApi when
 * UserUtils.getUserType() is 0 and to IndexApiAlt otherwise. Both paths call onLoadStart, map the
 * type to a nullable status, run queryShopsByDate and pass the result to showShopsPaged. Errors go
 * to showError, and completion calls hideLoading then onLoadEnd. Sources are created on first use
 * and released by onDestroy, and every callback returns early once getView() is null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.ShopList;

public class ShopListByTypePresenter extends BasePresenter<ShopListPagedContract.View2> implements ShopListPagedContract.Presenter {

    private IndexApi netSource;
    private IndexApiAlt localSource;

    public ShopListByTypePresenter(ShopListPagedContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadShopsPaged(int page, int pageSize, int type) {
        // The user type is read again on every call, so a change in type switches source on the
        // next page without a new presenter.
        if (com.prirara.zixun.utils.UserUtils.getUserType() == 0) {
            loadShopsByTypeFromNet(page, pageSize, type);
        } else {
            loadShopsByTypeFromLocal(page, pageSize, type);
        }
    }

    public void loadShopsByTypeFromNet(int page, int pageSize, int type) {
        if (netSource == null) {
            netSource = new IndexApi();
        }
        getView().onLoadStart();
        // type maps to status as follows: 1 gives null, 2 gives 1, and any other value gives 0.
        // For example, type 3 sends 0, the same as type 0.
        Integer status = type == 1 ? null : (type == 2 ? 1 : 0);
        // Only page, pageSize and status come from the caller; the two trailing nulls are passed
        // unchanged.
        netSource.queryShopsByDate(page, pageSize, status, null, null, new IndexApi.ShopCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                if (getView() == null) return;
                getView().showShopsPaged(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });

    }

    public void loadShopsByTypeFromLocal(int page, int pageSize, int type) {
        if (localSource == null) {
            localSource = new IndexApiAlt();
        }
        getView().onLoadStart();
        // Same type-to-status mapping as the IndexApi path, so both sources receive the same
        // filter for the same type.
        Integer status = type == 1 ? null : (type == 2 ? 1 : 0);
        localSource.queryShopsByDate(page, pageSize, status, null, null, new IndexApiAlt.ShopAltCallback() {
            @Override
            public void onSuccess(ShopList bean) {
                if (getView() == null) return;
                getView().showShopsPaged(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each source that was created is destroyed and cleared after super.onDestroy(), so the
        // null checks in the load methods recreate it when needed.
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
