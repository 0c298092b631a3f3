/*
 * Declares the presenter calls that load reward notices for a coach, either whole or for one year
 * and month, and the view callbacks for each result, for an error code and message, and for the
 * end of a refresh.
 */
package com.prirara.zixun.activity.myreward;

import com.prirara.zixun.bean.reward.RewardNoticBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface RewardNoticeContract {

    interface Presenter extends PresenterLifecycle {
        void loadNotice(long coachId);
        void loadNoticePage(long coachId,int year,int month);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void finishRefresh();

        void showNotice(RewardNoticBean data);

        void showError(int code, String msg);

        void showNoticePage(RewardNoticBean data);
    }
}
