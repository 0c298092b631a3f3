/*
 * Builds the page list for the chart pager from a mode and holds no state between calls.
 */
package com.prirara.zixun.community.chartdetailed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.prirara.zixun.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChartPagerPresenterImpl extends BasePresenter<ChartPagerContract.ChartPagerView> implements ChartPagerContract.ChartPagerPresenter{
    public ChartPagerPresenterImpl(ChartPagerContract.ChartPagerView view,Context context ) {
        super(view,context );
    }

    /**
     * Mode 1 yields two pages with the given category and 1 and 2 as their second argument. Any
     * other mode yields three pages whose first argument is 3, 4 and 5 regardless of category,
     * with the mode as the second. Example: mode 2 gives (3, 2, time), (4, 2, time) and (5, 2,
     * time).
     */
    @Override
    public List<Fragment> getChartFragments(int category,int mode,long time){
        List<Fragment> fragments = new ArrayList<>();
        if (mode == 1) {
            fragments.add(ChartDetailedFragment.newInstance(category, 1,time));
            fragments.add(ChartDetailedFragment.newInstance(category, 2,time));
        } else {
            fragments.add(ChartDetailedFragment.newInstance(3,mode,time));
            fragments.add(ChartDetailedFragment.newInstance(4,mode,time));
            fragments.add(ChartDetailedFragment.newInstance(5,mode,time));
        }
        return fragments;
    }
}
