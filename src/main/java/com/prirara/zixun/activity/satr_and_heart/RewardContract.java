/*
 * Contract for the reward screen: the presenter loads a reward summary and a paged reward list,
 * and the view shows each, reports errors and hides loading.
 */
package com.prirara.zixun.activity.satr_and_heart;

import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface RewardContract {
    interface RewardPresenter extends PresenterLifecycle{
        void loadReward(int page, int size);
        void loadRewardList(int page, int size);
    }

    @TypeMarker
    interface RewardView extends MvpView{
        void showRewardTop(RewardTopBean top);
        void showRewardList(HeartListBean list);
        void hideLoading();
        /**
         * RewardListPresenter passes 2 here for list errors and the backend code for summary
         * errors.
         */
        void showError(int beanType, String msg);
    }
}
