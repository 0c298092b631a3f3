/*
 * Hosts a tabbed pager of shop categories, a horizontal strip of sub-filters under the tabs, and a
 * right-side drawer whose menus a TabContract presenter builds. Selecting a tab restyles its
 * custom view, refills the sub-filter strip from ShopItemHelper and posts EventBus code 1028,
 * which the matching LayerPagerFragment uses to reload. Sub-filter clicks and presenter callbacks
 * post code 1029 instead. Tab positions are zero-based, while event types are position + 1 passed
 * through normalizeType. The syncEnabled flag stops the tab listener from resetting filters or
 * posting while showTabs moves the pager itself.
 */
package com.prirara.zixun.main.layer;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.shop_sale_goods.QuestionActivity;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.EventMessage;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.main.layer.item.LayerAnimations;
import com.prirara.zixun.main.layer.item.NameCount;
import com.prirara.zixun.main.layer.item.ShopItemHelper;
import com.prirara.zixun.main.layer.item.TagItem;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LayoutId(layoutId = R.layout.fragment_layer)
public class LayerFragment extends BaseFragment implements TabContract.TabView {
    @BindView(R.id.draw)
    DrawerLayout mDraw;
    @BindView(R.id.recyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView mRecyclerView3;
    @BindView(R.id.one_layout)
    LinearLayout mOneLayout;
    @BindView(R.id.two_layout)
    LinearLayout mTwoLayout;
    @BindView(R.id.three_layout)
    LinearLayout mThreeLayout;
    @BindView(R.id.layer_two_title)
    LinearLayout mTwoTitle;
    @BindView(R.id.more1)
    ImageView mMore1;
    @BindView(R.id.more2)
    ImageView mMore2;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mPager;
    /**
     * Created in initViews, so it is null until then; every click and callback path relies on it.
     */
    TabContract.TabPresenter presenter;
    private LayerAdapter itemAdapter;
    /**
     * Filter type and flag last pushed by the presenter through showTabs. Tab changes and
     * sub-filter clicks reset them to 0 and false, and the reset and search buttons hand them back
     * through updateTab.
     */
    private int filterValue = 0;
    private boolean filterFlag = false;

    /**
     * Zero-based index of the selected tab; events carry currentTab + 1 as their type.
     */
    private int currentTab;
    /**
     * Last sub-filter value clicked; a tab change sets it back to 0.
     */
    private int currentItem;
    /**
     * False only during showTabs and for the 20 ms until enableSync runs, so tab changes made by
     * the presenter keep its filter values.
     */
    boolean syncEnabled = true;

    @Override
    public void initViews() {
        // The presenter must exist before bindViews and refreshTopMenu, which fill the drawer
        // layouts.
        presenter = new LayerMenuPresenter(this, getContext());
        itemAdapter = new LayerAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        // Clicks in the horizontal sub-filter strip arrive as a value in onItemSelected.
        itemAdapter.setTwoClickListener(this::onItemSelected);
        mRecyclerView2.setAdapter(itemAdapter);
        presenter.bindViews(mOneLayout, mTwoLayout, mThreeLayout, getContext(), mTwoTitle);
        presenter.refreshTopMenu();

        // Each entry gives one tab and one page; its count becomes the page's type and its name
        // the tab text.
        List<NameCount> groups = ShopItemHelper.getShopTypes();

        mPager.setAdapter(new LayerPagerAdapter(getChildFragmentManager(), groups));
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mPager);
        // Keeps pages within 11 positions of the current one created instead of destroyed when the
        // user swipes away.
        mPager.setOffscreenPageLimit(11);

        // getTabAt(i) has a tab for each group because setupWithViewPager made one tab per adapter
        // page, and getCount is groups.size().
        for (int i = 0; i < groups.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_layer_one);
            TextView tabOne = (TextView) tab.getCustomView().findViewById(R.id.text);
            tabOne.setText(groups.get(i).getName());
            View line = tab.getCustomView().findViewById(R.id.line);
            tabOne.setTag(i);
            // The pager opens on page 0 and no selection callback has run yet, so the first tab is
            // styled as selected here by hand.
            if (i == 0) {
                line.setVisibility(View.VISIBLE);
                tabOne.setTextColor(getResources().getColor(R.color.theme));
                tabOne.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabOne.setTextColor(getResources().getColor(R.color.text0));
                line.setVisibility(View.GONE);
                tabOne.setTypeface(Typeface.DEFAULT);
            }
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without the custom view have nothing to restyle.
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                TextView tabOne = (TextView) tab.getCustomView().findViewById(R.id.text);
                View line = tab.getCustomView().findViewById(R.id.line);
                line.setVisibility(View.VISIBLE);
                tabOne.setTextColor(getResources().getColor(R.color.theme));
                tabOne.setTypeface(Typeface.DEFAULT_BOLD);

                currentTab = tab.getPosition();
                currentItem = 0;

                // Options are keyed by the one-based type; for example the third tab (position 2)
                // asks for getFilterOptions(3). The strip is shown only for more than one option;
                // null or a single option hides it.
                List<TagItem> options = ShopItemHelper.getFilterOptions(tab.getPosition() + 1);
                if (options != null && options.size() > 1) {
                    itemAdapter.clearItems();
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    for (int i = 0; i < options.size(); i++) {
                        itemAdapter.addCategory(options.get(i));
                    }
                } else {
                    mRecyclerView2.setVisibility(View.GONE);
                }
                mRecyclerView2.scrollToPosition(0);
                // On a tab change by the user, drawer filters are cleared and the new page is told
                // to reload with -1 for both position and filter. During showTabs this is skipped,
                // because showTabs posts its own 1029 with the presenter's values.
                if (syncEnabled) {
                    filterFlag = false;
                    filterValue = 0;
                    postSelectEvent(tab.getPosition() + 1, -1, -1, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                TextView tabOne = (TextView) tab.getCustomView().findViewById(R.id.text);
                View line = tab.getCustomView().findViewById(R.id.line);
                tabOne.setTextColor(getResources().getColor(R.color.text0));
                line.setVisibility(View.GONE);
                tabOne.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A sub-filter click drops any drawer filter and reloads the current tab's page with the
     * clicked value as position.
     */
    private void onItemSelected(int value) {
        filterFlag = false;
        filterValue = 0;
        postFilterEvent(currentTab + 1, value, -1, false);
        currentItem = value;
    }

    /**
     * Lets code 1027 run its reset once; code 1005 arms it again.
     */
    boolean shouldReset = true;

    @OnClick({R.id.layer_one_title, R.id.layer_two_title, R.id.button, R.id.search, R.id.reset, R.id.question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.question:
                startActivity(new Intent(getActivity(), QuestionActivity.class));
                break;
            case R.id.reset:
                // Hands the current filter state to the presenter before closing the drawer.
                presenter.updateTab(filterValue, filterFlag);
                mDraw.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.button:
                presenter.refresh();
                mDraw.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.search:
                // Brings the presenter up to date with the tab, filter state and selected
                // sub-filter, and redraws the top menu before the drawer opens. The mMore1 arrow
                // turns to 180 degrees for tabs past index 9 (the 11th tab onward) and back to 0
                // degrees otherwise.
                presenter.updateTab(filterValue, filterFlag);
                presenter.selectTab(currentTab);
                presenter.onTabSelected(itemAdapter.getSelectedPosition());
                presenter.refreshTopMenu();
                if (currentTab > 9) {
                    LayerAnimations.getInstance().rotate(mMore1, 0f, 180f);
                } else {
                    LayerAnimations.getInstance().rotate(mMore1, 180f, 0f);
                }
                mDraw.openDrawer(Gravity.RIGHT);
                break;
            case R.id.layer_one_title:
                // The boolean from toggleTopExpanded picks which way the arrow rotates.
                if (presenter.toggleTopExpanded()) {
                    LayerAnimations.getInstance().rotate(mMore1, 0f, 180f);
                } else {
                    LayerAnimations.getInstance().rotate(mMore1, 180f, 0f);
                }
                break;
            case R.id.layer_two_title:
                // Same arrow logic as the first title, driven by toggleSubExpanded and the mMore2
                // arrow.
                if (presenter.toggleSubExpanded()) {
                    LayerAnimations.getInstance().rotate(mMore2, 0f, 180f);
                } else {
                    LayerAnimations.getInstance().rotate(mMore2, 180f, 0f);
                }
                break;
        }
    }

    @Override
    public void onEvent(EventCode eventMessage) {
        switch (eventMessage.getCode()) {
            // The first 1027 after arming jumps to the first page and posts an unfiltered 1029 for
            // currentTab + 1. Later 1027 events are ignored until a 1005 arrives.
            case 1027:
                if (shouldReset) {
                    shouldReset = false;
                    mPager.setCurrentItem(0);
                    postFilterEvent(currentTab + 1, -1, -1, false);
                }
                break;
            case 1005:
                shouldReset = true;
                break;
        }
    }

    @Override
    public void showTabs(int parent, int child, int type, boolean filter) {
        // Called by the presenter with a zero-based page, a sub-filter index and a filter type.
        // Sync is turned off first so the tab callback fired by setCurrentItem keeps filterValue
        // and filterFlag. Example: showTabs(2, 4, 7, true) selects the third page, highlights
        // sub-filter 4 and posts 1029 with normalizeType(3), 4, 7 and true.
        syncEnabled = false;
        filterFlag = filter;
        filterValue = type;
        mPager.setCurrentItem(parent);
        itemAdapter.setSelectedPosition(child);
        mRecyclerView2.scrollToPosition(child);
        postFilterEvent(parent + 1, child, type, filter);
        // Sync is restored 20 ms later through the strip's message queue; after that, user tab
        // changes post 1028 again.
        mRecyclerView2.postDelayed(this::enableSync, 20);
    }

    private void enableSync() { syncEnabled = true; }

    @Override
    public void showRefreshing(boolean show) {
        // The presenter's refreshing state is shown by hiding or showing the mMore2 arrow.
        mMore2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one LayerPagerFragment per group, passing the group's count as its type and its name.
     */
    class LayerPagerAdapter extends FragmentStatePagerAdapter {

        List<NameCount> groups;

        /**
         * Keyed by page position, so a repeated getItem for the same position returns the fragment
         * made the first time.
         */
        Map<Integer, Fragment> fragmentCache = new HashMap<>();

        public LayerPagerAdapter(FragmentManager fm, List<NameCount> list) {
            super(fm);
            groups = list;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (fragmentCache.containsKey(position)) {
                fragment = fragmentCache.get(position);
                if (fragment == null) {
                    fragment = LayerPagerFragment.newInstance(groups.get(position).getCount(), groups.get(position).getName());
                }
            } else {
                fragment = LayerPagerFragment.newInstance(groups.get(position).getCount(), groups.get(position).getName());
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return groups.size();
        }

    }

    /**
     * Code 1028 reaches pages only while their resetPending flag is still set. The payloads are
     * the normalized type, position, filter and flag.
     */
    public void postSelectEvent(int type, int position, int filter, boolean and) {
        EventMessage eventMessage = new EventCode(1028);
        eventMessage.setPayload1(ShopItemHelper.normalizeType(type));
        eventMessage.setPayload2(position);
        eventMessage.setPayload3(filter);
        eventMessage.setPayload4(and);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Code 1029 is handled by the page whose type matches, with no other condition.
     */
    public void postFilterEvent(int type, int position, int filter, boolean and) {
        EventMessage eventMessage = new EventCode(1029);
        eventMessage.setPayload1(ShopItemHelper.normalizeType(type));
        eventMessage.setPayload2(position);
        eventMessage.setPayload3(filter);
        eventMessage.setPayload4(and);
        EventBus.getDefault().post(eventMessage);
    }
}
