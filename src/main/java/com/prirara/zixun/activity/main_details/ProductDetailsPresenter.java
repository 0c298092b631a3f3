/*
 * Loads an order page for an OrderPageView. It checks UserUtils.getUserType() on each call, using
 * IndexApi for type 0 and IndexApiAlt for any other type. Both request methods send saleReturn 1,
 * a month string when date is positive, and dueDate. Both hand the list to showOrders. The two API
 * fields are created on first use and released in onDestroy.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * Order page presenter.
 */
public class ProductDetailsPresenter extends BasePresenter<OrderPageContract.OrderPageView>
        implements OrderPageContract.OrderPageModel {

    /**
     * Created by the first type 0 request. onDestroy releases it and resets it to null.
     */
    private IndexApi apiModel;
    /**
     * IndexApiAlt counterpart used for non-zero user types, with the same lifecycle.
     */
    private IndexApiAlt cacheModel;

    public ProductDetailsPresenter(OrderPageContract.OrderPageView detailView, Context context) {
        super(detailView, context);
    }

    @Override
    public void loadOrderPage(int when, int mType, int sendType, long date, long dueDate) {
        if (UserUtils.getUserType() == 0) {
            requestProducts(when, mType, sendType, date, dueDate);
        } else {
            requestCachedProducts(when, mType, sendType, date, dueDate);
        }
    }

    public void requestProducts(int when, int mType, int sendType, long date, long dueDate) {
        if (apiModel == null) {
            apiModel = new IndexApi();
        }
        // saleReturn is always 1 on this page, so every request asks with the same value.
        Integer saleReturn = 1;
        // date and dueDate of 0 or less are left out. Otherwise the month goes as "yyyy-MM"
        // and dueDate fills the shop id slot.
        String monthStr = date > 0 ? DateUtils.format(date, "yyyy-MM") : null;
        getView().onLoadStart();
        // The third argument is dueDate itself. The month goes fourth, followed by two nulls,
        // saleReturn, and a null q.
        apiModel.queryOrdersByDay(
                when, mType, dueDate, monthStr, null, null, saleReturn, null,
                new IndexApi.OrderCallback() {
                    @Override
                    public void onSuccess(OrderListBean data) {
                        if (getView() == null) return;
                        getView().showOrders(data);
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
     * Twin of requestProducts for non-zero user types. It makes the same queryOrdersByDay call
     * with the same arguments on IndexApiAlt.
     */
    public void requestCachedProducts(int when, int mType, int sendType, long date, long dueDate) {
        if (cacheModel == null) {
            cacheModel = new IndexApiAlt();
        }
        Integer saleReturn = 1;
        String monthStr = date > 0 ? DateUtils.format(date, "yyyy-MM") : null;
        getView().onLoadStart();
        cacheModel.queryOrdersByDay(
                when, mType, dueDate, monthStr, null, null, saleReturn, null,
                new IndexApiAlt.OrderAltCallback() {
                    @Override
                    public void onSuccess(OrderListBean data) {
                        if (getView() == null) return;
                        getView().showOrders(data);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiModel != null) {
            apiModel.onDestroy();
            apiModel = null;
        }
        if (cacheModel != null) {
            cacheModel.onDestroy();
            cacheModel = null;
        }
    }
}
