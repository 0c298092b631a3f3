/*
 * Contract for a tabbed chart screen: its presenter builds the page fragments for a given type and
 * time, and its view adds nothing to MvpView.
 */
package com.prirara.zixun.community.chartdetailed;

import androidx.fragment.app.Fragment;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

import java.util.List;

public interface ChartTabContract {

    interface Presenter extends PresenterLifecycle{
        List<Fragment> getFragments(int type,long time);
    }

    @TypeMarker
    interface View2 extends MvpView {
    }
}
