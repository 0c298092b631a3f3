/*
 * Shows one month's sales as three swipeable fragment pages with a tab bar above them. initView
 * reads the IntentData extra, sets the month title, builds the pager from createFragments and
 * styles tab 0. After that, swipes reach updateTabs through the page listener, and tab taps reach
 * it through setCurrentItem. The search button opens SearchMainActivity with the month's time and
 * the contentType last received over the event bus, which stays 1 until an event with code 1050
 * arrives.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * OtherMonthShopActivity uses this same layout.
 */
@LayoutId(layoutId = R.layout.activity_other_month_pt)
public class OtherMonthPTActivity extends BaseActivity {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.right)
    RelativeLayout mRight1;
    @BindView(R.id.right2)
    RelativeLayout mRight2;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.right2_button)
    ImageView mRight2Button;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.button3)
    TextView mButton3;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.line3)
    View mLine3;
    /**
     * Set once in initView. createFragments, getTitleText and the search click all read it, so all
     * three depend on initView having run first.
     */
    private IntentData intentData;
    /**
     * Passed to the search page. It starts at 1 and only onBusEvent replaces it.
     */
    private int contentType = 1;

    @Override
    public void initView() {
        // The caller must supply this extra, because getTitleText calls getTime on it straight
        // away.
        intentData = (IntentData) getIntent().getSerializableExtra("intentData");

        // The first right-hand slot stays hidden even though its icon is set below, so only the
        // search slot can appear.
        mRight1.setVisibility(View.GONE);

        mTitle.setText(getTitleText());
        mRightButton.setImageResource(R.mipmap.icon_month_time);
        mRight2Button.setImageResource(R.mipmap.icon_month_searth);

        // With three pages this limit keeps every page alive once created, so a page keeps its
        // state when the user switches tabs.
        mPager.setOffscreenPageLimit(5);
        // Page order from createFragments must match button1..button3 and the positions 0..2 used
        // in updateTabs.
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Adding the listener does not report the page already shown, so the first tab is styled
        // by hand.
        updateTabs(0);
    }

    /**
     * Exactly one tab gets the theme color, bold text and its underline, and the other two fall
     * back to text3. For example, position 2 themes button3, shows line3 and shows search. A
     * position outside 0..2 leaves all three unselected and search hidden.
     */
    public void updateTabs(int position) {
        mButton1.setTextColor(getResources().getColor(position == 0 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mButton2.setTextColor(getResources().getColor(position == 1 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mButton3.setTextColor(getResources().getColor(position == 2 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mLine1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mLine2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        mLine3.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        mButton1.getPaint().setFakeBoldText(position == 0);
        mButton2.getPaint().setFakeBoldText(position == 1);
        mButton3.getPaint().setFakeBoldText(position == 2);

        // search is only offered on the third tab
        mRight2.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.left_button, R.id.right2, R.id.button1, R.id.button2, R.id.button3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button1:
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                mPager.setCurrentItem(1);
                break;
            case R.id.button3:
                mPager.setCurrentItem(2);
                break;
            case R.id.right2:
                // The local intentData shadows the field, so this.intentData is needed to read the
                // month time. Only the time is copied, and pageType 1, from 3 and history true are
                // fixed for this screen.
                Intent intent = new Intent(OtherMonthPTActivity.this, SearchMainActivity.class);
                IntentData intentData = new IntentData();
                intentData.setPageType(1);
                intentData.setFrom(3);
                intentData.setContentType(contentType);
                intentData.setTime(this.intentData.getTime());
                intentData.setHistory(true);
                intent.putExtra("intentData", intentData);
                startActivity(intent);
                break;
        }
    }

    /**
     * List position equals tab position, and every page gets the same IntentData.
     */
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(GoodsSaleTimeFragment.newInstance(intentData));
        fragments.add(GoodsSaleGoodFragment.newInstance(intentData));
        fragments.add(GoodsSaleShopFragment.newInstance(intentData));

        return fragments;
    }

    /**
     * The pattern gives a four-digit year and two-digit month, and the fixed suffix is appended
     * after it.
     */
    public String getTitleText() {
        return DateUtils.formatMillis(intentData.getTime(), "yyyy年MM月") + "普通商品销售";
    }

    @Override
    public void onBusEvent(EventCode event) {
        // event 1050 carries the content type used for the search page
        if (event.getCode() == 1050) {
            // The cast expects Integer data. Other data throws ClassCastException, and null throws
            // NullPointerException on unboxing.
            contentType = (Integer) event.getData();
        }
    }
}
