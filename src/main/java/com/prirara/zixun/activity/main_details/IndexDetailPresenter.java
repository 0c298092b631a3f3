/*
 * Drives an index detail screen with two kinds of request, each routed by UserUtils.getUserType():
 * type 0 goes to IndexDataApi and any other value to IndexReportApi. loadIndex runs the date query
 * and gives the bean to showMoreIndex, between onLoadStart and, on finish, hideLoading and
 * onLoadEnd. loadIndexMore runs the undated fetch, gives the bean to showIndex and calls showEmpty
 * on finish, without onLoadStart. Both request kinds share the two source fields, which are
 * created on first use and released by onDestroy. Callbacks do nothing once getView() returns
 * null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.utils.UserUtils;

public class IndexDetailPresenter extends BasePresenter<IndexRefreshContract.View2> implements IndexRefreshContract.Presenter {

    /**
     * Shared by loadDetailFromNet and loadIndexFromNet: whichever of them runs first creates it,
     * and the other reuses it.
     */
    private IndexDataApi netSource;
    private IndexReportApi localSource;

    public IndexDetailPresenter(IndexRefreshContract.View2 view, Context context) {
        super(view, context);
    }

    /**
     * Routes to the date query, whose result reaches showMoreIndex; the paging arguments are not
     * forwarded to that path.
     */
    @Override
    public void loadIndex(int page, int pageSize) {
        if (UserUtils.getUserType() == 0) {
            loadIndexFromNet();
        } else {
            loadIndexFromLocal();
        }
    }

    /**
     * Routes to the undated fetch, whose result reaches showIndex rather than showMoreIndex.
     */
    @Override
    public void loadIndexMore(int page, int pageSize) {
        if (UserUtils.getUserType() == 0) {
            loadDetailFromNet(page, pageSize);
        } else {
            loadDetailFromLocal(page, pageSize);
        }
    }

    /**
     * This path calls no onLoadStart, and its finish callback calls showEmpty instead of
     * hideLoading and onLoadEnd. A view that waits for onLoadEnd therefore gets no such call from
     * this request.
     */
    private void loadDetailFromNet(int page, int pageSize) {
        if (netSource == null) {
            netSource = new IndexDataApi();
        }
        netSource.fetchIndex(new IndexDataApi.IndexDataCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (getView() == null) return;
                getView().showIndex(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                // showEmpty runs whenever the finish callback fires, whatever onSuccess or onError
                // did before it.
                if (getView() == null) return;
                getView().showEmpty();
            }
        });
    }

    /**
     * Mirrors loadDetailFromNet against IndexReportApi: the same show calls, no onLoadStart, and
     * showEmpty on finish.
     */
    private void loadDetailFromLocal(int page, int pageSize) {
        if (localSource == null) {
            localSource = new IndexReportApi();
        }

        localSource.fetchReportIndex(new IndexReportApi.IndexReportCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (getView() == null) return;
                getView().showIndex(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onFinish() {
                if (getView() == null) return;
                getView().showEmpty();
            }
        });

    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first. Then each source that was created is destroyed and
        // cleared, so a later load builds a new one.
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

    private void loadIndexFromNet() {
        if (netSource == null) {
            netSource = new IndexDataApi();
        }
        // This onLoadStart is matched by hideLoading and onLoadEnd in the onFinish callback below.
        getView().onLoadStart();
        // The date argument is null. The whole bean goes to showMoreIndex.
        netSource.fetchIndexByDate(null, new IndexDataApi.IndexDataCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (getView() == null) return;
                getView().showMoreIndex(bean);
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

    private void loadIndexFromLocal() {
        if (localSource == null) {
            localSource = new IndexReportApi();
        }
        // Same order of view calls as loadIndexFromNet, with a null date passed to
        // fetchReportIndexByDate.
        getView().onLoadStart();
        localSource.fetchReportIndexByDate(null, new IndexReportApi.IndexReportCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (getView() == null) return;
                getView().showMoreIndex(bean);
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
}
