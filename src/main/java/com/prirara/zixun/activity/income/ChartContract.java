/*
 * Pairs a presenter that takes one chart load request with a view that receives a chart bean, an
 * empty state, or an error code and message.
 */
package com.prirara.zixun.activity.income;

import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface ChartContract {

    interface Presenter extends PresenterLifecycle {

        /**
         * The arguments are positional and several share int or long types, so a caller that swaps
         * two of them still compiles.
         */
        void loadChart(int type, long rank, int startDate, int day, String shopList, long endDate, int year);
    }

    @TypeMarker
    interface View2 extends MvpView {

        void showError(int code, String message);

        void showChart(ServiceConstsChartListBean chart);

        void showEmpty();
    }
}
