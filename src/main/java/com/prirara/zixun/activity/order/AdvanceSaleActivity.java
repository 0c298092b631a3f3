/*
 * Shows the advance-sale order screen: overall totals and four status tabs with counts, each
 * backed by an AdvanceSaleFragment page in a ViewPager. initView first builds placeholder tabs
 * showing "0", keeps tab and pager selection in sync, and then asks the presenter for counts. The
 * presenter answers through showCount, which fills the totals and the tab data. mTabItems is the
 * shared state: buildTabItems replaces it, and the tab listeners read labels and counts from it by
 * position. A bus event with code 1062 triggers a fresh count load.
 */
package com.prirara.zixun.activity.order;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.advance.AdvanceCountBean;
import com.prirara.zixun.bean.advance.AdvanceSale;
import com.prirara.zixun.activity.order.item.TypedLabel;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.DialogAdvance;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_advance_sale)
public class AdvanceSaleActivity extends BaseActivity implements AdvanceSaleContract.View2 {
    private TabPagerAdapter mAdapter;
    /**
     * Null until the first showCount; buildTabItems treats null as "all counts zero".
     */
    private AdvanceCountBean mCountBean;
    @BindView(R.id.count)
    TextView mCount;
    /**
     * True until the first showCount, which is the only time the tab views are rebuilt from real
     * counts.
     */
    private boolean mFirstLoad = true;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.pager)
    ViewPager mPager;
    AdvanceSaleContract.Presenter mPresenter;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    /**
     * Last page chosen by swiping; loadTabs draws the tab at this index in the selected style.
     */
    private int mSelectedIndex = 0;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    List<TypedLabel> mTabItems;
    @BindView(R.id.title_textView)
    TextView mTitle;

    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this, "yushou_order");
        this.mPresenter = new AdvanceSalePresenter(this, this);
        ViewUtils2.setTextStyle(this.mMoney, this.mCount);
        this.mTitle.setText("定金预售订单");
        this.mRight.setVisibility(View.VISIBLE);
        this.mRightButton.setImageResource(R.mipmap.icon_right_why);
        // With four pages, a limit of 5 means no page is ever destroyed while swiping.
        this.mPager.setOffscreenPageLimit(5);
        // buildTabItems(null) yields the four status types 0–3. The adapter only needs those
        // types, so the later count updates never have to reach it.
        this.mAdapter = new TabPagerAdapter(getSupportFragmentManager(), buildTabItems(this.mCountBean));
        this.mPager.setAdapter(this.mAdapter);
        this.mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Builds a second list, which becomes mTabItems, and creates the custom tab views with tab
        // 0 selected, because mSelectedIndex starts at 0.
        loadTabs(buildTabItems(this.mCountBean));
        this.mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        this.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AdvanceSaleActivity.this.mSelectedIndex = position;
                // Selecting the tab fires onTabSelected, which calls setCurrentItem with the
                // position the pager already shows.
                AdvanceSaleActivity.this.mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                    TextView count = (TextView) tab.getCustomView().findViewById(R.id.count);
                    View line = tab.getCustomView().findViewById(R.id.line);
                    line.setVisibility(View.VISIBLE);
                    text.setTextColor(AdvanceSaleActivity.this.getResources().getColor(R.color.theme));
                    count.setTextColor(AdvanceSaleActivity.this.getResources().getColor(R.color.theme));
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                    // The text is re-read from mTabItems, so counts refreshed by a later showCount
                    // appear once a tab is selected or unselected.
                    text.setText(AdvanceSaleActivity.this.mTabItems.get(tab.getPosition()).getLabel());
                    count.setText("(" + AdvanceSaleActivity.this.mTabItems.get(tab.getPosition()).getValue() + ")");
                    // This keeps the pager in step when the user taps a tab instead of swiping.
                    AdvanceSaleActivity.this.mPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                    TextView count = (TextView) tab.getCustomView().findViewById(R.id.count);
                    View line = tab.getCustomView().findViewById(R.id.line);
                    text.setTextColor(AdvanceSaleActivity.this.getResources().getColor(R.color.text6));
                    count.setTextColor(AdvanceSaleActivity.this.getResources().getColor(R.color.text6));
                    text.setText(AdvanceSaleActivity.this.mTabItems.get(tab.getPosition()).getLabel());
                    line.setVisibility(View.INVISIBLE);
                    text.setTypeface(Typeface.DEFAULT);
                    count.setText("(" + AdvanceSaleActivity.this.mTabItems.get(tab.getPosition()).getValue() + ")");
                }
            }
        });
        this.mPresenter.loadCount();
    }

    /**
     * Discards all tabs and rebuilds one custom view per label. Each view is styled as selected or
     * unselected in the same way the listeners restyle it.
     */
    private void loadTabs(List<TypedLabel> typedLabels) {
        this.mTabLayout.removeAllTabs();
        for (int i = 0; i < typedLabels.size(); i++) {
            View view = View.inflate(this, R.layout.item_advance_tab_item, null);
            TextView text = (TextView) view.findViewById(R.id.text);
            TextView count = (TextView) view.findViewById(R.id.count);
            View line = view.findViewById(R.id.line);
            text.setTag(i);
            if (i == this.mSelectedIndex) {
                line.setVisibility(View.VISIBLE);
                text.setTextColor(getResources().getColor(R.color.theme));
                count.setTextColor(getResources().getColor(R.color.theme));
                text.setTypeface(Typeface.DEFAULT_BOLD);
                line.setVisibility(View.VISIBLE);
                text.setText(typedLabels.get(i).getLabel());
                count.setText("(" + typedLabels.get(i).getValue() + ")");
            } else {
                text.setTextColor(getResources().getColor(R.color.text6));
                count.setTextColor(getResources().getColor(R.color.text6));
                line.setVisibility(View.INVISIBLE);
                text.setTypeface(Typeface.DEFAULT);
                text.setText(typedLabels.get(i).getLabel());
                count.setText("(" + typedLabels.get(i).getValue() + ")");
            }
            this.mTabLayout.addTab(this.mTabLayout.newTab().setCustomView(view));
        }
    }

    /**
     * Returns four labels in fixed order with types 0–3 and also stores the list as mTabItems. For
     * example, a payingCount of 7 becomes the value "7", shown as "(7)" under "尾款待支付". A null bean
     * gives "0" for all four.
     */
    private List<TypedLabel> buildTabItems(AdvanceCountBean countBean) {
        List<TypedLabel> typedLabels = new ArrayList<>();
        if (countBean == null) {
            typedLabels.add(new TypedLabel("尾款未开始", "0", 0));
            typedLabels.add(new TypedLabel("尾款待支付", "0", 1));
            typedLabels.add(new TypedLabel("尾款已支付", "0", 2));
            typedLabels.add(new TypedLabel("定金过期", "0", 3));
            this.mTabItems = typedLabels;
            return typedLabels;
        }
        typedLabels.add(new TypedLabel("尾款未开始", countBean.getWaitingCount() + "", 0));
        typedLabels.add(new TypedLabel("尾款待支付", countBean.getPayingCount() + "", 1));
        typedLabels.add(new TypedLabel("尾款已支付", countBean.getPayedCount() + "", 2));
        typedLabels.add(new TypedLabel("定金过期", countBean.getExpiredCount() + "", 3));
        this.mTabItems = typedLabels;
        return typedLabels;
    }

    @OnClick({R.id.left_button, R.id.right})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_button) {
            onBackPressed();
        } else if (id == R.id.right) {
            new DialogAdvance(this).withTitle("").withContent(getHelpText()).show();
        }
    }

    /**
     * Fixed help text shown by the right-hand button; it has no data from the presenter.
     */
    private String getHelpText() {
        return "1、定金预售订单 模块，只记录支付了定金的订单，不记录其他订单\n2、支付尾款后，订单才会同步到管家的销售和收入中（只支付定金的不会同步到管家）\n3、订单归属到哪个管家以支付定金时间为准，比如，1号支付定金时，店主的管家为A；2号支付尾款时，店主的管家为B，那么这笔订单的销售会归属到管家A\n4、定金预售订单 只 记录 2020年  5月20及以后的定金预售订单\n5、订单金额、订单数量 包含退货";
    }

    @Override
    public void showCount(AdvanceCountBean countBean) {
        this.mCountBean = countBean;
        this.mCount.setText(countBean.getTotalCount() + "");
        this.mMoney.setText(countBean.getTotalAmount() + "");
        // Only the first result rebuilds the tab views. Later results just replace mTabItems, and
        // the labels catch up on the next tab selection change.
        if (this.mFirstLoad) {
            loadTabs(buildTabItems(this.mCountBean));
            this.mFirstLoad = false;
        } else {
            buildTabItems(this.mCountBean);
        }
    }

    /**
     * showSales, showError and stopRefresh do nothing on this screen.
     */
    @Override
    public void showSales(AdvanceSale advanceSale) {
    }

    @Override
    public void showError(int code, String message) {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void onBusEvent(EventCode event) {
        // Only this event code reloads counts; all other bus events are ignored.
        if (event.getCode() == 1062) {
            this.mPresenter.loadCount();
        }
    }

    /**
     * Keeps one fragment per tab label. Its state can be dropped and rebuilt by the
     * FragmentManager.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        List<TypedLabel> mItems;

        public TabPagerAdapter(FragmentManager fm, List<TypedLabel> items) {
            super(fm);
            this.mItems = items;
        }

        public void setItems(List<TypedLabel> items) {
            this.mItems = items;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is created from the label's status type only, so label and count
            // changes do not affect the pages.
            return AdvanceSaleFragment.newInstance(this.mItems.get(position).getType());
        }

        @Override
        public int getCount() {
            return this.mItems.size();
        }
    }
}
