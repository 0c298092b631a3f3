/*
 * Pairs a presenter that loads medal pages by page number with a view that receives the loaded
 * MedalList, a completion signal, and error codes with messages.
 */
package com.prirara.zixun.activity.medal;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.medal.MedalList;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

public interface MedalContract { // 勋章

    interface UnlockPresenter extends PresenterLifecycle {
        void loadPage(int page);
    }

    @TypeMarker
    interface UnlockView extends MvpView {
        void onMedalListLoaded(MedalList medalList);
        void onRequestComplete();
        void onError(int code, String errorMsg);
    }
}
