/*
 * Pairs a presenter that loads one page of SMS messages, by page number and page size, with view
 * callbacks for the list, an error code and message, and request end.
 */
package com.prirara.zixun.activity.message;

import com.prirara.zixun.bean.sms.SmsListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface SmsContract {
    interface Presenter extends PresenterLifecycle {
        void loadSmsList(int page, int pageSize);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void onRequestFinished();
        void showSmsList(SmsListBean smsListBean);
        void showError(int errorCode, String errorMessage);
    }
}
