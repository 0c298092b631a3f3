/*
 * Feeds a ViewPager from a list of fragments held by reference; FragmentPagerAdapter only detaches
 * fragments it pages away from, keeping them in the FragmentManager.
 */
package com.prirara.zixun.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentPagerListAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    List<Fragment> fragments;

    public FragmentPagerListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
