/*
 * Loads one page of goods for the calendar month of a timestamp and relays the outcome to a
 * GoodsView. loadGoods chooses IndexApi for user type 0 and IndexApiAlt otherwise. Each client is
 * created on first use, kept in a field, and released by onDestroy. Each loader announces
 * onLoadStart, sends the month string and hands success, error and completion back to the view
 * through a callback that ignores results once the view is null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class GoodsMonthPresenter extends BasePresenter<GoodsContract.GoodsView> implements GoodsContract.GoodsPresenter {

    private IndexApi indexApi;
    private IndexApiAlt indexApiAlt;

    public GoodsMonthPresenter(GoodsContract.GoodsView mvpView, Context applicationContext) {
        super(mvpView, applicationContext);
    }

    @Override
    public void loadGoods(int pageIndex, int pageSize, long dateMills) {
        if (UserUtils.getUserType() == 0) {
            loadGoodsByMonth(pageIndex, pageSize, dateMills);
        } else {
            loadGoodsByMonthAlt(pageIndex, pageSize, dateMills);
        }
    }

    public void loadGoodsByMonth(int pageIndex, int pageSize, long dateMills) {
        if (indexApi == null) {
            indexApi = new IndexApi();
        }
        // The yyyy-MM pattern drops the day, so every timestamp within one month yields the same
        // request; the month string fills the third argument and the day slot gets null.
        String dateMonth = DateUtils.formatDate(dateMills, "yyyy-MM");
        // getView() is not checked here, so loadGoods must only be called while a view is
        // attached.
        getView().onLoadStart();
        indexApi.queryGoodsByDay(pageIndex, pageSize, dateMonth, null, new IndexApi.GoodsCallback() {
            @Override
            public void onSuccess(GoodsList bean) {
                if (getView() == null) {
                    return;
                }
                getView().showGoods(bean);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) {
                    return;
                }
                getView().onError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                // The view's onComplete runs before onLoadEnd, and both are skipped if the view
                // has been detached by then.
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Same steps as loadGoodsByMonth, sent through IndexApiAlt with its own callback type.
     */
    public void loadGoodsByMonthAlt(int pageIndex, int pageSize, long dateMills) {
        if (indexApiAlt == null) {
            indexApiAlt = new IndexApiAlt();
        }
        String dateMonth = DateUtils.formatDate(dateMills, "yyyy-MM");
        getView().onLoadStart();
        indexApiAlt.queryGoodsByDay(pageIndex, pageSize, dateMonth, null, new IndexApiAlt.GoodsAltCallback() {
            @Override
            public void onSuccess(GoodsList bean) {
                if (getView() == null) {
                    return;
                }
                getView().showGoods(bean);
            }

            @Override
            public void onError(int code, String msg) {
                if (getView() == null) {
                    return;
                }
                getView().onError(code, msg);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; each existing client is then destroyed and nulled, so a
        // repeated onDestroy skips them and a later load creates fresh ones.
        super.onDestroy();
        if (indexApi != null) {
            indexApi.onDestroy();
            indexApi = null;
        }
        if (indexApiAlt != null) {
            indexApiAlt.onDestroy();
            indexApiAlt = null;
        }
    }
}
