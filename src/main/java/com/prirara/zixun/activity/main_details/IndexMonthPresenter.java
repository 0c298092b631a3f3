/*
 * Fetches index data for the month of a timestamp and passes it to an IndexMonthView. loadIndex
 * routes user type 0 to IndexApi and every other type to IndexApiAlt. Each client is kept in a
 * field once created and released by onDestroy. The loader signals onLoadStart, builds a yyyy-MM
 * string and relays success, error and completion from its callback, skipping them when the view
 * is gone.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

public class IndexMonthPresenter extends BasePresenter<IndexMonthContract.IndexMonthView> implements IndexMonthContract.IndexMonthPresenter {

    private IndexApi indexApi;
    private IndexApiAlt indexApiAlt;

    public IndexMonthPresenter(IndexMonthContract.IndexMonthView mvpView, Context applicationContext) {
        super(mvpView, applicationContext);
    }

    @Override
    public void loadIndex(int type, int pageIndex, long dateMills) {
        if (UserUtils.getUserType() == 0) {
            loadIndexByMonth(type, pageIndex, dateMills);
        } else {
            loadIndexByMonthAlt(type, pageIndex, dateMills);
        }
    }

    public void loadIndexByMonth(int type, int pageIndex, long dateMills) {
        if (indexApi == null) {
            indexApi = new IndexApi();
        }
        // getView() is called unguarded, so a view must be attached when loadIndex runs.
        getView().onLoadStart();
        // Formatted after onLoadStart; the yyyy-MM pattern drops the day, so every timestamp
        // within one month produces the same month string.
        String dateMonth = DateUtils.formatDate(dateMills, "yyyy-MM");
        indexApi.queryIndexByDate(dateMonth, new IndexApi.IndexCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (getView() == null) {
                    return;
                }
                // The whole IndexBean goes to showIndex; nothing is filtered or transformed on the
                // way.
                getView().showIndex(bean);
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
                // onLoadEnd is sent only on completion, after the view's own onComplete.
                getView().onComplete();
                getView().onLoadEnd();
            }
        });
    }

    public void loadIndexByMonthAlt(int type, int pageIndex, long dateMills) {
        if (indexApiAlt == null) {
            indexApiAlt = new IndexApiAlt();
        }
        getView().onLoadStart();
        String dateMonth = DateUtils.formatDate(dateMills, "yyyy-MM");
        // Same month request through IndexApiAlt and its callback type.
        indexApiAlt.queryIndexByDate(dateMonth, new IndexApiAlt.IndexAltCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (getView() == null) {
                    return;
                }
                getView().showIndex(bean);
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
        // Base teardown first, then each existing client is destroyed and cleared, so a later
        // loadIndex would create fresh clients.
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
