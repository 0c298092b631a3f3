/*
 * Fetches pages of shoppers through a ShopperListApi created on first use and passes each result,
 * error and load end on to ShopperView. resetService replaces the ShopperListApi with a new one,
 * which the next loadShopper call then uses.
 */
package com.prirara.zixun.main.layer;

import android.content.Context;

import com.prirara.zixun.api.ShopperListApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.shopper.ShopperBean;

public class ShopperPresenterImpl extends BasePresenter<ShopperContract.ShopperView> implements ShopperContract.ShopperPresenter {
    private ShopperListApi shopperService;

    public ShopperPresenterImpl(ShopperContract.ShopperView shopperView, Context context) {
        super(shopperView, context);
    }

    @Override
    public void loadShopper(int shopType, int type, int identity, boolean isOrder, int pageNum, int pageSize) {
        if (shopperService == null) {
            shopperService = new ShopperListApi();
        }

        getView().onLoadStart();
        // The API takes the page number and size before the filters. None of the callbacks checks
        // getView() for null, so the view must still be attached when a response arrives.
        shopperService.queryShopperList(pageNum, pageSize, shopType, type, identity, isOrder, new ShopperListApi.ShopperCallback() {
            @Override
            public void onSuccess(ShopperBean shopperBean) {
                getView().showShopper(shopperBean);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                getView().showError(errorCode, errorMessage);
            }

            @Override
            public void onComplete() {
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void resetService() {
        shopperService = new ShopperListApi();
    }
}
