package com.prirara.zixun.main.my;

import com.prirara.zixun.bean.banner.UnreadCount;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.medal.MedalCount;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface MyContract {

    @TypeMarker
    interface View2 extends MvpView {
        void showSalaryTotal(SalaryTotalBean bean);
        /**
         * type is whatever was passed to loadCareHints, handed back unchanged.
         */
        void showCareHints(CareHints hints, int type);
        void showUnreadCount(UnreadCount bean);
        void showMedalCount(MedalCount medalCount);
        void showError(int code, String msg);
        /**
         * Called as each request finishes, after success or error.
         */
        void hideLoading();
    }

    interface Presenter extends PresenterLifecycle{

        void loadUnreadCount();

        void loadMedalCount();

        void loadSalaryTotal();

        void resetLoaders();

        void loadCareHints(int type);
    }
}
