package com.prirara.zixun.activity.service_manager.service_main.my;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.banner.UnreadCount;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.medal.MedalCount;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

/**
 * MVP contract for the "my" page. Presenter starts requests and View2 receives the results on the
 * fragment.
 */
public interface MyServiceContract {
    interface Presenter extends PresenterLifecycle {

        void loadBanner();

        void resetModels();

        void loadMedalCount();

        /**
         * type comes back unchanged as the pageType argument of View2.showCareHints.
         */
        void loadCareHints(int type);

        void loadSalary();
    }

    @TypeMarker
    interface View2 extends MvpView {
        void finishRefresh();

        void showUnreadCount(UnreadCount count);

        void showCareHints(CareHints hints, int pageType);

        void showSalary(SalaryTotalBean bean);

        void showError(int code, String message);

        void showMedalCount(MedalCount medalCount);
    }
}
