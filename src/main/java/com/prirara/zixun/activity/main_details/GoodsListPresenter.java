/*
 * Loads a page of goods for a view and sends the result back to it, choosing the data source from
 * UserUtils.getUserType(): type 0 uses IndexApi and any other value uses IndexApiAlt. Each source
 * is created the first time it is needed and kept in its field until onDestroy releases and clears
 * it. Each load calls onLoadStart on the view before the query. The callbacks then deliver the
 * goods or an error, and on completion call hideLoading followed by onLoadEnd. Every callback
 * returns early when getView() is null, so results that arrive after the view is gone are dropped.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.utils.UserUtils;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View2> implements GoodsListContract.Presenter {
    /**
     * Created by loadGoodsFromNet only when null, so every load on this path reuses one instance
     * until onDestroy clears it.
     */
    private IndexApi netSource;
    private IndexApiAlt localSource;

    public GoodsListPresenter(GoodsListContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadGoods(int page, int pageSize) {
        // The user type is read again on every call, so if it changes, the next load switches
        // source without a new presenter.
        if (UserUtils.getUserType() == 0) {
            loadGoodsFromNet(page, pageSize);
        } else {
            loadGoodsFromLocal(page, pageSize);
        }
    }

    public void loadGoodsFromNet(int page, int pageSize) {
        if (netSource == null) {
            netSource = new IndexApi();
        }
        // getView() is not null-checked before this call, so loads must only be started while a
        // view is attached.
        getView().onLoadStart();
        // Only page and pageSize come from the caller; the two nulls are passed to queryGoodsByDay
        // unchanged.
        netSource.queryGoodsByDay(page, pageSize, null, null, new IndexApi.GoodsCallback() {
            @Override
            public void onSuccess(GoodsList bean) {
                if (getView() == null) return;
                getView().showGoods(bean);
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

    public void loadGoodsFromLocal(int page, int pageSize) {
        if (localSource == null) {
            localSource = new IndexApiAlt();
        }
        // Same order as the IndexApi path: onLoadStart first, then the query, then the completion
        // callback calls hideLoading and onLoadEnd.
        getView().onLoadStart();
        localSource.queryGoodsByDay(page, pageSize, null, null, new IndexApiAlt.GoodsAltCallback() {
            @Override
            public void onSuccess(GoodsList bean) {
                if (getView() == null) return;
                getView().showGoods(bean);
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
        super.onDestroy();
        // Each created source gets its own onDestroy before its field is cleared; clearing it lets
        // the null checks in the load methods build a new instance if loading starts again.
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
