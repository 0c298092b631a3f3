/*
 * Shows a three-tab cumulative details screen whose pages come from CumulativePagerPresenterImpl.
 * initView reads pageType and timestamp from the intent, sets a dated title and fills the pager.
 * Taps on the three buttons and page swipes both go through selectTab, which maps the tab index to
 * contentType 3, 4 or 5 and highlights the chosen button. Tab counts arrive later in a bus event
 * with code 1007, which rewrites the button labels. The right-hand button opens the search screen
 * with the current contentType.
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
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.community.CommunityStatHelper;

@LayoutId(layoutId = R.layout.activity_cumulative_details)
public class CumulativeDetailsActivity extends BaseActivity implements ChartTabContract.View2 {
    @BindView(R.id.right)
    RelativeLayout mRight;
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
    ChartTabContract.Presenter presenter;

    private long timestamp;
    private int pageType;
    /**
     * 3, 4 or 5 for tabs 0, 1 and 2; it starts at 3 to match the first page.
     */
    private int contentType = 3;

    @Override
    public void initView() {
        // Defaults to 0 when the extra is missing, where ChartDetailedActivity uses -1.
        pageType = getIntent().getIntExtra("pageType", 0);
        timestamp = getIntent().getLongExtra("timestamp", 0L);
        // The title depends only on pageType and timestamp, so selectTab does not need to refresh
        // it.
        mTitle.setText(CommunityStatHelper.getDatedStatTitle(pageType, timestamp));
        mRight.setVisibility(View.VISIBLE);
        presenter = new CumulativePagerPresenterImpl(this, this);
        // Keeps up to four pages on each side of the current one attached, so they are not rebuilt
        // while the user swipes.
        mPager.setOffscreenPageLimit(4);
        FragmentStateListAdapter pagerAdapter = new FragmentStateListAdapter(getSupportFragmentManager(), presenter.getFragments(pageType, timestamp));
        mPager.setAdapter(pagerAdapter);
        // Swipes reach selectTab through this listener; button taps call selectTab directly before
        // moving the pager.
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


    @OnClick({R.id.left_button, R.id.button1, R.id.button2, R.id.button3, R.id.right})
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
            case R.id.button3:
                selectTab(2);
                mPager.setCurrentItem(2);
                break;
            case R.id.right:
                // Passes the current contentType (3, 4 or 5), so the search screen matches the
                // selected tab.
                Intent intent = new Intent(this, SearchCommunityActivity.class);
                intent.putExtra("pageType", pageType);
                intent.putExtra("contentType", contentType);
                intent.putExtra("timestamp", timestamp);
                startActivity(intent);
                break;
        }
    }

    /**
     * Index 0 gives contentType 3, index 1 gives 4, and any other index gives 5. Each button is
     * restyled by comparing its own position with index.
     */
    public void selectTab(int index) {
        contentType = (index == 0 ? 3 : index == 1 ? 4 : 5);
        mButton1.setTextColor(getResources().getColor(index == 0 ? R.color.tip_red : R.color.text6));
        mButton2.setTextColor(getResources().getColor(index == 1 ? R.color.tip_red : R.color.text6));
        mButton3.setTextColor(getResources().getColor(index == 2 ? R.color.tip_red : R.color.text6));
        mButton1.setBackgroundResource(index == 0 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
        mButton2.setBackgroundResource(index == 1 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
        mButton3.setBackgroundResource(index == 2 ? R.drawable.shape_border_theme_2 : R.drawable.shape_border_c9_2);
    }

    @Override
    public void onBusEvent(EventCode message) {
        // The three payloads are cast to Integer and unboxed, so each must hold an Integer: a
        // different type throws ClassCastException and null throws NullPointerException. The
        // button labels change only here; for example, all = 12 puts 12 after the first label.
        if (message.getCode() == 1007) {
            int all = (Integer) message.getPayload1();
            int created = (Integer) message.getPayload2();
            int noCreated = (Integer) message.getPayload3();
            mButton1.setText("全部 " + all);
            mButton2.setText("已开单 " + created);
            mButton3.setText("未开单 " + noCreated);
        }
    }
}
