/*
 * Makes a ViewPager appear endless by reporting Integer.MAX_VALUE pages and mapping each position
 * onto the fragment list with position % size. A single fragment gets a count of 1, so it does not
 * loop. For example, with three fragments position 7 shows fragments.get(1) and reports item id 1.
 */
package com.prirara.zixun.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prirara.zixun.utils.LogUtils;

import java.util.List;

public class LoopFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private int pageCount;
    List<Fragment> fragments;

    public LoopFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        // Captured once, so changing the list afterwards does not change the modulus.
        pageCount = fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        LogUtils.log((Object) (pageCount + "    " + position + "    " + position % pageCount));
        return fragments.get(position % pageCount);
    }

    @Override
    public long getItemId(int position) {
        // Wrapped positions reuse the tag of the real page so the attached fragment is found again.
        return position % pageCount;
    }

    @Override
    public int getCount() {
        return pageCount == 1 ? 1 : Integer.MAX_VALUE;
    }
}
