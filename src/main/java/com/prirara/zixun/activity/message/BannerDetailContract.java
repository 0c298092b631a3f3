/*
 * Pairs a presenter that loads one banner's detail by numeric id with the view callbacks it
 * reports to: the detail, an error code and message, and request end.
 */
package com.prirara.zixun.activity.message;

import com.prirara.zixun.bean.banner.BannerDetailsBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface BannerDetailContract {
    interface Presenter extends PresenterLifecycle {
        void loadBannerDetail(long id);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void onRequestFinished();
        void showBannerDetail(BannerDetailsBean bulletinDetailsBean);
        void showError(int errorCode, String errorMessage);
    }
}
