/*
 * Declares the presenter calls for a coach's reward totals, a paged chart and a ranking, each
 * taking an int type, and the view callbacks that receive those results or an error.
 */
package com.prirara.zixun.activity.myreward;

import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface RewardTopContract {

    interface Presenter extends PresenterLifecycle {
        void loadTop(int type, long coachId);
        void loadChart(int type, long coachId, int pageNo, int pageSize);
        void loadRanking(int type, long coachId);
    }

    @TypeMarker
    interface View2 extends MvpView {
        void hideLoading();

        void showTop(RewardTopBean data);
        /**
         * showTop, showTopByUser and showTopByTime all receive a RewardTopBean; the presenter
         * picks one by user type and coachId.
         */
        void showTopByUser(RewardTopBean data);
        void showChart(ServiceConstsChartBean data);
        void showRanking(ServiceConstsRankingBean data);
        void showError(int code, String msg);

        void showTopByTime(RewardTopBean bean);
    }
}
