/*
 * Pairs a presenter that loads one page of banners, given a page number and page size, with view
 * callbacks for the list, an error code and message, and request end.
 */
package com.prirara.zixun.activity.message;

import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface BannerListContract {
    interface Presenter extends PresenterLifecycle {
        void loadBannerList(int page, int pageSize);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void onRequestFinished();
        void showBannerList(BannerListBean bulletinListBean);
        void showError(int errorCode, String errorMessage);
    }
}
