/*
 * Supplies the three pages of the cumulative details pager, all with the same category and date
 * and with 3, 4 and 5 as their second argument, in that order.
 */
package com.prirara.zixun.community.chartdetailed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.prirara.zixun.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CumulativePagerPresenterImpl extends BasePresenter<ChartTabContract.View2> implements ChartTabContract.Presenter {
    public CumulativePagerPresenterImpl(ChartTabContract.View2 view,Context context ) {
        super(view,context );
    }

    /**
     * A new list is built on every call; the page order follows the order of the adds below.
     */
    @Override
    public List<Fragment> getFragments(int category, long date){
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(CumulativeDetailsFragment.newInstance(category,3, date));
        fragments.add(CumulativeDetailsFragment.newInstance(category,4, date));
        fragments.add(CumulativeDetailsFragment.newInstance(category,5, date));
        return fragments;
    }
}
