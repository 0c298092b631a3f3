/*
 * Contract for the star screen: the presenter loads a paged star list and a paged star ladder, and
 * the view shows each, shows errors by type and message, and hides loading.
 */
package com.prirara.zixun.activity.satr_and_heart;

import com.prirara.zixun.bean.star_and_heart.StarHeartList;
import com.prirara.zixun.bean.star_and_heart.StarLadderList;
import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface StarHeartContract {
    interface StarHeartPresenter extends PresenterLifecycle{
        void loadStarHeart(int page, int size);
        void loadStarLadder(int page, int size);
    }

    @TypeMarker
    interface StarHeartView extends MvpView{
        void showError(int type, String msg);
        void showStarHeart(StarHeartList list);
        void showStarLadder(StarLadderList list);
        void hideLoading();
    }
}
