/*
 * Loads a page of sales details and forwards it to the view, choosing between two statistics APIs
 * by user type. Type 0 uses ProductStatisApi.loadDetails, and any other value uses
 * ProductStatisExtApi.loadDetailsExt. Each path puts the view into its loading state, creates its
 * API object on first use and keeps it for reuse. onComplete forwards completion and then ends the
 * loading state. Callbacks drop results once the view is gone, and onDestroy releases whichever
 * APIs were created.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;

import com.prirara.zixun.api.ProductStatisApi;
import com.prirara.zixun.api.ProductStatisExtApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetailsList;
import com.prirara.zixun.utils.UserUtils;

public class SaleDetailsPresenter extends BasePresenter<SaleDetailsContract.View2> implements SaleDetailsContract.Presenter {
    /**
     * Stays null until the first user-type-0 load.
     */
    private ProductStatisApi detailsApi;
    private ProductStatisExtApi detailsApiV2;

    public SaleDetailsPresenter(SaleDetailsContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadDetails(String startDate, String endDate, String keyword, String orderBy, int provideId, int pageSize) {
        if (UserUtils.getUserType() == 0) {
            loadDetailsV1(startDate, endDate, keyword, orderBy, provideId, pageSize);
        } else {
            loadDetailsV2(startDate, endDate, keyword, orderBy, provideId, pageSize);
        }
    }

    public void loadDetailsV1(String startDate, String endDate, String keyword, String orderBy, int provideId, int pageSize) {
        // The view enters its loading state before the API object is created; the matching
        // onLoadEnd comes in onComplete.
        getView().onLoadStart();
        if (detailsApi == null) {
            detailsApi = new ProductStatisApi();
        }
        // provideId and pageSize lead, following the API's parameter order rather than this
        // method's.
        detailsApi.loadDetails(provideId, pageSize, startDate, endDate, keyword, orderBy, new ProductStatisApi.ProductDetailsCallback() {

            @Override
            public void onSuccess(ProduceGoodsDetailsList response) {
                // A null view means the fragment or activity has detached, so the response is
                // discarded.
                if (getView() == null) return;
                getView().showDetails(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (getView() == null) return;
                getView().showError(errorCode, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                // Completion is forwarded first, then the loading state is closed.
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Same steps as loadDetailsV1, against the ext API.
     */
    public void loadDetailsV2(String startDate, String endDate, String keyword, String orderBy, int provideId, int pageSize) {
        getView().onLoadStart();
        if (detailsApiV2 == null) {
            detailsApiV2 = new ProductStatisExtApi();
        }
        detailsApiV2.loadDetailsExt(provideId, pageSize, startDate, endDate, keyword, orderBy, new ProductStatisExtApi.ProductExtDetailsCallback() {
            @Override
            public void onSuccess(ProduceGoodsDetailsList response) {
                if (getView() == null) return;
                getView().showDetails(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (getView() == null) return;
                getView().showError(errorCode, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either API may never have been created, hence the null checks before releasing it.
        if (detailsApi != null) {
            detailsApi.onDestroy();
            detailsApi = null;
        }
        if (detailsApiV2 != null) {
            detailsApiV2.onDestroy();
            detailsApiV2 = null;
        }
    }
}
