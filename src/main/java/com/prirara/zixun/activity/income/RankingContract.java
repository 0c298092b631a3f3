/*
 * Defines a ranking screen. The presenter's loadRankingDetail takes a time type, node id, range
 * string, paging and report type. The view receives a ServiceConstsRankingBean through one of
 * several ranking methods, plus showLoading and showError, each carrying an int type.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface RankingContract {

    @TypeMarker
    interface View2 extends MvpView {

        void showRanking(ServiceConstsRankingBean chartBean);

        void showLoading(int type);

        void showMonthlyRanking(ServiceConstsRankingBean detail);

        void showYearlyRanking(ServiceConstsRankingBean detailBean);

        void showWeeklyRanking(ServiceConstsRankingBean detail);

        void showDailyRanking(ServiceConstsRankingBean bean);

        void showHourlyRanking(ServiceConstsRankingBean chartDatas);

        void showError(int code, String msg, int type);

    }

    interface Presenter extends PresenterLifecycle {

        void loadRankingDetail(int timeType, long nodeId, String range, int pageNo, int pageSize, int reportType);

    }

}
