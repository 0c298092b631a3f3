/*
 * Presents index data and a formatted total amount, choosing IndexApi when UserUtils.getUserType()
 * is 0 and IndexApiAlt otherwise. loadIndex runs queryIndexByDate with a null date and sends the
 * bean to showMoreIndex, between onLoadStart and hideLoading with onLoadEnd. loadIndexMore runs
 * queryIndex, sends the bean to showIndex and ends with showEmpty. onFinished asks the same
 * source's queryIndexAlt for the total, formats it with MoneyUtils.format and shows it. The two
 * source fields are shared by all paths, created by the load methods and released in onDestroy.
 * Every callback does nothing once getView() is null.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;

public class IndexPresenter extends BasePresenter<IndexContract.View2> implements IndexContract.Presenter{
    private IndexApi netSource;
    private IndexApiAlt localSource;

    public IndexPresenter(IndexContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void loadIndex(int page, int pageSize) {
        if (UserUtils.getUserType() == 0) {
            loadIndexFromNet(page, pageSize);
        } else {
            loadIndexFromLocal(page, pageSize);
        }
    }

    @Override
    public void loadIndexMore(int page, int pageSize) {
        if (UserUtils.getUserType() == 0) {
            loadTotalFromNet(page, pageSize);
        } else {
            loadTotalFromLocal(page, pageSize);
        }
    }

    /**
     * Uses netSource or localSource without creating it, so a loadIndex or loadIndexMore call for
     * the same user type must have set that field first, and onDestroy must not have run since;
     * otherwise the field is null here.
     */
    @Override
    public void onFinished() {
        if (UserUtils.getUserType() == 0) {
            netSource.queryIndexAlt(new IndexApi.IndexCallback() {
                @Override
                public void onSuccess(IndexBean bean) {
                    if (getView() == null) return;
                    // The bean's total goes through MoneyUtils.format, and the view receives only
                    // the formatted value.
                    getView().showTotalAmount(MoneyUtils.format(bean.getTotalAmount()));
                }

                @Override
                public void onError(int code, String message) {
                    // Errors from the total query reach no view method, so showTotalAmount is not
                    // called and the shown total stays as it was.
                    if (getView() == null) return;
                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    // Completion calls only hideLoading here; onLoadEnd is not called, unlike in
                    // the loadIndex paths.
                    getView().hideLoading();
                }
            });
        } else {
            localSource.queryIndexAlt(new IndexApiAlt.IndexAltCallback() {
                @Override
                public void onSuccess(IndexBean bean) {
                    if (getView() == null) return;
                    getView().showTotalAmount(MoneyUtils.format(bean.getTotalAmount()));
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() == null) return;

                }

                @Override
                public void onComplete() {
                    if (getView() == null) return;
                    getView().hideLoading();
                }
            });
        }
    }





        public void loadIndexFromNet(int page, int pageSize) {
        if (netSource == null) {
            netSource = new IndexApi();
        }
        // getView() is used here without a null check, so this method must only be called while a
        // view is attached.
        getView().onLoadStart();
        // The null date goes straight to queryIndexByDate, and the bean goes to showMoreIndex
        // rather than showIndex.
        netSource.queryIndexByDate(null, new IndexApi.IndexCallback() {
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
            public void onComplete() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }

    /**
     * Counterpart of loadIndexFromNet on IndexApiAlt, with the same view calls in the same order;
     * it also sets the localSource that onFinished reads.
     */
    public void loadIndexFromLocal(int page, int pageSize) {
        if (localSource == null) {
            localSource = new IndexApiAlt();
        }
        getView().onLoadStart();
        localSource.queryIndexByDate(null, new IndexApiAlt.IndexAltCallback() {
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
            public void onComplete() {
                if (getView() == null) return;
                getView().hideLoading();
                getView().onLoadEnd();
            }
        });
    }




    /**
     * No onLoadStart here, and completion calls showEmpty instead of hideLoading and onLoadEnd;
     * queryIndex takes no paging arguments.
     */
    public void loadTotalFromNet(int page, int pageSize) {
        if (netSource == null) {
            netSource = new IndexApi();
        }
        netSource.queryIndex(new IndexApi.IndexCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (getView()  == null) return;
                getView().showIndex(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null) return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView()== null) return;
                getView().showEmpty();
            }
        });
    }

    /**
     * Mirrors loadTotalFromNet on IndexApiAlt: showIndex on success and showEmpty on completion.
     */
    public void loadTotalFromLocal(int page, int pageSize) {
        if (localSource == null) {
            localSource = new IndexApiAlt();
        }
        localSource.queryIndex(new IndexApiAlt.IndexAltCallback() {
            @Override
            public void onSuccess(IndexBean bean) {
                if (getView() == null) return;
                getView().showIndex(bean);
            }

            @Override
            public void onError(int code, String message) {
                if (getView() == null)return;
                getView().showError(code, message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().showEmpty();

            }
        });
    }

    @Override
    public void onDestroy() {
        // After this both fields are null, so onFinished must not run until a load has created the
        // source again.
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
}
