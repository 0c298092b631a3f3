/*
 * Runs a statistics list screen driven by a three-level menu: a top menu picks a parent entry,
 * tabs pick its children, and a horizontal strip picks a sort item. Each change resets paging and
 * asks the presenter for counts and a first page of data. A right-hand drawer holds a separate
 * filter (saved top, mid, low and sort indices, date range, count range, integral range) that only
 * replaces the visible selection when the query button applies it. Presenter callbacks feed
 * results back. pageNumber is shared by every request and advanced only by onPageLoaded, and
 * filterActive decides whether requests use the current or the saved parameters.
 */
package com.prirara.zixun.main.layer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.manage.HierarchySearchActivity;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.hierarchy.CountBean;
import com.prirara.zixun.bean.hierarchy.Hierarchy;
import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.main.layer.item.HierarchyMenuHelper;
import com.prirara.zixun.main.layer.item.LayerAnimations;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.DoubleSeekBar;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment that implements the view side of the layer contract; its layout comes from the LayoutId
 * annotation and its widgets are bound by the BindView fields below.
 */
@LayoutId(layoutId = R.layout.fragment_hierarchy)
public class HierarchyFragment extends BaseFragment implements LayerContract.LayerViewApi {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title2)
    TextView mTitle2;
    @BindView(R.id.one_tab)
    LinearLayout mOneTab;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.menu_layout)
    LinearLayout mMenuLayout;
    @BindView(R.id.transparency)
    View mTransparency;
    @BindView(R.id.draw)
    DrawerLayout mDraw;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.right_scroll)
    NestedScrollView mRightScroll;
    @BindView(R.id.select_count)
    TextView mSelectCount;
    @BindView(R.id.double_seekbar)
    DoubleSeekBar mDoubleSeekBar;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.min_integral)
    EditText mMinIntegral;
    @BindView(R.id.max_integral)
    EditText mMaxIntegral;
    @BindView(R.id.integral_history_rb0)
    RadioButton mIntegralHistoryRB0;
    @BindView(R.id.integral_history_rb1)
    RadioButton mIntegralHistoryRB1;
    @BindView(R.id.integral_history_rb2)
    RadioButton mIntegralHistoryRB2;
    @BindView(R.id.more_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.more_layout_s)
    LinearLayout mMoreLayoutS;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView1)
    RecyclerView mRecyclerView1;


    @BindView(R.id.select_integral_layout)
    View mSelectIntegralLayout;
    @BindView(R.id.tip_integral_history_layout)
    View mIntegralHistoryLayout;
    @BindView(R.id.tip_integral_history_title)
    TextView mIntegralHistoryTitle;
    @BindView(R.id.one_layout)
    LinearLayout mOneLayout;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.two_layout)
    LinearLayout mTwoLayout;
    @BindView(R.id.three_layout)
    LinearLayout mThreeLayout;
    @BindView(R.id.sort_layout)
    LinearLayout mSortLayout;
    @BindView(R.id.layer_two_title)
    LinearLayout mTwoTitle;
    @BindView(R.id.layer_three_title)
    LinearLayout mThreeTitle;
    @BindView(R.id.layer_sort_title)
    LinearLayout mSortTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_count_layout)
    ConstraintLayout mSelectCountLayout;
    @BindView(R.id.help_layout)
    LinearLayout mHelpLayout;
    @BindView(R.id.second_menu)
    LinearLayout mSecondMenu;
    @BindView(R.id.more1)
    ImageView mMore1;
    @BindView(R.id.more2)
    ImageView mMore2;

    /**
     * Created in initViews; every list, count, statistics and request call goes through it, and
     * its results come back through the LayerViewApi overrides at the end of the class.
     */
    LayerContract.LayerPresenterApi presenter;

    //当前选中菜单信息
    private int tabIndex = 0;
    /**
     * Index into topMenuList of the visible top entry; the top-menu handlers compare against it to
     * ignore taps on the item already shown.
     */
    private int topIndex = 0;
    /**
     * Position of the selected item in the horizontal strip, which mirrors lowerList;
     * updateTabContent uses it to highlight and scroll the strip.
     */
    private int sortIndex = 0;
    /**
     * The saved indices belong to the drawer and change while the user edits the filter.
     * pendingSortIndex is -1 when no drawer sort has been applied; applyFilter sets it and tab or
     * sort changes reset it.
     */
    private int savedTopIndex, savedMidIndex, savedLowIndex, savedSortIndex, pendingSortIndex=-1;
    /**
     * Sort direction for the drawer's sort item: true becomes sort value 1, false becomes 2 in
     * applyFilter, and the drawer labels it as ascending or descending.
     */
    private boolean sortAscending;
    /**
     * Entries used by requestPlainList and requestPlainCount; currentLow is null when the selected
     * tab has no children.
     */
    private Hierarchy currentTop, currentMid, currentLow;
    /**
     * Entries used by requestFilteredList and requestFilteredCount; set in applyFilter and cleared
     * to null by resetFilter.
     */
    private Hierarchy savedTopHierarchy, savedMidHierarchy, savedLowHierarchy, savedSortHierarchy;
    /**
     * Menu lists behind the drawer grids, rebuilt from the saved indices by refreshTopMenu and the
     * mid-grid handlers.
     */
    private List<Hierarchy> topList, midList, lowList, sortList;
    /**
     * tabList backs the pager and tabs, lowerList backs the horizontal strip, and topMenuList
     * backs the title drop-down; tabIndex and sortIndex index into the first two.
     */
    private List<Hierarchy> tabList, lowerList, topMenuList;

    //tab选中监听是否生效
    private boolean tabListenerEnabled = true;
    /**
     * topMenuOpen tracks the title drop-down. filterActive routes paging, retries, list rendering
     * and statistics to the saved filter parameters. filterApplied is set on apply and cleared on
     * a strip selection. The tabListenerEnabled flag above lets applyFilter switch tabs without
     * triggering the tab reset.
     */
    private boolean topMenuOpen = false, filterActive =false, filterApplied=false;

    /**
     * Kept from initViews, though the top-menu handlers, applyFilter and showCount install new
     * adapter instances on the pager instead of reusing this one.
     */
    private HierarchyPagerAdapter pagerAdapter;
    /**
     * Adapter of the vertical result list: cleared on each first-page request and filled page by
     * page in showList.
     */
    private HierarchyAdapter sideAdapter;
    /**
     * Adapter of the horizontal sort strip, filled from lowerList by updateTabContent.
     */
    private LayerAdapter layerAdapter;

    //分页
    private int pageNumber = 1, pageSize = 30;
    /**
     * The date and integral strings are null after resetFilter and empty after resetFilterUi.
     * selectedCountFormat takes the two seek bar values.
     */
    private String startDate, endDate,minIntegral, maxIntegral,selectedCountFormat ="售卖精选数量 %d-%d";
    /**
     * Count range sent with every request, 0 to 100 by default, and overwritten whenever the
     * double seek bar moves.
     */
    private int minCount=0, maxCount=100;
    /**
     * The only date picker dialog; showTimePicker reuses the field so a second picker does not
     * open while one is showing.
     */
    private ActionSheetDialog timeDialog;
    /**
     * Up to three integral ranges written as "min-max", oldest first and newest last, loaded from
     * and saved to shared preferences.
     */
    private List<String> integralHistory;

    /**
     * Wires the adapters, listeners and tabs, then starts the first count and list load. The tab
     * listener is attached only after the pager is set up, and the first request is made last,
     * once the top, mid and low entries are known.
     */
    @Override
    public void initViews() {
        AnalyticsUtils.reportUserEvent(getContext(), "shouye_shop");

        // Only one of the two "more" buttons is shown, chosen by user type 0 or 1; any other type
        // hides both.
        mMoreLayout.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.GONE);
        mMoreLayoutS.setVisibility(UserUtils.getUserType() == 1 ? View.VISIBLE : View.GONE);

        presenter = new LayerPresenter(this,getContext());
        sideAdapter = new HierarchyAdapter(getContext());
        layerAdapter = new LayerAdapter(getContext());

        setLinearLayout(mRecyclerView1);

        //顶部菜单信息
        topMenuList =HierarchyMenuHelper.getParentMenus();
        // The first top entry is the default selection, and its first child becomes the default
        // tab, so both menu lists must be non-empty.
        currentTop = topMenuList.get(0);
        mTitle.setText(currentTop.getTitle(true));
        mTitle2.setText(currentTop.getTitle(false));

        tabList = HierarchyMenuHelper.getMenusByParent(currentTop.getCode());
        currentMid = tabList.get(0);
        // Paging footer is enabled before any data arrives; onPageLoaded later marks whether more
        // pages exist.
        sideAdapter.setLoadMoreEnabled(true);
        pagerAdapter = new HierarchyPagerAdapter(getChildFragmentManager(), tabList);
        mPager.setAdapter(pagerAdapter);

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Creates one tab per pager page from the adapter's getCount, which is why setupTabs must
        // run again each time a new adapter is installed.
        mTabLayout.setupWithViewPager(mPager);


        //刷新
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh always restarts at page one; loadList then picks the filtered or
                // plain request based on filterActive.
                pageNumber = 1;
                loadList();

            }

        });

        // The sort strip scrolls horizontally, and updateTabContent scrolls it to sortIndex.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //参数是布局的方向,HORIZONTAL水平,VERTICAL竖直.默认是VERTICAL.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(layerAdapter);

        mRecyclerView1.setAdapter(sideAdapter);
        mRecyclerView1.addOnScrollListener(scrollListener);

        //类型排序点击事件
        updateTabContent();
        // Fires with the tapped strip position; updateTabContent, called just before this, has
        // already filled the strip and set the selected position.
        layerAdapter.setTwoClickListener((position) -> {
            onSortSelected(position);

        });


        //范围点击事件
        mDoubleSeekBar.setOnTouchListener((v, event) -> onSeekBarTouch(v, event));
        // The seek bar touch listener and change listener set before and after this line keep the
        // count text and the minCount and maxCount fields in step while the user drags.
        mRefresh.setPullText("数据统计截止至今日00:00");

        //范围滑动
        mDoubleSeekBar.setOnSeekBarChangeListener((minValue, maxValue) -> updateCountText(minValue, maxValue));

        //中间tab监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Styles the selected tab; when the listener is enabled it also resets the sort and
            // filter state, reloads counts and strip, and requests page one of the plain list for
            // the new tab.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view, such as those made by setupWithViewPager before
                // setupTabs runs, are left unstyled and trigger no reload.
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                //设置选择tab文字大小样式
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                View line = tab.getCustomView().findViewById(R.id.line);
                line.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.theme));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setText(tabList.get(tab.getPosition()).getTitle(true));

                if (tabListenerEnabled){
                    //重置
                    pendingSortIndex=-1;
                    // Leaving a tab drops any applied drawer sort and filter, so the new tab loads
                    // with sortIndex 0 and the plain parameters.
                    sortAscending=false;
                    sortIndex = 0;
                    filterActive =false;
                    tabIndex=tab.getPosition();
                    currentMid=getItemAt(tabList,tabIndex);
                    presenter.loadCount(currentTop);
                    updateTabContent();
                    pageNumber=1;
                    requestPlainList();
                }

            }

            // Restores the unselected style and the title variant without the highlight; it never
            // triggers a request.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                //设置未选择tab样式
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                View line = tab.getCustomView().findViewById(R.id.line);
                textView.setTextColor(getResources().getColor(R.color.text0));
                textView.setText(tabList.get(tab.getPosition()).getTitle(false));
                line.setVisibility(View.GONE);
                textView.setTypeface(Typeface.DEFAULT);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Loaded before the first request so the drawer's history buttons are ready when the user
        // first opens it.
        loadIntegralHistory();

        //初次加载数据,初始化统计数量
        pageNumber = 1;

        // Counts and page one are requested together; showCount and showList arrive separately and
        // may come back in either order.
        presenter.loadCount(currentTop);
        requestPlainList();

    }

    /**
     * Events from the base class are ignored on this screen.
     */
    @Override
    public void onEvent(EventCode code) {
    }



    /**
     * Pages one child fragment per tab entry; the state adapter lets offscreen pages be destroyed,
     * and a new instance is installed whenever the tab list changes.
     */
    class HierarchyPagerAdapter extends FragmentStatePagerAdapter {
        List<Hierarchy> hierarchies;

        /**
         * Keeps the given list itself, so the pager reflects that list object as passed in.
         */
        public HierarchyPagerAdapter(FragmentManager fm, List<Hierarchy> hierarchies) {
            super(fm);
            this.hierarchies = hierarchies;
        }

        /**
         * Replaces the backing list without notifying the pager.
         */
        public void setHierarchies(List<Hierarchy> hierarchies) {
            this.hierarchies = hierarchies;
        }

        @Override
        public Fragment getItem(int i) {
            // One new LayerPagerFragment2 per tab entry; getCount() reports the number of entries.
            return LayerPagerFragment2.newInstance(hierarchies.get(i));

        }

        /**
         * Number of tabs equals the number of child entries under the current top entry.
         */
        @Override
        public int getCount() {
            return hierarchies.size();
        }

    }

    //RecyclerView监听
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        // Loads the next page when the list nears its end. pageNumber above 1 means the last
        // response was a full page, because onPageLoaded only advances it then; this avoids a
        // repeat first-page request.
        @Override
        public void onLoadMore() {
            if (pageNumber > 1) {
                if (filterActive) {
                     requestFilteredList();
                } else {
                    requestPlainList();
                }
            }

        }

    };

    //空状态点击重新加载第一页
    ActionListener loadMoreCallback = () -> {
        // Retry handler shown with the empty and error icons: it restarts at page one in the same
        // filtered or plain mode.
        pageNumber = 1;
        if (filterActive) {
            requestFilteredList();
        } else {
            requestPlainList();
        }
    };



    /**
     * Handles every click on the screen's static buttons by id; list and drawer grid items use
     * their own listeners.
     */
    @OnClick({R.id.help_s, R.id.more,  R.id.end_time, R.id.start_time, R.id.button, R.id.title, R.id.title2, R.id.help, R.id.email, R.id.reset, R.id.transparency,R.id.help_layout,R.id.search,R.id.select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.help:
            case R.id.help_s:

                // Opens the help screen with the help text file name, then hides the help popup.
                Intent intent = new Intent(getActivity(), TipHelpActivity.class);
                intent.putExtra("file_name", "help_text");
                startActivity(intent);

                mHelpLayout.setVisibility(View.GONE);
                break;

            // Asks the presenter for a request built from the same parameters as the list, without
            // paging, using the saved filter only when one is active.
            case R.id.search:
                if (filterActive){
                    requestFilteredCount();
                }else {
                    requestPlainCount();
                }
                break;

            case R.id.email :
                //发送统计
                if (!filterActive){
                    // Without an active filter, only the visible menu entries and the current
                    // count range are sent; sort, dates and integral range are null.
                    presenter.sendStatis(currentTop, currentMid, currentLow, null,null, null, maxCount, minCount,null,null);
                }else {
                    presenter.sendStatis(savedTopHierarchy, savedMidHierarchy, savedLowHierarchy, savedSortHierarchy, startDate, endDate, maxCount, minCount,minIntegral,maxIntegral);
                }

                mHelpLayout.setVisibility(View.GONE);
                break;
            case R.id.more:
                mHelpLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.help_layout:
                mHelpLayout.setVisibility(View.GONE);

                break;


            //头部状态筛选
            case R.id.title:/*顶部标题*/
                // The title toggles the drop-down; showTopMenu rebuilds its grid each time it
                // opens so the highlight matches topIndex.
                if (topMenuOpen) {
                    topMenuOpen = false;
                    mMenuLayout.setVisibility(View.GONE);
                } else {
                    topMenuOpen = true;
                    mMenuLayout.setVisibility(View.VISIBLE);
                    showTopMenu();
                }
                break;
            case R.id.title2:
            case R.id.transparency:
                topMenuOpen = false;
                mMenuLayout.setVisibility(View.GONE);
                break;


            //开始时间
            case R.id.start_time:
                showTimePicker(getContext(), 1, startDate);
                break;
            //截止时间
            case R.id.end_time:
                showTimePicker(getContext(), 2, endDate);
                break;
            //查询
            case R.id.button:
                applyFilter();
                break;

            case R.id.select:
                // Order matters: the visible selection is copied into the saved indices first, the
                // drawer fields are cleared, and only then are the drawer grids built from those
                // saved indices.
                mDraw.openDrawer(Gravity.END);
                mRightScroll.smoothScrollTo(0, 0);
                saveSelection();
                resetFilterUi();
                refreshTopMenu();

                break;

            //重置
            case R.id.reset:
                // Closes the drawer without changing any saved or applied filter state.
                mDraw.closeDrawer(Gravity.END);
                break;

        }
    }


    //----------------------------------------头部----------------------------------------
    //顶部菜单
    public void showTopMenu() {
        // Builds the drop-down grid three items per row, rounding the row count up. For example 7
        // entries give 7 / 3 = 2 rows plus one for the remainder, so 3 rows, with the last two
        // slots of row three made invisible. The tile at topIndex gets the bordered background and
        // theme color.
        int level = 0;
        mOneTab.removeAllViews();
        if (topMenuList ==null){
            topMenuList =HierarchyMenuHelper.getParentMenus();
        }
        int size =topMenuList.size();
        int row = size / 3;
        if (size % 3 != 0) {
            row++;
        }

        for (int i = 0; i < row; i++) {
            View inflate = View.inflate(getActivity(), R.layout.item_layout_layer_menu, null);
            TextView t1 = inflate.findViewById(R.id.text1);
            TextView t2 = inflate.findViewById(R.id.text2);
            TextView t3 = inflate.findViewById(R.id.text3);
            level = 3 * i;
            //第一个位置
            if (level < size) {
                t1.setText(topMenuList.get(level).getTitle(false));
                t1.setTag(level);
                t1.setVisibility(View.VISIBLE);
                t1.setOnClickListener(v -> onTopMenuItemPicked(t1, v));
            } else {
                t1.setVisibility(View.INVISIBLE);
            }
            //第二个位置
            level = 3 * i + 1;
            if (level < size) {
                t2.setText(topMenuList.get(level).getTitle(false));
                t2.setVisibility(View.VISIBLE);
                t2.setTag(level);
                t2.setOnClickListener(v -> onTopMenuItemChosen(t2, v));
            } else {
                t2.setVisibility(View.INVISIBLE);

            }
            //第三个位置
            level = 3 * i + 2;
            if (level < size) {
                t3.setText(topMenuList.get(level).getTitle(false));
                t3.setVisibility(View.VISIBLE);
                t3.setTag(level);
                t3.setOnClickListener(v -> onTopMenuItemTapped(t3, v));
            } else {
                t3.setVisibility(View.INVISIBLE);
            }
            //全部初始化
            t1.setBackgroundResource(3 * i == topIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t2.setBackgroundResource((3 * i + 1) == topIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t3.setBackgroundResource((3 * i + 2) == topIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t1.setTextColor(getActivity().getResources().getColor(3 * i == topIndex ? R.color.theme : R.color.text0));
            t2.setTextColor(getActivity().getResources().getColor((3 * i + 1) == topIndex ? R.color.theme : R.color.text0));
            t3.setTextColor(getActivity().getResources().getColor((3 * i + 2) == topIndex ? R.color.theme : R.color.text0));
            mOneTab.addView(inflate);
        }


    }

    /**
     * Switches the visible top entry. It resets tab, sort and filter state, installs a new pager
     * for the entry's children, reloads counts and the strip, clears the list, and requests page
     * one. Tapping the entry already shown does nothing.
     */
    private void onTopMenuItemPicked(TextView t1, View v) {
        if (topIndex == (int) t1.getTag()) {
            return;
        }
        topIndex = (int) t1.getTag();
        tabIndex = 0;
        sortAscending = false;
        pendingSortIndex = -1;
        mTitle.setText(topMenuList.get(topIndex).getTitle(true));
        mTitle2.setText(topMenuList.get(topIndex).getTitle(false));

        AnalyticsUtils.reportUserEvent(getContext(),topMenuList.get(topIndex).getTongji());

        topMenuOpen = false;
        filterActive =false;
        sortIndex = 0;
        mMenuLayout.setVisibility(View.GONE);
        currentTop = topMenuList.get(topIndex);
        tabList = HierarchyMenuHelper.getMenusByParent(currentTop.getCode());
        currentMid = tabList.get(0);
        // A new adapter makes the TabLayout recreate its tabs, so setupTabs must follow to give
        // them custom views and styles.
        mPager.setAdapter(new HierarchyPagerAdapter(getChildFragmentManager(), tabList));
        setupTabs(tabList);


        presenter.loadCount(currentTop);
        updateTabContent();
        // Switching the top entry drops any applied drawer filter; the saved hierarchies and
        // integral and date values are cleared and the count range goes back to 0 to 100.
        resetFilter();
        sideAdapter.clearItems();
        pageNumber = 1;

        requestPlainList();
    }

    /**
     * Same switch as the first-column handler, used for the second column; it only requests counts
     * before rebuilding the pager instead of after.
     */
    private void onTopMenuItemChosen(TextView t1, View v) {
        if (topIndex == (int) t1.getTag()) {
            return;
        }
        topIndex = (int) t1.getTag();
        tabIndex = 0;
        sortAscending = false;
        pendingSortIndex = -1;
        mTitle.setText(topMenuList.get(topIndex).getTitle(true));
        mTitle2.setText(topMenuList.get(topIndex).getTitle(false));

        AnalyticsUtils.reportUserEvent(getContext(),topMenuList.get(topIndex).getTongji());

        topMenuOpen = false;
        filterActive =false;
        sortIndex = 0;
        mMenuLayout.setVisibility(View.GONE);
        currentTop = topMenuList.get(topIndex);
        tabList = HierarchyMenuHelper.getMenusByParent(currentTop.getCode());
        currentMid = tabList.get(0);
        presenter.loadCount(currentTop);
        mPager.setAdapter(new HierarchyPagerAdapter(getChildFragmentManager(), tabList));
        setupTabs(tabList);

        updateTabContent();
        resetFilter();
        sideAdapter.clearItems();
        pageNumber = 1;
        requestPlainList();
    }

    /**
     * Same switch as the second-column handler, used for the third column.
     */
    private void onTopMenuItemTapped(TextView t1, View v) {
        if (topIndex == (int) t1.getTag()) {
            return;
        }
        topIndex = (int) t1.getTag();
        tabIndex = 0;
        sortAscending = false;
        pendingSortIndex = -1;
        mTitle.setText(topMenuList.get(topIndex).getTitle(true));
        mTitle2.setText(topMenuList.get(topIndex).getTitle(false));

        AnalyticsUtils.reportUserEvent(getContext(),topMenuList.get(topIndex).getTongji());

        topMenuOpen = false;
        filterActive =false;
        sortIndex = 0;
        mMenuLayout.setVisibility(View.GONE);
        currentTop = topMenuList.get(topIndex);
        tabList = HierarchyMenuHelper.getMenusByParent(currentTop.getCode());
        currentMid = tabList.get(0);
        presenter.loadCount(currentTop);
        mPager.setAdapter(new HierarchyPagerAdapter(getChildFragmentManager(), tabList));
        setupTabs(tabList);

        updateTabContent();
        resetFilter();
        sideAdapter.clearItems();
        pageNumber = 1;
        requestPlainList();
    }

    //----------------------------------------中间菜单----------------------------------------
    /**
     * 中间tab
     */
    private void setupTabs(List<Hierarchy> tabs) {
        // Gives each tab the custom layout and styles tab 0 as selected. It uses getTabAt(i) for
        // each entry, so the tab count must already equal the list size.
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            //设置对应样式
            tab.setCustomView(R.layout.item_layer_one);
            TextView textView = tab.getCustomView().findViewById(R.id.text);
            View line = tab.getCustomView().findViewById(R.id.line);

            textView.setTag(i);
            if (i == 0) {
                line.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.theme));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setText(tabs.get(i).getTitle(true));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text0));
                line.setVisibility(View.GONE);
                textView.setTypeface(Typeface.DEFAULT);
                textView.setText(tabs.get(i).getTitle(false));
            }
        }
    }

    //----------------------------------------类型排序----------------------------------------
    /**
     * 更新中间排序类型
     */
    private void updateTabContent() {
        //设置tab提示语
        mTip.setText(tabList.get(tabIndex).getTip());
        //类型菜单
        lowerList = HierarchyMenuHelper.getMenusByParent(tabList.get(tabIndex).getCode());
        //设置样式
        if (tabList.size() > 1) {
            // A single child entry hides the tab bar and its divider, leaving only the strip
            // below.
            mTabLayout.setVisibility(View.VISIBLE);
            mLine2.setVisibility(View.VISIBLE);
        } else {//不显示
            mTabLayout.setVisibility(View.GONE);
            mLine2.setVisibility(View.GONE);
        }
        //设置recyclerView,有数据

        if (lowerList.size() > 0) {
            // Fills the strip from the selected tab's children and sets currentLow to the first
            // child. When there are no children, currentLow becomes null and the strip is hidden.
            currentLow = lowerList.get(0);
            layerAdapter.clearItems();
            mRecyclerView.setVisibility(View.VISIBLE);
            mLine2.setVisibility(View.VISIBLE);
            for (int i = 0; i < lowerList.size(); i++) {
                layerAdapter.addHierarchy(lowerList.get(i));
            }
            //选中当前排序标签，recyclerView滚动至该位置
            layerAdapter.setSelectedPosition(sortIndex);
            // Highlights and scrolls to sortIndex, which must be within lowerList; the tab and top
            // handlers reset it to 0 before calling.
            mRecyclerView.scrollToPosition(sortIndex);

        } else {//不显示
            currentLow=null;
            mRecyclerView.setVisibility(View.GONE);
        }

    }

    //二分类排序事件
    private void onSortSelected(int position) {
        // Picks a strip item: it leaves any applied filter, takes the tapped child as currentLow,
        // and requests page one of the plain list. Tapping the selected item does nothing.
        if (sortIndex ==position){
            return;
        }
        filterApplied=false;
        filterActive =false;
        sortIndex =position;
        pendingSortIndex=-1;//需重置
        sortAscending = false;
        currentLow=getItemAt(lowerList,position);

        pageNumber = 1;
        requestPlainList();

    }

    //范围选择滑动点击事件
    private boolean onSeekBarTouch(View v, MotionEvent event) {

        // While the seek bar is enabled, the drawer and scroll view may not intercept the gesture,
        // so a horizontal drag moves the thumbs instead of closing the drawer or scrolling.
        // Returning false still lets the seek bar handle the event.
        if (mDoubleSeekBar.getEnable()) {
            mDraw.requestDisallowInterceptTouchEvent(true);
            mRightScroll.requestDisallowInterceptTouchEvent(true);

        }
        return false;//传递
    }

    /**
     * Example: dragging to 20 and 80 shows "售卖精选数量 20-80" and sets minCount to 20 and maxCount to
     * 80 for the next request.
     */
    private void updateCountText(int minValue, int maxValue) {
        mSelectCount.setText(String.format(selectedCountFormat, minValue, maxValue));
        minCount = minValue;
        maxCount = maxValue;

    }

    /**
     * Public entry for pull to refresh; the caller sets pageNumber first.
     */
    public void loadList() {
        if (filterActive) {
            requestFilteredList();
        } else {
            requestPlainList();
        }
    }

    //----------------------------------------范围历史搜索----------------------------------------
    @OnCheckedChanged({R.id.integral_history_rb0, R.id.integral_history_rb1, R.id.integral_history_rb2})
    public void onRadioCheck(CompoundButton compoundButton, boolean b) {
        // Only the newly checked button is handled. rb0 takes the newest range (last entry), rb1
        // the one before it, and rb2 the entry at index 0, which is the oldest when three are
        // stored. For example "10-50" splits into min "10" and max "50", which are then written
        // into the two fields.
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.integral_history_rb0:
                    minIntegral = integralHistory.get(integralHistory.size() - 1).split("-")[0];
                    maxIntegral = integralHistory.get(integralHistory.size() - 1).split("-")[1];

                    break;
                case R.id.integral_history_rb1:
                    minIntegral = integralHistory.get(integralHistory.size() - 2).split("-")[0];
                    maxIntegral = integralHistory.get(integralHistory.size() - 2).split("-")[1];

                    break;
                case R.id.integral_history_rb2:
                    minIntegral = integralHistory.get(0).split("-")[0];
                    maxIntegral = integralHistory.get(0).split("-")[1];

                    break;
            }
            mMinIntegral.setText(minIntegral);
            mMaxIntegral.setText(maxIntegral);
        }
    }

    //----------------------------------------筛选条件----------------------------------------
    public void applyFilter() {
        // Reads the drawer fields, checks them, copies the drawer selection into the visible
        // menus, and requests page one of the filtered list. Validation failures show a message
        // and return before filterActive is set.
        minIntegral = mMinIntegral.getText().toString();
        maxIntegral = mMaxIntegral.getText().toString();

        // ======= 关键：校验积分范围 =======
        if (!TextUtils.isEmpty(minIntegral)&&TextUtils.isEmpty(maxIntegral)
                ||TextUtils.isEmpty(minIntegral)&&!TextUtils.isEmpty(maxIntegral)
        ) {
            // The integral range must be fully filled or fully empty; one empty side rejects the
            // filter.
            showMessage("请设置积分完整区间");
            return;
        }

        //自动调整积分范围
        if (!TextUtils.isEmpty(minIntegral) && !TextUtils.isEmpty(maxIntegral)) {
            // A reversed range is swapped rather than rejected. For example min 50 and max 10
            // become min 10 and max 50, and "10-50" is saved to the history.
            if (Long.parseLong(maxIntegral) < Long.parseLong(minIntegral)) {
                String oldValue = maxIntegral;
                maxIntegral = minIntegral;
                minIntegral = oldValue;
            }
            saveIntegralHistory(minIntegral + "-" + maxIntegral);
        }

        //清空原有列表
        sideAdapter.clearItems();
        // =================== 判断筛选区间 ==================
        if (savedTopIndex == 0) {
            if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
                int status = DateUtils.checkRange(startDate, endDate);
                if (status == 1) {
                    showMessage("请选择时间范围");
                    return;
                } else if (status == 2) {
                    showMessage("时间跨度最大为7天");
                    return;
                } else if (status == 3) {
                    showMessage("开始时间必须小于等于截止时间");
                    return;
                }
            }
        }

        filterActive =true;
        filterApplied =true;
        // 保存筛选菜单
        savedTopHierarchy = getItemAt(topList, savedTopIndex);
        // getItemAt returns null for an index past the end, so a tab without children gives a null
        // low entry and an empty sort list gives a null sort entry.
        savedMidHierarchy = getItemAt(midList, savedMidIndex);
        savedLowHierarchy = getItemAt(lowList, savedLowIndex);
        savedSortHierarchy = getItemAt(sortList, savedSortIndex);

        currentTop = savedTopHierarchy;
        currentMid = savedMidHierarchy;
        currentLow = savedLowHierarchy;


        //批量查数字
        presenter.loadCount(savedTopHierarchy);

        // For the first top entry, the count range is attached to the mid entry only when a start
        // date exists; otherwise both values are cleared so the bounds are not sent.
        if (savedTopIndex == 0) {
            if (!TextUtils.isEmpty(startDate)) {
                savedMidHierarchy.setMaxValue(maxCount+"");
                savedMidHierarchy.setMinValue(minCount+"");
            } else {
                savedMidHierarchy.setMaxValue(null);
                savedMidHierarchy.setMinValue(null);
            }
        }


        // ========== 重新应用排序 ==========
        if (savedSortHierarchy != null) {
            // Sort value 1 is ascending and 2 is descending, taken from the direction the user
            // left in the drawer.
            savedSortHierarchy.setSort(sortAscending ? 1 : 2);
        }

        // 复制当前筛选状态
        topIndex = savedTopIndex;
        // The saved drawer indices become the visible ones, and pendingSortIndex records the
        // applied sort so saveSelection can restore it when the drawer reopens.
        tabIndex = savedMidIndex;
        sortIndex = savedLowIndex;
        pendingSortIndex = savedSortIndex;

        // 重新刷新 tab
        currentTop = topMenuList.get(topIndex);
        // Rebuilds the tabs for the applied top entry, since it may differ from the one shown
        // before the drawer opened.
        tabList = HierarchyMenuHelper.getMenusByParent(currentTop.getCode());
        mTitle.setText(topMenuList.get(topIndex).getTitle(true));
        mTitle2.setText(topMenuList.get(topIndex).getTitle(false));
        mPager.setAdapter(new HierarchyPagerAdapter(getChildFragmentManager(), tabList));
        setupTabs(tabList);
        //切换标签显示
        updateTabContent();
        // 切换页面期间暂停 tab 监听
        tabListenerEnabled = false;
        // setCurrentItem selects a tab, and with the listener enabled that would reset the filter
        // and load the plain list. The flag stays false until 200 ms later to skip that reset.
        mPager.setCurrentItem(tabIndex);
        mPager.postDelayed(new Runnable() {//延迟0.2秒后将tabListenerEnabled置为true
            @Override
            public void run() {
                tabListenerEnabled = true;
            }
        }, 200);
        //切换排序样式
        filterActive =true;
        mAppBarLayout.setExpanded(true);
        mDraw.closeDrawer(Gravity.END);

        layerAdapter.setSelectedPosition(sortIndex);
        // 请求第一页数据
        pageNumber = 1;
        requestFilteredList();
    }

    //请求列表
    private void requestPlainList() {
        // Page one clears the list and the tip; showList sets the tip again from the response
        // notice.
        if (pageNumber == 1) {
            sideAdapter.clearItems();
            mTip.setText("");
        }

        // Plain request: the visible menu entries with no sort, dates or integral range. The count
        // range is passed maximum first, then minimum.
        presenter.loadStatis(currentTop, currentMid, currentLow, null,null, null, maxCount, minCount,null,null,pageNumber, pageSize);
    }

    //请求筛选列表
    private void requestFilteredList() {
        // Same page-one clearing as the plain request, but every filter parameter comes from the
        // values saved by applyFilter.
        if (pageNumber == 1) {
            sideAdapter.clearItems();
            mTip.setText("");
        }
        presenter.loadStatis(savedTopHierarchy, savedMidHierarchy, savedLowHierarchy, savedSortHierarchy, startDate, endDate, maxCount, minCount,minIntegral,maxIntegral,pageNumber, pageSize);
    }

    /**
     * Same parameters as requestPlainList without paging; used by the search button.
     */
    private void requestPlainCount() {
        presenter.submitRequest(currentTop, currentMid, currentLow, null, null, null, maxCount, minCount,null,null);
    }

    /**
     * Same parameters as requestFilteredList without paging; used by the search button while a
     * filter is active.
     */
    private void requestFilteredCount() {
        presenter.submitRequest(savedTopHierarchy, savedMidHierarchy, savedLowHierarchy, savedSortHierarchy, startDate, endDate, maxCount, minCount,minIntegral,maxIntegral);

    }

    /**
     * Returns null instead of throwing when the list is null or the position is at or past its
     * size.
     */
    private Hierarchy getItemAt(List<Hierarchy> list, int position) {
        return list != null && position < list.size() ? list.get(position) : null;
    }

    /**
     * Clears the applied filter values and leaves the menu indices as they are; used when the top
     * entry changes.
     */
    public void resetFilter() {
        savedTopHierarchy = null;
        savedMidHierarchy = null;
        savedLowHierarchy = null;
        savedSortHierarchy = null;
        minCount = 0;
        maxCount = 100;
        startDate = null;
        endDate = null;
        minIntegral = null;
        maxIntegral = null;
        filterActive = false;
    }

    //----------------------------------------收起筛选----------------------------------------

    /**
     * 刷新中下排序复选框
     */
    public void refreshMidMenu() {
        // When the selected mid entry has children, both the mid and low sections are shown.
        // Otherwise the mid section is shown only if there is more than one mid entry, and the low
        // section is hidden. The sort list is always rebuilt for the selected mid entry.
        if (lowList.size() > 0) {

            mTwoLayout.setVisibility(View.VISIBLE);
            mTwoTitle.setVisibility(View.VISIBLE);


            mThreeLayout.setVisibility(View.VISIBLE);
            mThreeTitle.setVisibility(View.VISIBLE);

            refreshMidGrid();
            refreshLowGrid();

        } else {

            if (midList.size() > 1) {

                mTwoLayout.setVisibility(View.VISIBLE);
                mTwoTitle.setVisibility(View.VISIBLE);

                refreshMidGrid();
            } else {

                mTwoLayout.setVisibility(View.GONE);
                mTwoTitle.setVisibility(View.GONE);


            }

            mThreeLayout.setVisibility(View.GONE);
            mThreeTitle.setVisibility(View.GONE);

        }

        sortList = HierarchyMenuHelper.getMenusForSection(midList.get(savedMidIndex).getCode());
        refreshSortMenu();
    }

    //----------------------------------------收起筛选工具-----------------------------------
    //保存菜单置当前记忆上
    public void saveSelection() {
        // Copies the visible selection into the drawer's saved indices. The sort direction is kept
        // only if a drawer sort was applied and not reset since; otherwise it goes back to
        // descending, and the sort index -1 becomes 0.
        savedTopIndex = topIndex;
        savedMidIndex = tabIndex;
        savedLowIndex = sortIndex;
        sortAscending = pendingSortIndex != -1 && sortAscending;
        savedSortIndex = pendingSortIndex == -1 ? 0 : pendingSortIndex;
    }

    //刷新收起菜单
    private void resetFilterUi() {
        // Clears every drawer input to its empty state. The dates become empty strings, and the
        // seek bar stays disabled until showTimePicker sees a valid date range.
        startDate = "";
        endDate = "";
        minCount = 0;
        maxCount = 100;
        mSelectCount.setText(String.format(selectedCountFormat, 0, 100));
        mSelectCount.setTextColor(getResources().getColor(R.color.text9));
        mStartTime.setBackgroundResource(R.drawable.shape_hierarchy_utime);
        mEndTime.setBackgroundResource(R.drawable.shape_hierarchy_utime);
        mStartTime.setTextColor(getResources().getColor(R.color.text9));
        mEndTime.setTextColor(getResources().getColor(R.color.text9));
        mStartTime.setText("起始日期");
        mEndTime.setText("截止日期");
        mDoubleSeekBar.reset();
        mDoubleSeekBar.setEnabled(false);
        mMinIntegral.setText("");
        mMaxIntegral.setText("");
        mIntegralHistoryRB0.setChecked(false);
        mIntegralHistoryRB1.setChecked(false);
        mIntegralHistoryRB2.setChecked(false);

    }

    /**
     * 刷新排序
     */
    public void refreshSortMenu() {
        // Rebuilds one row per sort entry. The row at savedSortIndex gets the highlight, the
        // direction label and the arrow icon; other rows hide both. An entry with code "sort11"
        // keeps the highlight but hides the direction.
        mSortLayout.removeAllViews();
        for (int i = 0; i < sortList.size(); i++) {
            View inflate = View.inflate(getActivity(), R.layout.item_layout_layer_sort_menu, null);
            LinearLayout selectBg = inflate.findViewById(R.id.select_bg);
            TextView name = inflate.findViewById(R.id.name);
            TextView sort = inflate.findViewById(R.id.sort);

            ImageView sortImage = inflate.findViewById(R.id.sort_image);
            selectBg.setTag(i);


            if (savedSortIndex == i) {
                selectBg.setBackgroundResource(R.drawable.shape_layer_sort);
                name.setTextColor(getActivity().getResources().getColor(R.color.theme));
                sort.setTextColor(getActivity().getResources().getColor(R.color.theme));
                if ("sort11".equals(sortList.get(i).getCode())) {
                    sort.setVisibility(View.INVISIBLE);
                    sortImage.setVisibility(View.INVISIBLE);
                } else {
                    sort.setVisibility(View.VISIBLE);
                    sortImage.setVisibility(View.VISIBLE);
                }
                sort.setText(sortAscending ? "正序排列" : "倒序排列");
                if (sortAscending) {
                    sortImage.setImageResource(R.mipmap.icon_layer_sort_image_asc);
                } else {
                    sortImage.setImageResource(R.mipmap.icon_layer_sort_image);

                }

            } else {
                selectBg.setBackgroundResource(0);
                name.setTextColor(getActivity().getResources().getColor(R.color.text9));
                sort.setVisibility(View.INVISIBLE);
                sortImage.setVisibility(View.INVISIBLE);

            }

            name.setText(sortList.get(i).getTitle(false));
            selectBg.setOnClickListener(v -> onSortItemClick(selectBg, sortImage, sort, v));
            mSortLayout.addView(inflate);
        }
    }

    /**
     * Tapping the selected sort row flips the direction and rotates its arrow in place, 0 to 180
     * degrees for ascending and back for descending. Tapping another row selects it as descending
     * and redraws the whole list. Either way the chosen entry's analytics event is reported.
     */
    private void onSortItemClick(LinearLayout selectBg, ImageView sortImage, TextView sort, View v) {
        if (savedSortIndex == (int) selectBg.getTag()) {

            sortAscending = !sortAscending;
            if (sortAscending) {
                LayerAnimations.getInstance().rotate(sortImage, 0, 180);
            } else {
                LayerAnimations.getInstance().rotate(sortImage, 180, 0);
            }

            sort.setText(sortAscending ? "正序排列" : "倒序排列");

        } else {
            sortAscending = false;
            savedSortIndex = (int) selectBg.getTag();
            refreshSortMenu();
        }

        AnalyticsUtils.reportUserEvent(getContext(),sortList.get(savedSortIndex).getTongji());
    }


    /**
     * 刷新上层菜单
     */
    public void refreshTopMenu() {
        // Builds the drawer's top grid from the saved indices. It also derives midList from the
        // saved top entry and lowList from the saved mid entry, so those indices must be within
        // range before this runs.
        mOneLayout.removeAllViews();
        if (topList == null) {
            topList = HierarchyMenuHelper.getParentMenus();
        }
        int size =topList.size();
        int row = size / 3;
        if (size % 3 != 0) {
            row++;
        }
        //中间菜单
        midList = HierarchyMenuHelper.getMenusByParent(topList.get(savedTopIndex).getCode());
        //下部菜单
        lowList = HierarchyMenuHelper.getMenusByParent(midList.get(savedMidIndex).getCode());

        // Same three-column layout as showTopMenu, highlighted by savedTopIndex instead of
        // topIndex.
        for (int i = 0; i < row; i++) {
            View inflate = View.inflate(getActivity(), R.layout.item_layout_layer_menu, null);
            TextView t1 = inflate.findViewById(R.id.text1);
            TextView t2 = inflate.findViewById(R.id.text2);
            TextView t3 = inflate.findViewById(R.id.text3);
            int level = 3 * i;
            //第一个位置
            if (level < size) {
                t1.setText(topList.get(level).getTitle(false));
                t1.setTag(level);
                t1.setVisibility(View.VISIBLE);
                t1.setOnClickListener(v -> onTopGridItemPicked(t1, v));
            } else {
                t1.setVisibility(View.INVISIBLE);
            }
            //第二个位置
            level = 3 * i + 1;
            if (level < size) {
                t2.setText(topList.get(level).getTitle(false));
                t2.setVisibility(View.VISIBLE);
                t2.setTag(level);
                t2.setOnClickListener(v -> onTopGridItemChosen(t2, v));
            } else {
                t2.setVisibility(View.INVISIBLE);

            }
            //第三个位置
            level = 3 * i + 2;
            if (level < size) {
                t3.setText(topList.get(level).getTitle(false));
                t3.setVisibility(View.VISIBLE);
                t3.setTag(level);
                t3.setOnClickListener(v -> onTopGridItemTapped(t3, v));
            } else {
                t3.setVisibility(View.INVISIBLE);
            }
            //全部初始化
            t1.setBackgroundResource(3 * i == savedTopIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t2.setBackgroundResource(3 * i + 1 == savedTopIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t3.setBackgroundResource(3 * i + 2 == savedTopIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);

            t1.setTextColor(getActivity().getResources().getColor(3 * i == savedTopIndex ? R.color.theme : R.color.text0));
            t2.setTextColor(getActivity().getResources().getColor(3 * i + 1 == savedTopIndex ? R.color.theme : R.color.text0));
            t3.setTextColor(getActivity().getResources().getColor(3 * i + 2 == savedTopIndex ? R.color.theme : R.color.text0));

            mOneLayout.addView(inflate);

            // These steps sit inside the row loop, so they run once per row; each pass rebuilds
            // the sort list, the mid and low sections and the sort rows from the same saved
            // indices.
            sortList = HierarchyMenuHelper.getMenusForSection(midList.get(savedMidIndex).getCode());

            // The count range and integral sections belong only to the first top entry.
            mSelectCountLayout.setVisibility(savedTopIndex == 0 ? View.VISIBLE : View.GONE);
            mSelectIntegralLayout.setVisibility(savedTopIndex == 0 ? View.VISIBLE : View.GONE);
            refreshMidMenu();
            refreshSortMenu();
        }


    }

    /**
     * Choosing another top entry in the drawer resets the deeper saved indices and the direction,
     * then rebuilds the whole drawer. Nothing is requested until applyFilter.
     */
    private void onTopGridItemPicked(TextView t1, View v) {
        if (savedTopIndex == (int) t1.getTag()) {
            return;
        }
        savedTopIndex = (int) t1.getTag();
        savedMidIndex = 0;
        savedLowIndex = 0;
        savedSortIndex = 0;
        sortAscending = false;
        refreshTopMenu();
        AnalyticsUtils.reportUserEvent(getContext(),topList.get(savedTopIndex).getTongji());
    }

    /**
     * Same drawer top selection for the second column.
     */
    private void onTopGridItemChosen(TextView t1, View v) {
        if (savedTopIndex == (int) t1.getTag()) {
            return;
        }
        savedTopIndex = (int) t1.getTag();
        savedMidIndex = 0;
        savedLowIndex = 0;
        savedSortIndex = 0;
        sortAscending = false;
        refreshTopMenu();
        AnalyticsUtils.reportUserEvent(getContext(),topList.get(savedTopIndex).getTongji());
    }

    /**
     * Same drawer top selection for the third column.
     */
    private void onTopGridItemTapped(TextView t1, View v) {
        if (savedTopIndex == (int) t1.getTag()) {
            return;
        }
        savedTopIndex = (int) t1.getTag();
        savedMidIndex = 0;
        savedLowIndex = 0;
        savedSortIndex = 0;
        sortAscending = false;
        refreshTopMenu();
        AnalyticsUtils.reportUserEvent(getContext(),topList.get(savedTopIndex).getTongji());
    }

    /**
     * 刷新中层目录
     */
    public void refreshMidGrid() {
        // Three-column grid of midList, highlighted by savedMidIndex, built the same way as the
        // top grids.
        mTwoLayout.removeAllViews();
        int size =midList.size();
        int row = size / 3;
        if (size % 3 != 0) {
            row++;
        }

        for (int i = 0; i < row; i++) {
            View inflate = View.inflate(getActivity(), R.layout.item_layout_layer_menu, null);
            TextView t1 = inflate.findViewById(R.id.text1);
            TextView t2 = inflate.findViewById(R.id.text2);
            TextView t3 = inflate.findViewById(R.id.text3);
            int level = 3 * i;
            //第一个位置
            if (level < size) {
                t1.setText(midList.get(level).getTitle(false));
                t1.setTag(level);
                t1.setVisibility(View.VISIBLE);
                t1.setOnClickListener(v -> onMidGridItemPicked(t1, v));
            } else {
                t1.setVisibility(View.INVISIBLE);
            }
            //第二个位置
            level = 3 * i + 1;
            if (level < size) {
                t2.setText(midList.get(level).getTitle(false));
                t2.setVisibility(View.VISIBLE);
                t2.setTag(level);
                t2.setOnClickListener(v -> onMidGridItemChosen(t2, v));
            } else {
                t2.setVisibility(View.INVISIBLE);

            }
            //第三个位置
            level = 3 * i + 2;
            if (level < size) {
                t3.setText(midList.get(level).getTitle(false));
                t3.setVisibility(View.VISIBLE);
                t3.setTag(level);
                t3.setOnClickListener(v -> onMidGridItemTapped(t3, v));
            } else {
                t3.setVisibility(View.INVISIBLE);
            }
            //全部初始化
            t1.setBackgroundResource(3 * i == savedMidIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t2.setBackgroundResource(3 * i + 1 == savedMidIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t3.setBackgroundResource(3 * i + 2 == savedMidIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);

            t1.setTextColor(getActivity().getResources().getColor(3 * i == savedMidIndex ? R.color.theme : R.color.text0));
            t2.setTextColor(getActivity().getResources().getColor(3 * i + 1 == savedMidIndex ? R.color.theme : R.color.text0));
            t3.setTextColor(getActivity().getResources().getColor(3 * i + 2 == savedMidIndex ? R.color.theme : R.color.text0));

            mTwoLayout.addView(inflate);

        }
    }

    /**
     * Choosing another mid entry resets the low and sort indices, reloads lowList for the new
     * entry, and lets refreshMidMenu decide which sections to show.
     */
    private void onMidGridItemPicked(TextView t1, View v) {
        if (savedMidIndex == (int) t1.getTag()) {
            return;
        }
        savedMidIndex = (int) t1.getTag();
        savedLowIndex = 0;
        savedSortIndex = 0;
        sortAscending = false;
        lowList = HierarchyMenuHelper.getMenusByParent(midList.get(savedMidIndex).getCode());
        refreshMidMenu();

    }

    /**
     * Same mid selection for the second column.
     */
    private void onMidGridItemChosen(TextView t1, View v) {
        if (savedMidIndex == (int) t1.getTag()) {
            return;
        }
        savedMidIndex = (int) t1.getTag();
        savedLowIndex = 0;
        savedSortIndex = 0;
        sortAscending = false;
        lowList = HierarchyMenuHelper.getMenusByParent(midList.get(savedMidIndex).getCode());
        refreshMidMenu();
    }

    /**
     * Same mid selection for the third column.
     */
    private void onMidGridItemTapped(TextView t1, View v) {
        if (savedMidIndex == (int) t1.getTag()) {
            return;
        }
        savedMidIndex = (int) t1.getTag();
        savedLowIndex = 0;
        savedSortIndex = 0;
        sortAscending = false;
        lowList = HierarchyMenuHelper.getMenusByParent(midList.get(savedMidIndex).getCode());
        refreshMidMenu();
    }


    /**
     * 刷新下次层目录
     */
    public void refreshLowGrid() {
        // Three-column grid of lowList, highlighted by savedLowIndex.
        mThreeLayout.removeAllViews();
        int size =lowList.size();
        int row = size / 3;
        if (size % 3 != 0) {
            row++;
        }
        for (int i = 0; i < row; i++) {
            View inflate = View.inflate(getActivity(), R.layout.item_layout_layer_menu, null);
            TextView t1 = inflate.findViewById(R.id.text1);
            TextView t2 = inflate.findViewById(R.id.text2);
            TextView t3 = inflate.findViewById(R.id.text3);

            int level = 3 * i;
            //第一个位置
            if (level < size) {
                t1.setText(lowList.get(level).getTitle(false));
                t1.setTag(level);
                t1.setVisibility(View.VISIBLE);
                t1.setOnClickListener(v -> onLowGridItemPicked(t1, v));
            } else {
                t1.setVisibility(View.INVISIBLE);
            }
            //第二个位置
            level = 3 * i + 1;
            if (level < size) {
                t2.setText(lowList.get(level).getTitle(false));
                t2.setVisibility(View.VISIBLE);
                t2.setTag(level);
                t2.setOnClickListener(v -> onLowGridItemChosen(t2, v));
            } else {
                t2.setVisibility(View.INVISIBLE);

            }
            //第三个位置
            level = 3 * i + 2;
            if (level < size) {
                t3.setText(lowList.get(level).getTitle(false));
                t3.setVisibility(View.VISIBLE);
                t3.setTag(level);
                t3.setOnClickListener(v -> onLowGridItemTapped(t3, v));
            } else {
                t3.setVisibility(View.INVISIBLE);
            }
            //全部初始化
            t1.setBackgroundResource(3 * i == savedLowIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t2.setBackgroundResource(3 * i + 1 == savedLowIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);
            t3.setBackgroundResource(3 * i + 2 == savedLowIndex ? R.drawable.shape_border_theme_layer_item : R.drawable.shape_theme_layer_menu_item);

            t1.setTextColor(getActivity().getResources().getColor(3 * i == savedLowIndex ? R.color.theme : R.color.text0));
            t2.setTextColor(getActivity().getResources().getColor(3 * i + 1 == savedLowIndex ? R.color.theme : R.color.text0));
            t3.setTextColor(getActivity().getResources().getColor(3 * i + 2 == savedLowIndex ? R.color.theme : R.color.text0));

            mThreeLayout.addView(inflate);
        }
    }

    /**
     * Changing the low entry only redraws the low grid; the mid grid and sort list stay as they
     * are.
     */
    private void onLowGridItemPicked(TextView t1, View v) {
        if (savedLowIndex == (int) t1.getTag()) {
            return;
        }
        savedLowIndex = (int) t1.getTag();
        refreshLowGrid();
    }

    /**
     * Same low selection for the second column.
     */
    private void onLowGridItemChosen(TextView t1, View v) {
        if (savedLowIndex == (int) t1.getTag()) {
            return;
        }
        savedLowIndex = (int) t1.getTag();
        refreshLowGrid();
    }

    /**
     * Same low selection for the third column.
     */
    private void onLowGridItemTapped(TextView t1, View v) {
        if (savedLowIndex == (int) t1.getTag()) {
            return;
        }
        savedLowIndex = (int) t1.getTag();
        refreshLowGrid();
    }

    //----------------------------------------请求结果----------------------------------------
    @Override
    public void showList(ManageList manageList) {
        // The refresh indicator stops before the null check, so it also ends when no data arrives.
        mRefresh.finishRefresh();
        if (manageList == null) {
            return;
        }
        if (pageNumber == 1) {
            mRecyclerView1.scrollToPosition(0);
        }
        //首先控制提示
        mTip.setText(manageList.getNotice());
        //再控制列表
        int size =manageList.getList().size();
        // On page one this clears the list before the new rows are added, and shows the empty icon
        // when the page has no rows.
        showEmptyState(size);
        String staticType;
        boolean isShowInvite;
        // With a filter active, rows are tagged with the saved top entry's code, and the invite
        // flag is set only when the saved sort type is "INVITE_REAL_NAME".
        if (filterActive) {
            staticType = savedTopHierarchy.getCode();
            isShowInvite="INVITE_REAL_NAME".equals(savedSortHierarchy.getSortType());
        } else {
            staticType = currentTop.getCode();
            isShowInvite = false;
        }
        for (int i = 0; i < size; i++) {
            sideAdapter.addItem(manageList.getList().get(i), isShowInvite, staticType);
        }
        // Called after the rows are added so the page counter and end-of-data flags match this
        // response.
        onPageLoaded(size);
    }

    //列表页码控制
    public void onPageLoaded(int size) {
        // A full page means more may follow. With pageSize 30, 30 rows move pageNumber from 1 to 2
        // and keep loading on; 12 rows leave pageNumber as it is and mark the end, so onLoadMore
        // stops requesting.
        if (size == pageSize) {
            pageNumber++;
        }
        sideAdapter.setNoMore(size != pageSize);
        scrollListener.setEndOfData(size == pageSize ? false : true);
    }

    /**
     * Removes the loading footer on every page. The empty icon of type 0, with the retry callback,
     * appears only when page one returns no rows.
     */
    public void showEmptyState(int size) {
        //当page是1,并且size==0

        if(pageNumber==1){
            sideAdapter.clearItems();
        }
        sideAdapter.removeFootItem();
        if (pageNumber==1&&size == 0) {

            sideAdapter.setEmptyIcon(0, loadMoreCallback);
        }
    }

    /**
     * Opens the search screen with the built request plus the same statistics code and invite flag
     * that showList uses for its rows.
     */
    @Override
    public void showRequest(HierarchyRequest request) {
        Intent intent=new Intent(getContext(), HierarchySearchActivity.class);

        String staticType;
        boolean isShowInvite;
        if (filterActive) {
            staticType = savedTopHierarchy.getCode();
            isShowInvite="INVITE_REAL_NAME".equals(savedSortHierarchy.getSortType());
        } else {
            staticType = currentTop.getCode();
            isShowInvite = false;
        }

        intent.putExtra("staticType", staticType);
        intent.putExtra("isShowInvite", isShowInvite);
        intent.putExtra("body", request);
        startActivity(intent);

    }



    /**
     * Shows the error icon of type 1 only when page one failed and nothing is listed; failures on
     * later pages leave the list unchanged.
     */
    @Override
    public void showError(int code, String msg) {
        if (pageNumber==1&&sideAdapter.getItemCount()==0) {
            sideAdapter.setEmptyIcon(1, loadMoreCallback);
        }

    }

    /**
     * Only errors of type 1 on an empty first page are shown; they also restore the tab tip that
     * the request cleared.
     */
    @Override
    public void showErrorWithCode(int code,String msg,int type){
        if (type==1&&pageNumber==1&&sideAdapter.getItemCount()==0){
            mTip.setText(""+tabList.get(tabIndex).getTip());
            sideAdapter.setEmptyIcon(1, loadMoreCallback);
        }
    }

    //显示各种状态统计
    @Override
    public void showCount(CountBean countBean, Hierarchy qTop) {
        //首先更新数量统计
        List<Hierarchy> updateHierarchyList = HierarchyMenuHelper.getMenusByParent(qTop.getCode());
        // Writes each child's count from the response, keyed by the child's statistics type, into
        // the entries returned for the queried top entry.
        for (int i = 0; i < updateHierarchyList.size(); i++) {
            updateHierarchyList.get(i).setCount(countBean.getValue(updateHierarchyList.get(i).getStatisType()));
        }

        //再更新
        if (qTop.equals(currentTop)) {
            // Only a response for the entry still shown updates the title and tabs; a late
            // response for an entry the user left is not shown.
            currentTop.setCount(countBean.getAll());
            //更新
            mTitle.setText(currentTop.getTitle(true));
            //更新tab数量
            mPager.setAdapter(new HierarchyPagerAdapter(getChildFragmentManager(), tabList));
            // Installing a new adapter and restyling the tabs redraws their titles with the new
            // counts; setCurrentItem then returns to the tab that was selected.
            setupTabs(tabList);
            mPager.setCurrentItem(tabIndex);
        }
    }


    @Override
    public void hideRefreshing() {
        mRefresh.finishRefresh();
    }

    //----------------------------------------时间选择----------------------------------------
    public void showTimePicker(Context context, int startOrEnd, String selectItem) {
        // Fills the wheel with the date options and preselects the current value. On confirm it
        // stores the pick as the start date when startOrEnd is 1 and as the end date otherwise,
        // then rechecks the range. Status 1 greys out and disables the seek bar; 2 and 3 do the
        // same and show a message; any other status enables it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hierarchy_select_time, null);
        final WheelView wheel = contentView.findViewById(R.id.wv1);
        List<String> timeOptions = DateUtils.getTimeOptions();
        wheel.setItems(timeOptions, DateUtils.indexOf(selectItem, timeOptions));
        TextView mTvOk = contentView.findViewById(R.id.tv_ok);
        TextView mTvCancel = contentView.findViewById(R.id.tv_cancel);
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeDialog.dismiss();
                String item = wheel.getSelectedItem();
                if (startOrEnd == 1) {
                    mStartTime.setText(item);
                    startDate = item;
                    int status = DateUtils.checkRange(startDate, endDate);
                    if (status == 2) {
                        showMessage("时间跨度最大为7天");
                        mSelectCount.setTextColor(getResources().getColor(R.color.text9));
                        mDoubleSeekBar.setEnabled(false);
                    } else if (status == 3) {
                        showMessage("开始时间必须小于等于截止时间");
                        mSelectCount.setTextColor(getResources().getColor(R.color.text9));
                        mDoubleSeekBar.setEnabled(false);
                    } else if (status == 1) {
                        mSelectCount.setTextColor(getResources().getColor(R.color.text9));
                        mDoubleSeekBar.setEnabled(false);
                    } else {
                        mSelectCount.setTextColor(getResources().getColor(R.color.theme));
                        mDoubleSeekBar.setEnabled(true);
                    }

                    mStartTime.setTextColor(getResources().getColor(R.color.theme));
                    // A picked start date switches the field to the selected background; the
                    // empty-date case keeps the unselected one.
                    mStartTime.setBackgroundResource(!TextUtils.isEmpty(startDate) ? R.drawable.shape_hierarchy_time : R.drawable.shape_hierarchy_utime);
                } else {
                    mEndTime.setText(item);
                    endDate = item;
                    int status = DateUtils.checkRange(startDate, endDate);
                    if (status == 2) {
                        showMessage("时间跨度最大为7天");
                        mSelectCount.setTextColor(getResources().getColor(R.color.text9));
                        mDoubleSeekBar.setEnabled(false);
                    } else if (status == 3) {
                        showMessage("开始时间必须小于等于截止时间");
                        mSelectCount.setTextColor(getResources().getColor(R.color.text9));
                        mDoubleSeekBar.setEnabled(false);
                    } else if (status == 1) {
                        mSelectCount.setTextColor(getResources().getColor(R.color.text9));
                        mDoubleSeekBar.setEnabled(false);
                    } else {
                        mSelectCount.setTextColor(getResources().getColor(R.color.theme));
                        mDoubleSeekBar.setEnabled(true);
                    }
                    mEndTime.setBackgroundResource(!TextUtils.isEmpty(endDate) ? R.drawable.shape_hierarchy_time : R.drawable.shape_hierarchy_utime);
                    mEndTime.setTextColor(getResources().getColor(R.color.theme));
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
        // If a picker is already showing, the new content is not used and the open dialog stays.
        if (timeDialog != null && timeDialog.isShowing()) {
            return;
        }
        timeDialog = new ActionSheetDialog(context, R.style.ActionSheetDialogStyle);
        timeDialog.setContentView(contentView);
        timeDialog.show();
    }

    //----------------------------------------搜索历史----------------------------------------
    private void loadIntegralHistory() {
        // Stored per user under the user id plus "integralHistory", as ranges joined by commas.
        // Nothing is changed when no history is stored.
        String history = SharedPrefsUtils.getString(getContext(), UserUtils.getUserIdString() + "integralHistory");
        if (TextUtils.isEmpty(history)) {
            return;
        }
        String[] split = history.split(",");
        integralHistory = new ArrayList(Arrays.asList(split));
        if (integralHistory != null && integralHistory.size() > 0) {
            mIntegralHistoryTitle.setVisibility(View.VISIBLE);
            mIntegralHistoryLayout.setVisibility(View.VISIBLE);
            // The cases fall through on purpose. With three entries, rb2 shows index 0, rb1 index
            // 1 and rb0 index 2. With two, rb1 shows the older and rb0 the newer. With one, only
            // rb0 is filled.
            switch (integralHistory.size()) {
                case 3:
                    mIntegralHistoryRB2.setText(integralHistory.get(0));
                    mIntegralHistoryRB2.setVisibility(View.VISIBLE);
                case 2:
                    mIntegralHistoryRB1.setText(integralHistory.get(integralHistory.size() - 2));
                    mIntegralHistoryRB1.setVisibility(View.VISIBLE);
                case 1:
                    mIntegralHistoryRB0.setText(integralHistory.get(integralHistory.size() - 1));
                    mIntegralHistoryRB0.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            mIntegralHistoryTitle.setVisibility(View.GONE);
            mIntegralHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps at most three ranges with the newest last. A repeated range moves to the end instead
     * of being added twice. For example ["1-5","6-9","10-20"] plus "30-40" drops "1-5"; adding
     * "6-9" then gives ["10-20","30-40","6-9"]. The list is then saved and the radio buttons
     * reloaded.
     */
    private void saveIntegralHistory(String content) {
        if (integralHistory == null) {
            integralHistory = new ArrayList<>();
            integralHistory.add(content);
        } else {
            if (integralHistory.contains(content)) {
                integralHistory.remove(content);
            } else {
                if (integralHistory.size() == 3) {
                    integralHistory.remove(0);
                }
            }
            integralHistory.add(content);
        }

        StringBuffer sb = new StringBuffer();
        // Writes at most the first three entries joined by commas, such as "10-20,30-40,6-9",
        // which loadIntegralHistory splits again on commas.
        for (int i = 0; i < integralHistory.size(); i++) {
            if (i == 0) {
                sb.append(integralHistory.get(0));
            }
            if (i == 1) {
                sb.append(",");
                sb.append(integralHistory.get(1));

            }
            if (i == 2) {
                sb.append(",");
                sb.append(integralHistory.get(2));

            }

        }
        SharedPrefsUtils.putString(getContext(), UserUtils.getUserIdString() + "integralHistory", sb.toString());
        loadIntegralHistory();
    }

}
