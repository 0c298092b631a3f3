/*
 * Pairs a view and presenter for a paged cultivate income list: the presenter loads by shop user,
 * page number and size, and the view gets the list bean, an error, or a finished signal.
 */
package com.prirara.zixun.activity.yijiaplan;

import com.prirara.zixun.bean.yijiaplan.YiJiaCultivateIncomeListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface CultivateIncomeContract {

    @TypeMarker
    interface View2 extends MvpView {

        void onLoadFinished();

        void showError(int code, String message);

        void showCultivateIncome(YiJiaCultivateIncomeListBean bean);
    }

    interface Presenter extends PresenterLifecycle {

        void loadCultivateIncome(String shopUser, int pageNum, int pageSize);
    }
}
