/*
 * The same three-tab pager screen, for shop owners added this month, built on the same layout as
 * ThisMonthPTActivity. Tab clicks move the ViewPager, and its page listener calls selectTab, which
 * records selectedTab and styles the tabs. Bus event 1052 stores a sub tab value for the page in
 * view. When search opens, that value and selectedTab decide what the search screen gets. The
 * search button is hidden on the first page.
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
public class ThisMonthShopActivity extends BaseActivity {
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
     * Sub tab value saved while page 1 is shown, default 1.
     */
    private int shopContentType = 1;
    /**
     * Sub tab value saved while any page other than 1 is shown, default 1. It is set by events
     * from ThisInviteFragment on page 2.
     */
    private int inviteContentType = 1;

    /**
     * Pager position 0 to 2. Search and onBusEvent both read it, so selectTab must update it
     * before either runs.
     */
    private int selectedTab = 0;

    @Override
    public void initView() {
        mButton2.setText("店主");
        mButton3.setText("邀请人");
        mTitle.setText("本月新增店主");
        mRightButton.setImageResource(R.mipmap.icon_month_time);
        mRight2Button.setImageResource(R.mipmap.icon_month_searth);

        // A limit of 5 keeps all three pages alive, so each fragment keeps its list and tab while
        // the user swipes.
        mPager.setOffscreenPageLimit(5);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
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

        // Needed because ViewPager does not call onPageSelected for page 0.
        selectTab(0);
    }

    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.right2, R.id.right, R.id.left_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
                Intent intent = new Intent(ThisMonthShopActivity.this, HistoryMonthActivity.class);
                intent.putExtra("pageType", 2);
                startActivity(intent);
                break;
            case R.id.right2:
                Intent intent2 = new Intent(ThisMonthShopActivity.this, SearchMainActivity.class);
                // The search button shows only on pages 1 and 2, so contentPageType is 1 or 2. For
                // example, on page 2 after ThisInviteFragment posted tab 3, the content type sent
                // is 3.
                IntentData data2 = new IntentData();
                data2.setContentPageType(selectedTab);
                data2.setPageType(2);
                data2.setFrom(2);
                data2.setContentType(selectedTab == 1 ? shopContentType : inviteContentType);
                intent2.putExtra("intentData", data2);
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
     * Stores position first, then gives the chosen tab the theme colour, bold text and a visible
     * underline.
     */
    public void selectTab(int position) {
        selectedTab = position;
        mButton1.setTextColor(getResources().getColor(position == 0 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mButton2.setTextColor(getResources().getColor(position == 1 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mButton3.setTextColor(getResources().getColor(position == 2 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mLine1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mLine2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        mLine3.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        mButton1.getPaint().setFakeBoldText(position == 0);
        mButton2.getPaint().setFakeBoldText(position == 1);
        mButton3.getPaint().setFakeBoldText(position == 2);
        // The search button is hidden on the first tab
        mRight2.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * ThisInviteFragment is at position 2, which is why its 1052 events are saved in
     * inviteContentType.
     */
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ThisTimeShopFragment.newInstance());
        fragments.add(ThisShopFragment.newInstance());
        fragments.add(ThisInviteFragment.newInstance());
        return fragments;
    }

    @Override
    public void onBusEvent(EventCode event) {
        switch (event.getCode()) {
            case 1052:
                // Remember the sub tab of whichever page is currently shown
                if (selectedTab == 1) {
                    // The cast unboxes the data, so it must be an Integer. While page 0 or 2 is
                    // shown, the value goes to inviteContentType.
                    shopContentType = (int) event.getData();
                } else {
                    inviteContentType = (int) event.getData();
                }
                break;
        }
    }

}
