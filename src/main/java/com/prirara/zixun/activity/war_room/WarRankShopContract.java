/*
 * Pairs the shop-rank presenter's three loads with the view that receives them. Each load answers
 * through its own show method, all taking a WarRankServiceBean, and then calls onDataLoaded.
 */
package com.prirara.zixun.activity.war_room;

import com.prirara.zixun.bean.war_room.WarRankServiceBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface WarRankShopContract {
    interface WarRankShopPresenter extends PresenterLifecycle {
        /**
         * WarRankShopPresenterImpl forwards the second and third arguments to the repository under
         * the names shopId and assistantId.
         */
        void loadRankList(String mSpuId, String mStartTime, String mEndTime);

        void loadRankDetail(String mSpuId, String mStartTime, String mEndTime);

        void loadRankSummary(String mSpuId, String mStartTime, String mEndTime);
    }


    @TypeMarker
    interface WarRankShopView extends MvpView {

        void showError(int code, String message);

        void showRankService(WarRankServiceBean bean);

        /**
         * Called once a load ends, after either the result or the error has been delivered.
         */
        void onDataLoaded();

        void showRankDetail(WarRankServiceBean bean);

        void showRankSummary(WarRankServiceBean bean);

    }
}
