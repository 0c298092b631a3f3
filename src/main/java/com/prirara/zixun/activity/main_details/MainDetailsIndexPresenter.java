/*
 * Loads the index data for one month and hands it to the index detail view. loadIndex picks the
 * backend from the user type on each call: type 0 goes through an IndexDataApi and any other type
 * through an IndexReportApi. Each API is created lazily on first use, kept in a field for later
 * calls and released in onDestroy. Both paths turn the time into a yyyy-MM month string, signal
 * onLoadStart, route the result to showIndex or showError, and end with dismissLoading and
 * onLoadEnd.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

/**
 * 按月加载IndexBean的Presenter
 */

public class MainDetailsIndexPresenter extends BasePresenter<IndexDetailContract.IndexDetailView> implements IndexDetailContract.IndexDetailModel {

    /**
     * Built on the first type-0 request and reused afterwards; onDestroy nulls it so a later
     * request builds a fresh one.
     */
    private IndexDataApi indexModel;
    private IndexReportApi indexModelV2;

    public MainDetailsIndexPresenter(IndexDetailContract.IndexDetailView v, Context cxt) {
        super(v, cxt);
    }

    /**
     * 加载指标详情
     * @param page 页码
     * @param size 每页数量
     * @param time 时间
     */
    @Override
    public void loadIndex(int page, int size, long time) {
        // The user type is read anew on every load, so if it changes between loads, the next load
        // goes to the other API.
        if(UserUtils.getUserType() == 0) {
            requestIndexByModel(page, size, time);
        }else {
            requestIndexByModelV2(page, size, time);
        }
    }

    /**
     * 用户类型为0时请求的接口
     * @param page 页码
     * @param size 每页数量
     * @param time 时间
     */
    public void requestIndexByModel(int page, int size, long time) {
        if(indexModel == null) indexModel = new IndexDataApi();

        // Only year and month of time reach the request, so any two times within the same month
        // produce the same query.
        String queryMonth = DateUtils.format(time, "yyyy-MM");

        getView().onLoadStart();

        indexModel.fetchIndexByDate(queryMonth, new IndexDataApi.IndexDataCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                // Each callback returns early when getView() yields null, so a result that arrives
                // then calls no view method.
                if(getView() == null) return;
                getView().showIndex(bean);
            }

            @Override
            public void onError(int code, String message) {
                if(getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                // Closes the loading state opened by the onLoadStart call made before the request.
                if(getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * 其他用户类型请求的接口
     * @param page 页码
     * @param size 每页数量
     * @param time 时间
     */
    public void requestIndexByModelV2(int page, int size, long time) {
        if(indexModelV2 == null) indexModelV2 = new IndexReportApi();

        // Same month formatting as the type-0 path, so both APIs receive identical month strings
        // for the same time.
        String queryMonth = DateUtils.format(time, "yyyy-MM");

        getView().onLoadStart();

        indexModelV2.fetchReportIndexByDate(queryMonth, new IndexReportApi.IndexReportCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if(getView() == null) return;
                getView().showIndex(bean);
            }

            @Override
            public void onError(int code, String message) {
                if(getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if(getView() == null) return;
                getView().dismissLoading();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each API is released and cleared only if it was created; clearing it lets a later
        // request lazily build a new instance.
        if(indexModel != null) {
            indexModel.onDestroy();
            indexModel = null;
        }

        if(indexModelV2 != null) {
            indexModelV2.onDestroy();
            indexModelV2 = null;
        }
    }
}
