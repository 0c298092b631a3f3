/*
 * Loads one page of goods for a single day and forwards the result to a DetailsView. loadGoods
 * picks one of two API clients by user type. Each client is created on first use and kept for
 * later calls. The chosen loader signals onLoadStart, formats the timestamp to a day string and
 * registers a callback that relays success, error and completion to the view. onDestroy releases
 * both clients after the base presenter's own teardown.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class DetailsPresenterImpl extends BasePresenter<DetailsContract.DetailsView> implements DetailsContract.DetailsPresenter {

    /**
     * Created lazily by loadGoodsByDay and reused for every later request; it is null again after
     * onDestroy, so a load after destruction builds a new one.
     */
    private IndexApi indexApi;
    /**
     * Counterpart of indexApi for users whose type is not 0, with the same lazy create-and-release
     * life cycle.
     */
    private IndexApiAlt indexApiAlt;

    public DetailsPresenterImpl(DetailsContract.DetailsView mvpView, Context applicationContext) {
        super(mvpView, applicationContext);
    }

    @Override
    public void loadGoods(int pageIndex, int pageSize, long dateMills) {
        // Read on every call; type 0 goes to IndexApi and every other value goes to IndexApiAlt.
        if (UserUtils.getUserType() == 0) {
            loadGoodsByDay(pageIndex, pageSize, dateMills);
        } else {
            loadGoodsByDayAlt(pageIndex, pageSize, dateMills);
        }
    }

    public void loadGoodsByDay(int pageIndex, int pageSize, long dateMills) {
        if (indexApi == null) {
            indexApi = new IndexApi();
        }
        // The yyyy-MM-dd pattern keeps the day; the string fills the fourth argument while the
        // third gets null, the reverse of GoodsMonthPresenter's call to the same query method.
        String dateDay = DateUtils.formatDate(dateMills, "yyyy-MM-dd");
        // Called without a null check, so the view must still be attached when a load starts; only
        // the callbacks below re-check getView() and drop the result once it is null.
        getView().onLoadStart();
        indexApi.queryGoodsByDay(pageIndex, pageSize, null, dateDay, new IndexApi.GoodsCallback() {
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
                // onLoadEnd is reached only through this completion path, after the view's own
                // onComplete, so it pairs with the onLoadStart above only when the client reports
                // completion.
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    public void loadGoodsByDayAlt(int pageIndex, int pageSize, long dateMills) {
        if (indexApiAlt == null) {
            indexApiAlt = new IndexApiAlt();
        }
        String dateDay = DateUtils.formatDate(dateMills, "yyyy-MM-dd");
        getView().onLoadStart();
        indexApiAlt.queryGoodsByDay(pageIndex, pageSize, null, dateDay, new IndexApiAlt.GoodsAltCallback() {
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
