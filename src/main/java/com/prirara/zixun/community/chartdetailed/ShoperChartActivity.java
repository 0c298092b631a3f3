/*
 * Shows a pager of chart detail fragments for one page type and timestamp, both taken from the
 * launching Intent. initView labels the first two tab buttons through CommunityStatHelper, hides
 * the third, and fills the ViewPager with the fragments built by buildFragments. Page changes are
 * routed to onPageSelected. That method maps the page position to selectedTab, rewrites the title
 * from the page type, tab and timestamp, and restyles all three buttons.
 */
package com.prirara.zixun.community.chartdetailed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.community.CommunityStatHelper;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_shoper_chart)
public class ShoperChartActivity extends BaseActivity {

    private int pageType;
    /**
     * 1 for the first pager page and 2 for any other. The starting value of 1 also decides which
     * branch buildFragments takes in initView.
     */
    private int selectedTab = 1;
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.button3)
    TextView mButton3;
    @BindView(R.id.viewPager)
    ViewPager mPager;
    private long timestamp;

    @Override
    public void initView() {
        pageType = getIntent().getIntExtra("pageType", -1);
        timestamp = getIntent().getLongExtra("timestamp", 0L);
        initTabButtons();
        mRight.setVisibility(View.VISIBLE);
        // buildFragments runs while selectedTab is still 1, so the pager receives two fragments
        // with content types 1 and 2.
        FragmentStateListAdapter adapter = new FragmentStateListAdapter(getSupportFragmentManager(),
                buildFragments(pageType, selectedTab, timestamp));
        mPager.setAdapter(adapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ShoperChartActivity.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private List<Fragment> buildFragments(int pageType, int selectedTab, long timestamp) {
        List<Fragment> fragments = new ArrayList<>();
        // Tab 1 builds two fragments for this page type, with content types 1 and 2. Any other tab
        // builds three fragments for page types 3, 4 and 5, each with content type set to the tab
        // value.
        if (selectedTab == 1) {
            fragments.add(ChartDetailedFragment.newInstance(pageType, 1, timestamp));
            fragments.add(ChartDetailedFragment.newInstance(pageType, 2, timestamp));
        } else {
            fragments.add(ChartDetailedFragment.newInstance(3, selectedTab, timestamp));
            fragments.add(ChartDetailedFragment.newInstance(4, selectedTab, timestamp));
            fragments.add(ChartDetailedFragment.newInstance(5, selectedTab, timestamp));
        }
        return fragments;
    }

    private void initTabButtons() {
        // The first button starts in the theme colour and the second in text6. After a page
        // change, onPageSelected uses tip_red for the selected button instead.
        mButton1.setTextColor(getResources().getColor(R.color.theme));
        mButton1.setText(CommunityStatHelper.getOrderTypeTitle(pageType));
        mButton2.setTextColor(getResources().getColor(R.color.text6));
        mButton2.setText(CommunityStatHelper.getRefundTypeTitle(pageType));
        mButton3.setVisibility(View.INVISIBLE);
    }

    public void onPageSelected(int position) {

        // Position 0 maps to tab 1 and any other position to tab 2. For example, position 1 gives
        // a title from getDatedSalesLabel(pageType, 2, timestamp).
        selectedTab = (position == 0 ? 1 : 2);
        mTitle.setText(CommunityStatHelper.getDatedSalesLabel(pageType, selectedTab, timestamp));
        // A button gets the highlighted colour and border only when its index equals the position.
        // All other buttons get text6 and the plain border.
        mButton1.setTextColor(this.getResources().getColor(position == 0 ? R.color.tip_red : R.color.text6));
        mButton2.setTextColor(this.getResources().getColor(position == 1 ? R.color.tip_red : R.color.text6));
        mButton3.setTextColor(this.getResources().getColor(position == 2 ? R.color.tip_red : R.color.text6));
        mButton1.setBackgroundResource(position == 0 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
        mButton2.setBackgroundResource(position == 1 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
        mButton3.setBackgroundResource(position == 2 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
    }


}
