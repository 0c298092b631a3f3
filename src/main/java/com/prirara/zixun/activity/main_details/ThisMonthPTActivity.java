/*
 * A screen of monthly sales with three swipeable pages, each with a text tab and an underline. Tab
 * clicks only move the ViewPager. Its page listener then calls selectTab, which styles the tabs
 * and shows the search button only on the third page. The right buttons open a monthly history
 * screen or a search screen. The search screen gets the content type most recently received
 * through bus event 1049.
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

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_this_month_pt)
public class ThisMonthPTActivity extends BaseActivity {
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
     * The last value from event 1049, or 1 until such an event arrives. It is sent to the search
     * screen as the content type.
     */
    private int contentType = 1;

    @Override
    public void initView() {
        mButton2.setText("商品");
        mButton3.setText("店铺");
        mTitle.setText("本月普通商品销售");
        mRightButton.setImageResource(R.mipmap.icon_month_time);
        mRight2Button.setImageResource(R.mipmap.icon_month_searth);

        // A limit of 5 is more than the 3 pages, so all fragments stay alive and keep their state
        // while the user swipes.
        mPager.setOffscreenPageLimit(5);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        // Swipes and tab clicks both end here, so selectTab is the one place that styles the tabs.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager does not call onPageSelected for the first page, so page 0 is styled by hand.
        selectTab(0);
    }

    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.right2, R.id.right, R.id.left_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
                // pageType 1 here; ThisMonthShopActivity opens the same history screen with 2.
                Intent intent = new Intent(ThisMonthPTActivity.this, HistoryMonthActivity.class);
                intent.putExtra("pageType", 1);
                startActivity(intent);
                break;
            case R.id.right2:
                // The search screen gets page type 1, from 1, history off and the current
                // contentType, all inside one IntentData under "intentData".
                Intent intent2 = new Intent(ThisMonthPTActivity.this, SearchMainActivity.class);
                IntentData data1 = new IntentData();
                data1.setPageType(1);
                data1.setContentType(contentType);
                data1.setFrom(1);
                data1.setHistory(false);
                intent2.putExtra("intentData", data1);
                startActivity(intent2);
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
        }
    }

    /**
     * Position 0 to 2 matches the page order from createFragments. The chosen tab gets the theme
     * colour, bold text and a visible underline. The others get text3 and a GONE underline.
     */
    public void selectTab(int position) {
        mButton1.setTextColor(getResources().getColor(position == 0 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mButton2.setTextColor(getResources().getColor(position == 1 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mButton3.setTextColor(getResources().getColor(position == 2 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mLine1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mLine2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        mLine3.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        mButton1.getPaint().setFakeBoldText(position == 0);
        mButton2.getPaint().setFakeBoldText(position == 1);
        mButton3.getPaint().setFakeBoldText(position == 2);
        // The search button is only shown on the third tab
        mRight2.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * The list order sets the page positions that the tab buttons and selectTab use.
     */
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ThisTimePTFragment.newInstance());
        fragments.add(ThisGoodFragment.newInstance());
        fragments.add(ThisPtShopFragment.newInstance());
        return fragments;
    }

    /**
     * Only code 1049 is handled, and all other codes are ignored. Its data must be an Integer,
     * because the cast unboxes it.
     */
    @Override
    public void onBusEvent(EventCode event) {
        switch (event.getCode()) {
            case 1049:
                contentType = (int) event.getData();
                break;
        }
    }

}
