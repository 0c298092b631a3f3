/*
 * Contract for changing the main medal set: the presenter compares an old selection with a new one
 * and submits a new list, and the view hears about success and request completion.
 */
package com.prirara.zixun.activity.medal;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

import java.util.List;

public interface MedalSelectionContract {

    @TypeMarker
    interface MedalSelectionView extends MvpView {

        void onSetMainSuccess();
        void onRequestComplete();
    }

    interface MedalSelectionPresenter extends PresenterLifecycle {
        boolean isDifferentMedals(List<Medal> oldSelection, List<Medal> newSelection);
        void updateMedals(List<Medal> medals);
    }

}
