package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.reward.HeartIncomeListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface HeartIncomeContract {

    @TypeMarker
    interface View2 extends MvpView {

        /**
         * HeartIncomePresenter calls the three view methods in this order: showHeartIncome or
         * showError, then finishRefresh, then onLoadEnd.
         */
        void showHeartIncome(HeartIncomeListBean dataBean);

        void finishRefresh();

        void showError(int code, String msg);

    }

    interface Presenter extends PresenterLifecycle {

        /**
         * HeartIncomePresenter passes userId through unchanged as the request id.
         */
        void loadHeartIncome(long userId, int pageNo, int pageSize);

    }

}
