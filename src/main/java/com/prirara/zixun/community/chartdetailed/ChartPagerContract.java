/*
 * Contract for the chart pager: its view adds nothing to MvpView, and its presenter builds the
 * page fragments for a category, a mode and a date.
 */
package com.prirara.zixun.community.chartdetailed;

import androidx.fragment.app.Fragment;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

import java.util.List;

public interface ChartPagerContract {

    @TypeMarker
    interface ChartPagerView extends MvpView {

    }

    interface ChartPagerPresenter extends PresenterLifecycle {
        List<Fragment> getChartFragments(int category, int mode, long date);
    }
}
