/*
 * Shows a two-tab chart detail screen whose pages come from the presenter and sit in a ViewPager.
 * initView reads pageType and timestamp from the launching intent, labels the tab buttons, fills
 * the pager and sets the title. Button taps and page swipes both go through selectTab. selectTab
 * keeps contentType in step with the visible page: 1 for the first tab, 2 for the other. The title
 * and the search screen opened from the right-hand button therefore always use the current tab.
 */
package com.prirara.zixun.community.chartdetailed;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.community.CommunityStatHelper;

@LayoutId(layoutId = R.layout.activity_chart_detailed)
public class ChartDetailedActivity extends BaseActivity implements ChartPagerContract.ChartPagerView {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.button3)
    TextView mButton3;
    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.right)
    RelativeLayout mRight;

    /**
     * Created in initView; it supplies the fragment list that the pager adapter shows.
     */
    ChartPagerContract.ChartPagerPresenter presenter;
    /**
     * Holds -1 when the launching intent carries no pageType extra.
     */
    private int pageType;
    private long timestamp;
    /**
     * 1 for the first tab and 2 for the second; it starts at 1 because the pager opens on page 0.
     */
    private int contentType = 1;

    @Override
    public void initView() {
        pageType = getIntent().getIntExtra("pageType", -1);
        timestamp = getIntent().getLongExtra("timestamp", 0L);
        initTabButtons();
        mRight.setVisibility(View.VISIBLE);
        // The presenter gets this activity as both its context and its view.
        presenter = new ChartPagerPresenterImpl(this, this);
        // Set before any tab is selected, so the first title always uses contentType 1.
        mTitle.setText(CommunityStatHelper.getDatedSalesLabel(pageType, contentType, timestamp));
        // The presenter receives contentType 1 here, whichever tab the user later picks.
        FragmentStateListAdapter pagerAdapter = new FragmentStateListAdapter(getSupportFragmentManager(), presenter.getChartFragments(pageType, contentType, timestamp));
        mPager.setAdapter(pagerAdapter);
        // Swipes reach selectTab only through this listener. A button tap calls selectTab itself
        // and then moves the pager, which can run selectTab again with the same index and the same
        // resulting state.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * button3 is not listed, so it never reaches this method; initTabButtons makes it invisible.
     */
    @OnClick({R.id.left_button, R.id.button1, R.id.button2, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button1:
                selectTab(0);
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                selectTab(1);
                mPager.setCurrentItem(1);
                break;
            case R.id.right:
                // Passes the current contentType, so the search screen matches the tab showing
                // when the button is tapped.
                Intent intent = new Intent(this, SearchCommunityActivity.class);
                intent.putExtra("pageType", pageType);
                intent.putExtra("contentType", contentType);
                intent.putExtra("timestamp", timestamp);
                startActivity(intent);
                break;
        }
    }

    /**
     * The first tab starts in the theme color; once selectTab runs, the selected tab uses tip_red
     * instead. The labels come from pageType only, so they stay the same across tab changes.
     */
    private void initTabButtons() {
        mButton1.setTextColor(getResources().getColor(R.color.theme));
        mButton1.setText(CommunityStatHelper.getOrderTypeTitle(pageType));
        mButton2.setTextColor(getResources().getColor(R.color.text6));
        mButton2.setText(CommunityStatHelper.getRefundTypeTitle(pageType));
        mButton3.setVisibility(View.INVISIBLE);
    }

    /**
     * Index 0 maps to contentType 1 and any other index to 2, so selecting index 1 gives 2. The
     * title is rebuilt with the new contentType, and each button is restyled by comparing its
     * position with index. button3 is restyled too, although it stays invisible.
     */
    public void selectTab(int index) {
        contentType = (index == 0 ? 1 : 2);
        mTitle.setText(CommunityStatHelper.getDatedSalesLabel(pageType, contentType, timestamp));
        mButton1.setTextColor(getResources().getColor(index == 0 ? R.color.tip_red : R.color.text6));
        mButton2.setTextColor(getResources().getColor(index == 1 ? R.color.tip_red : R.color.text6));
        mButton3.setTextColor(getResources().getColor(index == 2 ? R.color.tip_red : R.color.text6));
        mButton1.setBackgroundResource(index == 0 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
        mButton2.setBackgroundResource(index == 1 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
        mButton3.setBackgroundResource(index == 2 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class has finished its own teardown.
        mPager = null;
    }
}
