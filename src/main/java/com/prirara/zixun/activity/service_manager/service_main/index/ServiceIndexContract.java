/*
 * Declares the two roles of a service index screen: the presenter starts index and banner loads by
 * category, and the view receives index data tagged with its category, banners, or an error code
 * and message.
 */
package com.prirara.zixun.activity.service_manager.service_main.index;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ServiceIndexContract {
    interface Presenter extends PresenterLifecycle {
        void startLoading();

        void loadIndex(int category);

        void loadBanner();

        void reset();
    }

    @TypeMarker
    interface View2 extends MvpView {
        void showIndex(IndexBean data, int categoryId);
        void showLoadMore(int categoryId);
        void showBanner(BannerListBean data);
        void showError(int errorCode, String errorMsg);
    }
}
