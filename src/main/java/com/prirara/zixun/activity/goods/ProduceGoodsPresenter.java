/*
 * Loads a page of goods for a date range and hands it to the view, choosing one of two statistics
 * APIs by user type. loadData sends user type 0 to ProductStatisApi.loadGoodsByDateRange and every
 * other type to ProductStatisExtApi.loadGoodsByDateRangeExt. Each API object is built on first use
 * and kept until onDestroy releases and nulls it. Callbacks skip the view once it is gone, and
 * onComplete ends the view's loading state.
 */
package com.prirara.zixun.activity.goods;

import android.content.Context;

import com.prirara.zixun.api.ProductStatisApi;
import com.prirara.zixun.api.ProductStatisExtApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.product_statis.ProduceGoods;
import com.prirara.zixun.utils.UserUtils;

public class ProduceGoodsPresenter extends BasePresenter<ProduceGoodsContract.View2> implements ProduceGoodsContract.Presenter {
    /**
     * Either field may stay null for the presenter's whole life, depending on which user type
     * loads.
     */
    private ProductStatisApi detailsApi;
    private ProductStatisExtApi detailsApiV2;

    public ProduceGoodsPresenter(ProduceGoodsContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onDestroy() {
        // Null checks are needed because only the path that ran has created its API object.
        super.onDestroy();
        if (detailsApi != null) {
            detailsApi.onDestroy();
            detailsApi = null;
        }
        if (detailsApiV2 != null) {
            detailsApiV2.onDestroy();
            detailsApiV2 = null;
        }
    }

    @Override
    public void loadData(String startDate, String endDate, int offset, int pageSize) {
        // The user type is checked on each call rather than once at construction.
        if (UserUtils.getUserType() == 0) {
            loadDataV1(startDate, endDate, offset, pageSize);
        } else {
            loadDataV2(startDate, endDate, offset, pageSize);
        }
    }

    public void loadDataV1(String startDate, String endDate, int offset, int pageSize) {
        if (detailsApi == null) {
            detailsApi = new ProductStatisApi();
        }
        // The view enters its loading state here and leaves it in onComplete through onLoadEnd.
        getView().onLoadStart();
        // offset and pageSize go ahead of the dates, following the API's parameter order.
        detailsApi.loadGoodsByDateRange(offset, pageSize, startDate, endDate, new ProductStatisApi.ProductGoodsCallback() {
            @Override
            public void onSuccess(ProduceGoods response) {
                if (getView() == null) return;
                getView().showProduceGoods(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (getView() == null) return;
                getView().showError(errorCode, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                // This view's completion hook is onLoadComplete, called before onLoadEnd.
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Mirrors loadDataV1 against the ext API, with the same argument order and the same callback
     * handling.
     */
    public void loadDataV2(String startDate, String endDate, int offset, int pageSize) {
        if (detailsApiV2 == null) {
            detailsApiV2 = new ProductStatisExtApi();
        }
        getView().onLoadStart();
        detailsApiV2.loadGoodsByDateRangeExt(offset, pageSize, startDate, endDate, new ProductStatisExtApi.ProductExtGoodsCallback() {
            @Override
            public void onSuccess(ProduceGoods response) {
                if (getView() == null) return;
                getView().showProduceGoods(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (getView() == null) return;
                getView().showError(errorCode, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().onLoadComplete();
                getView().onLoadEnd();
            }
        });
    }

}
