/*
 * Fetches advance sale pages and counts for a View2 and picks the API client by user type. User
 * type 0 uses AdvanceSaleApi, and any other type uses AdvanceSaleApi2. Each client is created on
 * first use and then reused. Every callback checks that the view is still present before it sends
 * success to showSales or showCount, failures to showError, and completion to stopRefresh and
 * onLoadEnd.
 */
package com.prirara.zixun.activity.order;

import android.content.Context;

import com.prirara.zixun.api.AdvanceSaleApi;
import com.prirara.zixun.api.AdvanceSaleApi2;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.advance.AdvanceCountBean;
import com.prirara.zixun.bean.advance.AdvanceSale;
import com.prirara.zixun.utils.UserUtils;

public class AdvanceSalePresenter extends BasePresenter<AdvanceSaleContract.View2> implements AdvanceSaleContract.Presenter{

    /**
     * Each client is kept once created, so both can exist together if the user type differs
     * between calls.
     */
    private AdvanceSaleApi apiService2;
    private AdvanceSaleApi2 backupApiService;
    public AdvanceSalePresenter(AdvanceSaleContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadSales(int type, int page, int size) {
        if(UserUtils.getUserType() == 0) {
            if (apiService2 == null) apiService2 = new AdvanceSaleApi();
            // onLoadStart is signalled before the request is sent, and the onComplete callback
            // pairs it with onLoadEnd.
            getView().onLoadStart();
            apiService2.loadAdvanceSales(type, page, size, new AdvanceSaleApi.AdvanceSaleCallback() {
                @Override
                public void onSuccess(AdvanceSale sales) {
                    // The view may be gone by the time the reply arrives, so the result is dropped
                    // rather than shown.
                    if (getView() == null) return;
                    getView().showSales(sales);
                }

                @Override
                public void onError(int code, String error) {
                    if (getView() == null) return;
                    getView().showError(code, error);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().stopRefresh();
                    getView().onLoadEnd();
                }
            });
        } else {
            // AdvanceSaleApi2 names its error callback onFailure rather than onError, but errors
            // are forwarded the same way.
            if (backupApiService == null) backupApiService = new AdvanceSaleApi2();
            getView().onLoadStart();
            backupApiService.queryAdvanceSales(type, page, size, new AdvanceSaleApi2.AdvanceSaleCallback() {
                @Override
                public void onSuccess(AdvanceSale sales) {
                    if (getView() == null) return;
                    getView().showSales(sales);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) return;
                    getView().showError(code, error);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().stopRefresh();
                    getView().onLoadEnd();
                }
            });
        }

    }

    @Override
    public void loadCount() {
        // Count loading picks the client the same way as loadSales but signals no onLoadStart.
        if(UserUtils.getUserType() == 0) {
            if (apiService2 == null) apiService2 = new AdvanceSaleApi();
            apiService2.loadAdvanceCount(new AdvanceSaleApi.AdvanceCountCallback() {
                @Override
                public void onSuccess(AdvanceCountBean bean) {
                    if (getView() == null) return;
                    getView().showCount(bean);
                }

                @Override
                public void onError(int code, String error) {
                    if (getView() == null) return;
                    getView().showError(code, error);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    // Completing a count request also ends any pull refresh the view is showing.
                    getView().stopRefresh();
                    getView().onLoadEnd();
                }
            });
        } else {
            if (backupApiService == null) backupApiService = new AdvanceSaleApi2();
            backupApiService.queryAdvanceCount(new AdvanceSaleApi2.AdvanceCountCallback() {
                @Override
                public void onSuccess(AdvanceCountBean bean) {
                    if (getView() == null) return;
                    getView().showCount(bean);
                }

                @Override
                public void onFailure(int code, String error) {
                    if (getView() == null) return;
                    getView().showError(code, error);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().stopRefresh();
                    getView().onLoadEnd();
                }
            });
        }
    }
}
