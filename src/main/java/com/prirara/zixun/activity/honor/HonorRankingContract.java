/*
 * Pairs the ranking screen's view, which shows loading, a list of honor entries or an error, with
 * a presenter that fetches rankings for a given period.
 */
package com.prirara.zixun.activity.honor;

import com.prirara.zixun.bean.honor.HonorRankingBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

import java.util.List;

public interface HonorRankingContract {

    // view
    @TypeMarker
    interface HonorRankingView extends MvpView {

        void showLoading();

        void hideLoading();

        void showList(List<HonorRankingBean.HonorBean> list);

        void showError(int status, String msg);
    }

    // presenter
    interface HonorRankingPresenterContract extends PresenterLifecycle {

        /**
         * A week or day of 0 is left out of the model's request.
         */
        void fetchRanking(int bid, int year, int month, int week, int day);
    }

}
