/*
 * Loads the notice center's page menu and pages of notices through a NoticeApi created on first
 * use, and passes results to the view. onFinished first shows a page menu cached as JSON in shared
 * preferences. It then fetches a fresh menu that always rewrites the cache but reaches the view
 * only when no cached menu was shown. onDestroy releases the NoticeApi, and a later load creates a
 * new one.
 */
package com.prirara.zixun.activity.message;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirara.zixun.api.NoticeApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.notice_center.NoticeList;
import com.prirara.zixun.bean.notice_center.NoticePageList;
import com.prirara.zixun.utils.SharedPrefsUtils;

public class NoticeListPresenter extends BasePresenter<NoticeContract.View2> implements NoticeContract.Presenter {

    private NoticeApi repository;
    /**
     * 是否已经显示pagemenu
     */
    private boolean pageMenuLoaded;

    public NoticeListPresenter(NoticeContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public void onFinished() {
        String sp = SharedPrefsUtils.getString(context, "pageMenu");
        if (!TextUtils.isEmpty(sp)) {
            // Without a view the method returns here, skipping both the cached menu and the
            // network fetch.
            if (getView() == null) {
                return;
            }
            NoticePageList pageMenu = new Gson().fromJson(sp, NoticePageList.class);
            getView().showPageMenu(pageMenu);
            // Nothing resets this flag, so once a cached menu is shown, later fetches only update
            // the cache.
            pageMenuLoaded = true;
            // The cached menu ends the request state right away, before the network fetch below
            // starts.
            getView().onRequestFinished();
        }

        if (repository == null) {
            repository = new NoticeApi();
        }
        // When the cache is empty nothing above checks the view, so a view must be attached before
        // onFinished is called.
        getView().onLoadStart();
        repository.loadNoticePage(new NoticeApi.NoticePageCallback() {
            @Override
            public void onSuccess(NoticePageList pageMenu) {
                if (getView() == null) {
                    return;
                }
                if (!pageMenuLoaded) {
                    getView().showPageMenu(pageMenu);
                }
                // Saving even when the shown menu came from the old cache means the next
                // onFinished starts from this newer menu.
                SharedPrefsUtils.putString(context, "pageMenu", new Gson().toJson(pageMenu));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorCode, errorMessage);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().onLoadEnd();
                getView().onRequestFinished();
            }
        }, "");
    }

    @Override
    public void loadNotices(String query, int page, int pageSize) {
        // Uses the same lazily created NoticeApi as onFinished.
        if (repository == null) {
            repository = new NoticeApi();
        }
        getView().onLoadStart();
        repository.loadNoticeList(query, page, pageSize, "", new NoticeApi.NoticeListCallback() {
            @Override
            public void onSuccess(NoticeList notices) {
                if (getView() == null) {
                    return;
                }
                getView().showNotices(notices);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (getView() == null) {
                    return;
                }
                getView().showError(errorCode, errorMessage);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().onLoadEnd();
                getView().onRequestFinished();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The NoticeApi exists only after a load, so destroying before any load skips the release.
        if (repository != null) {
            repository.onDestroy();
            repository = null;
        }
    }
}
