/*
 * Supplies a fixed list of ranking fragments to a ViewPager, with each page title taken from a
 * second list at the same index. Both lists are held as passed in, so they are expected to have
 * the same length and order.
 */
package com.prirara.zixun.activity.honor.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prirara.zixun.activity.honor.HonorRankingFragment;

import java.util.List;

public class HonorRankingPagerAdapter extends FragmentStatePagerAdapter {

    private List<HonorRankingFragment> fragments;
    private List<String> titles;

    public HonorRankingPagerAdapter(FragmentManager fm, List<HonorRankingFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so every index up to its size must
        // also exist in the title list, or getPageTitle fails there.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // Pages are intentionally never destroyed.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
