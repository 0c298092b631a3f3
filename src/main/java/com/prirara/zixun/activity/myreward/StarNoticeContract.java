/*
 * Declares three presenter calls that fetch a coach's star notices, and the view callbacks that
 * receive a result, a read result or an error, or hide loading.
 */
package com.prirara.zixun.activity.myreward;

import com.prirara.zixun.bean.reward.StarNoticBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface StarNoticeContract {

    interface Presenter extends PresenterLifecycle {
        void loadNotice(long coachId);
        void markNoticeRead(long coachId);

        void loadNoticeByType(long coachId);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void hideLoading();
        void showNotice(StarNoticBean data);
        void showError(int code, String msg);
        void showNoticeRead(StarNoticBean data);
    }
}
