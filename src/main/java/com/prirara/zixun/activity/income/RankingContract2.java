/*
 * Pairs a presenter that loads one page of rankings by date, rank, data, keyword and page size
 * with a view that shows the ranking bean, reports errors and hides the refresh indicator.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface RankingContract2 {

    interface Presenter extends PresenterLifecycle {

        void loadRankingPage(long date, int rank, int data, String keyword,int  pageSize);

    }

    @TypeMarker
    interface View2 extends MvpView {

        void showRanking(ServiceConstsRankingBean rankingBean);

        void showError(int code, String msg);

        void hideRefresh();
    }
}
