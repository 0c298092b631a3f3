/*
 * Pairs the notice-list presenter with its view. onFinished loads the page menu and loadNotices
 * loads one page of notices for a query. The view is told about notices, the page menu, errors and
 * request end.
 */
package com.prirara.zixun.activity.message;

import com.prirara.zixun.bean.notice_center.NoticeList;
import com.prirara.zixun.bean.notice_center.NoticePageList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface NoticeContract {
    interface Presenter extends PresenterLifecycle {
        void onFinished();
        void loadNotices(String query, int page, int pageSize);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void onRequestFinished();
        void showNotices(NoticeList notices);
        void showError(int errorCode, String errorMessage);
        void showPageMenu(NoticePageList pageList);
    }
}
