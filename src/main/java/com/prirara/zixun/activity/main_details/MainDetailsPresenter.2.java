package com.prirara.zixun.activity.main_details;

import android.content.Context;

import com.prirara.zixun.api.IndexApi;
import com.prirara.zixun.api.IndexApiAlt;
import com.prirara.zixun.api.IndexDataApi;
import com.prirara.zixun.api.IndexReportApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.utils.UserUtils;

/**
 * Loads the details index page by page. Each user type uses two clients, one for the first page
 * and one for later pages.
 */
public class MainDetailsPresenter extends BasePresenter<MainDetailsContract.MainDetailsView> implements MainDetailsContract.MainDetailsModel {

    private IndexApi indexApi;
    private IndexDataApi indexDataApi;
    private IndexApiAlt indexApiAlt;
    private IndexReportApi indexReportApi;

    public MainDetailsPresenter(MainDetailsContract.MainDetailsView mvpView, Context applicationContext) {
        super(mvpView, applicationContext);
    }

    @Override
    public void loadDetail(int monthOffset, int type, int pageIndex) {
        // User type 0 uses loadIndexPage; any other value uses loadIndexPageAlt.
        if (UserUtils.getUserType() == 0) {
            loadIndexPage(monthOffset, type, pageIndex);
        } else {
            loadIndexPageAlt(monthOffset, type, pageIndex);
        }
    }

    /**
     * Only pageIndex exactly 1 uses IndexApi and showIndex. Every other value, including 0 or a
     * negative one, uses IndexDataApi and showIndexMore.
     */
    public void loadIndexPage(int monthOffset, int type, int pageIndex) {
        // the first page and the following pages come from different sources
        if (pageIndex == 1) {
            if (indexApi == null) {
                // Created only when a first page is requested, so it can still be null at
                // onDestroy.
                indexApi = new IndexApi();
            }
            getView().onLoadStart();
            indexApi.queryIndexPage(monthOffset, type, new IndexApi.IndexCallback() {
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
                    // Failures here go to showError, not to the onError used by the other
                    // presenters in this package.
                    getView().showError(code, msg);
                }

                @Override
                public void onComplete() {
                    if (getView() == null) {
                        return;
                    }
                    getView().onComplete();
                    // onComplete is sent before onLoadEnd on both branches.
                    getView().onLoadEnd();
                }
            });
        } else {
            if (indexDataApi == null) {
                // Created only once a page other than 1 is requested.
                indexDataApi = new IndexDataApi();
            }
            getView().onLoadStart();
            indexDataApi.fetchIndexPage(monthOffset, type, new IndexDataApi.IndexDataCallback() {
                @Override
                public void onSuccess(IndexBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    // Later pages are handed to showIndexMore, keeping them apart from the
                    // first-page showIndex.
                    getView().showIndexMore(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, msg);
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
    }

    /**
     * Same split for non-zero user types: page 1 comes from IndexApiAlt, and any other page comes
     * from IndexReportApi.
     */
    public void loadIndexPageAlt(int monthOffset, int type, int pageIndex) {
        // the first page and the following pages come from different sources
        if (pageIndex == 1) {
            if (indexApiAlt == null) {
                indexApiAlt = new IndexApiAlt();
            }
            getView().onLoadStart();
            indexApiAlt.queryIndexPage(monthOffset, type, new IndexApiAlt.IndexAltCallback() {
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
                    getView().showError(code, msg);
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
        } else {
            if (indexReportApi == null) {
                // Created lazily on the first request for a page other than 1.
                indexReportApi = new IndexReportApi();
            }
            getView().onLoadStart();
            indexReportApi.fetchReportIndexPage(monthOffset, type, new IndexReportApi.IndexReportCallback() {
                @Override
                public void onSuccess(IndexBean bean) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showIndexMore(bean);
                }

                @Override
                public void onError(int code, String msg) {
                    if (getView() == null) {
                        return;
                    }
                    getView().showError(code, msg);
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
    }

    @Override
    public void onDestroy() {
        // Each of the four clients is released only if it was created, then nulled.
        super.onDestroy();
        if (indexApi != null) {
            indexApi.onDestroy();
            indexApi = null;
        }
        if (indexDataApi != null) {
            indexDataApi.onDestroy();
            indexDataApi = null;
        }
        if (indexApiAlt != null) {
            indexApiAlt.onDestroy();
            indexApiAlt = null;
        }
        if (indexReportApi != null) {
            indexReportApi.onDestroy();
            indexReportApi = null;
        }
    }
}
