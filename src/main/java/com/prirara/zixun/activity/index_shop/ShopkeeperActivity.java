/*
 * Shows a scrollable tab strip whose tabs and ViewPager pages both come from the "new_shop"
 * hierarchy menus, with one LayerPagerFragment2 per hierarchy. The "code" intent extra picks the
 * starting tab. A right-hand drawer lists sort options from a second "new_shop" menu list, tracked
 * by sortIndex and the sortOne direction flag. The email button sends statistics for the current
 * tab and sort through a lazily created ShopkeeperMailStatisLoader, which onDestroy releases.
 * initView must load hierarchies before selectTabByCode and call setupWithViewPager before
 * setupTabs, because each step reads what the previous one built.
 */
package com.prirara.zixun.activity.index_shop;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.manage.HierarchySearchActivity;
import com.prirara.zixun.api.ShopkeeperMailStatisLoader;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.hierarchy.Hierarchy;
import com.prirara.zixun.main.layer.HierarchyAdapter;
import com.prirara.zixun.main.layer.LayerPagerFragment2;
import com.prirara.zixun.main.layer.TipHelpActivity;
import com.prirara.zixun.main.layer.item.HierarchyMenuHelper;
import com.prirara.zixun.main.layer.item.LayerAnimations;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.List;

@LayoutId(layoutId = R.layout.activity_shopkeeper)
public class ShopkeeperActivity extends BaseActivity {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.draw)
    DrawerLayout mDraw;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.help_layout)
    LinearLayout mHelpLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.one_layout)
    LinearLayout mOneLayout;

    private HierarchyAdapter layerAdapter;
    private List<Hierarchy> hierarchies;
    private List<Hierarchy> cachescwList;
    private List<Hierarchy> filterList;
    private List<Hierarchy> sortList;
    private HierarchyPagerAdapter pagerAdapter;


    /**
     * Index into hierarchies for the current tab; set by selectTabByCode and onTabSelected, read
     * by switchTo. Stays 0 when no hierarchy code matches the intent extra.
     */
    private int selectedTab;
    private Hierarchy selectHierarchy;
    private Hierarchy isChooseHierarchy;
    private String tabCode = "";
    private int page = 1;
    private int pageSize = 30;

    /**
     * Sort direction for the selected sort entry: true shows "正序排列" (ascending) with the asc icon,
     * false shows "倒序排列" (descending). It is reset to false whenever a different entry is chosen.
     */
    private boolean sortOne;
    /**
     * Position in sortList of the highlighted sort entry; switchTo range-checks it before use, so
     * an empty sortList sends no sort.
     */
    private int sortIndex = 0;
    /**
     * Created on the first email send and reused afterwards; onDestroy releases and clears it.
     */
    private ShopkeeperMailStatisLoader mailLoader;


    @Override
    public void initView() {
        Intent intent = getIntent();
        // Null when the intent carries no "code" extra; selectTabByCode checks for null, so the
        // first tab is then used.
        tabCode = intent.getStringExtra("code");
        hierarchies = HierarchyMenuHelper.getMenusByParent("new_shop");
        // Source of the rows built in buildSortMenu, and sortIndex indexes into it.
        sortList = HierarchyMenuHelper.getMenusForSection("new_shop");
        // The adapter holds the same list object as hierarchies, so pager position i, tab i and
        // hierarchies.get(i) refer to the same entry.
        pagerAdapter = new HierarchyPagerAdapter(getSupportFragmentManager(), hierarchies);
        mPager.setAdapter(pagerAdapter);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // This call creates one tab per adapter page; setupTabs runs afterwards and calls
        // getTabAt(i) for every hierarchy, which needs those tabs to exist.
        mTabLayout.setupWithViewPager(mPager);

        // Runs after hierarchies is loaded but before the tab listener is added, so only
        // selectedTab and selectHierarchy change here, not the tab styling.
        selectTabByCode();

        setupTabs(hierarchies);
        layerAdapter = new HierarchyAdapter(this);
        layerAdapter.setType(3);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(layerAdapter);
        // The refresh gesture only hides the spinner at once; no data is reloaded.
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefresh.stopRefreshing();
            }
        });
        hideLoading3();

        // Keeps the custom tab views styled the way setupTabs first drew them: the selected tab
        // gets the theme colour, bold text and a visible underline, and the other tabs get text9
        // colour, normal weight and no underline.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view, meaning any that setupTabs did not reach, are
                // ignored.
                if (tab == null || tab.getCustomView() == null)
                    return;
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                View line = tab.getCustomView().findViewById(R.id.line);
                line.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.theme));
                textView.setTypeface(Typeface.DEFAULT_BOLD);

                selectedTab = tab.getPosition();
                // Keeps the selected Hierarchy in step with the position; this works because the
                // adapter and this list are the same object.
                selectHierarchy = hierarchies.get(selectedTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) return;
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                View line = tab.getCustomView().findViewById(R.id.line);
                textView.setTextColor(getResources().getColor(R.color.text9));
                line.setVisibility(View.GONE);

                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Moves the pager to the tab picked by selectTabByCode. The tab listener is already
        // registered, so a selection change caused by this call is seen by it.
        mPager.setCurrentItem(selectedTab);

        // For position 3 only, tab 3 is selected again 50 ms later by a Runnable posted on the tab
        // layout.
        if (selectedTab == 3) {
            mTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTabLayout.getTabAt(3).select();
                }
            }, 50);
        }
    }
    public void hideLoading3() {

    }

    /**
     * Gives each tab the item_layer_one custom view and tags its text with its index. Tab 0 is
     * styled as selected whatever selectedTab is, and the tab listener later restyles the tabs
     * when the selection changes.
     */
    private void setupTabs(List<Hierarchy> hierarchies) {

        for (int i = 0; i < hierarchies.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_layer_one);
            TextView textView = tab.getCustomView().findViewById(R.id.text);
            View line = tab.getCustomView().findViewById(R.id.line);
            textView.setTag(i);

            if (i == 0) {
                line.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.theme));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextColor(getResources().getColor(R.color.text9));
                line.setVisibility(View.GONE);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Linear search for the first hierarchy whose code equals tabCode. For example, if the entry
     * at index 2 matches, selectedTab becomes 2 and the search stops. With no match, selectedTab
     * keeps its value and selectHierarchy stays as it was.
     */
    public void selectTabByCode() {
        for (int i = 0; i < hierarchies.size(); i++) {
            if (tabCode != null && tabCode.equals(hierarchies.get(i).getCode())) {
                selectedTab = i;
                selectHierarchy = hierarchies.get(i);
                return;
            }
        }
    }

    /**
     * One handler for all toolbar, drawer and help-overlay buttons, wired up by the binding class;
     * reset and confirm do nothing but close the drawer.
     */
    @OnClick({R.id.help_layout, R.id.left_button, R.id.right1, R.id.right2, R.id.sort_text, R.id.sort_image, R.id.reset, R.id.button, R.id.email, R.id.help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right1:
                Intent intent1 = new Intent(this, HierarchySearchActivity.class);
                intent1.putExtra("origin", 3);
                startActivity(intent1);
                break;
            case R.id.right2:
                mHelpLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.sort_text:
            case R.id.sort_image:
                // The menu is rebuilt each time the drawer opens, so it shows the current
                // sortIndex and sortOne.
                mDraw.openDrawer(Gravity.END);
                buildSortMenu();
                break;
            case R.id.reset://重置
                mDraw.closeDrawer(Gravity.END);
                break;
            case R.id.button://确定
                mDraw.closeDrawer(Gravity.END);
                break;
            case R.id.email:
                switchTo("email");
                mHelpLayout.setVisibility(View.GONE);
                break;
            case R.id.help_layout:
                mHelpLayout.setVisibility(View.GONE);
                break;
            case R.id.help:
                Intent intent = new Intent(this, TipHelpActivity.class);
                intent.putExtra("file_name", "index_help");
                startActivity(intent);
                mHelpLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Clears mOneLayout and inflates one row per sortList entry. Only the row at sortIndex shows
     * the theme colour, background, direction text and icon. The other rows hide these with
     * INVISIBLE, so they keep the same size.
     */
    public void buildSortMenu() {
        mOneLayout.removeAllViews();
        for (int i = 0; i < sortList.size(); i++) {
            View view = View.inflate(this, R.layout.item_layout_layer_sort_menu, null);

            LinearLayout select_bg = view.findViewById(R.id.select_bg);
            TextView name1 = view.findViewById(R.id.name);
            TextView sort = view.findViewById(R.id.sort);
            ImageView sort_image = view.findViewById(R.id.sort_image);
            // The row's position is stored in its tag so the click listener can tell whether the
            // selected row or another row was tapped.
            select_bg.setTag(i);
            if (sortIndex == i) {
                select_bg.setBackgroundResource(R.drawable.shape_layer_sort);
                name1.setTextColor(ShopkeeperActivity.this.getResources().getColor(R.color.theme));

                sort.setTextColor(ShopkeeperActivity.this.getResources().getColor(R.color.theme));

                sort.setVisibility(View.VISIBLE);
                sort_image.setVisibility(View.VISIBLE);

                sort.setText(sortOne ? "正序排列" : "倒序排列");
                if (sortOne) sort_image.setImageResource(R.mipmap.icon_layer_sort_image_asc);
                else sort_image.setImageResource(R.mipmap.icon_layer_sort_image);
            } else {
                select_bg.setBackgroundResource(0);
                name1.setTextColor(ShopkeeperActivity.this.getResources().getColor(R.color.text9));

                sort.setVisibility(View.INVISIBLE);
                sort_image.setVisibility(View.INVISIBLE);
            }
            name1.setText(sortList.get(i).getTitle(false));

            // Tapping the selected entry flips the order; tapping another one selects it
            select_bg.setOnClickListener(v -> {
                // Example: with sortIndex 0, tapping row 2 sets sortIndex to 2, sets sortOne to
                // false and rebuilds the menu. Tapping row 2 again sets sortOne to true, rotates
                // the icon from 0 to 180 degrees and changes the label in place, without a
                // rebuild.
                int index = (int) select_bg.getTag();
                if (sortIndex == index) {
                    sortOne = !sortOne;
                    if (sortOne) LayerAnimations.getInstance().rotate(sort_image, 0.0F, 180.0F);
                    else LayerAnimations.getInstance().rotate(sort_image, 180.0F, 0.0F);
                    sort.setText(sortOne ? "正序排列" : "倒序排列");
                } else {
                    // A newly chosen entry always starts in the descending state, and the rebuild
                    // then draws it that way.
                    sortOne = false;
                    sortIndex = (int) select_bg.getTag();
                    buildSortMenu();
                }
            });
            mOneLayout.addView(view);
        }
    }


    /**
     * "email"：把当前 tab 和所选排序下的店主统计发送到邮箱
     */
    private void switchTo(String target) {
        // Any target other than "email" returns without doing anything.
        if (!"email".equals(target)) {
            return;
        }
        if (mailLoader == null) {
            mailLoader = new ShopkeeperMailStatisLoader();
        }
        Hierarchy tab = hierarchies.get(selectedTab);
        // Null when sortIndex is past the end of sortList; the sort key and sort type are then
        // passed as null.
        Hierarchy sort = sortIndex < sortList.size() ? sortList.get(sortIndex) : null;
        // The statistics type comes from the selected tab, and the sort key and type from the
        // selected sort entry; sortOne is not passed. The other arguments are fixed nulls and one
        // empty string. On success a fixed message is shown; on failure the loader's message is
        // shown.
        mailLoader.loadMailStatis(tab.getStatisType(), sort != null ? sort.getSort() : null, sort != null ? sort.getSortType() : null,
                null, null, null, null, null, "", null, null, new ShopkeeperMailStatisLoader.MailStatisCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        showMessage("发送成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        showMessage(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the loader before the activity is torn down; clearing the field means a later
        // switchTo would create a new loader.
        if (mailLoader != null) {
            mailLoader.onDestroy();
            mailLoader = null;
        }
        super.onDestroy();
    }

    //ViewPager的页面
    class HierarchyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * One page per entry; getCount and getItem both read this list, so its size sets the
         * number of pages and tabs.
         */
        List<Hierarchy> hierarchies;

        public HierarchyPagerAdapter(FragmentManager fm, List<Hierarchy> hierarchies) {
            super(fm);
            this.hierarchies = hierarchies;
        }

        public void setHierarchies(List<Hierarchy> hierarchies) {
            this.hierarchies = hierarchies;
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment from the hierarchy at this position whenever the pager asks
            // for one that has not been restored.
            return LayerPagerFragment2.newInstance(hierarchies.get(position));
        }

        @Override
        public int getCount() {
            return hierarchies.size();
        }
    }

}
