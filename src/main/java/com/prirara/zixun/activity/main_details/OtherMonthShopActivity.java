/*
 * Shows one month's new shop-owner data as three fragment pages, in the same layout as the sales
 * screen, with the second and third tabs relabelled. initView reads IntentData, builds the pager
 * and styles tab 0. updateTabs styles the tabs and also records the current tab in currentTab.
 * Content types arrive as event 1053 and are stored according to the tab shown at that moment. The
 * search click sends SearchMainActivity the current tab and the matching stored type.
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

@LayoutId(layoutId = R.layout.activity_other_month_pt)
public class OtherMonthShopActivity extends BaseActivity {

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
     * Must be read from the Intent before createFragments and getTitleText run.
     */
    private IntentData intentData;

    @Override
    public void initView() {
        intentData = (IntentData) getIntent().getSerializableExtra("intentData");

        mRight1.setVisibility(View.GONE);

        // Only tabs 2 and 3 are relabelled. Tab 1 keeps the layout's text.
        mButton2.setText("店主");
        mButton3.setText("邀请人");
        mTitle.setText(getTitleText());
        mRightButton.setImageResource(R.mipmap.icon_month_time);
        mRight2Button.setImageResource(R.mipmap.icon_month_searth);

        // This limit is above the page count, so all three fragments stay alive and keep their
        // lists and sort state.
        mPager.setOffscreenPageLimit(5);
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

        // Adding the listener does not report the page already shown. This call styles tab 0 and
        // also sets currentTab to 0.
        updateTabs(0);
    }

    /**
     * Written only by updateTabs. The search click and onBusEvent both read it.
     */
    private int currentTab = 0;

    /**
     * For example, position 1 stores 1 in currentTab, themes button2, shows line2 and shows
     * search. Only position 0 hides search.
     */
    public void updateTabs(int position) {
        currentTab = position;
        mButton1.setTextColor(getResources().getColor(position == 0 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mButton2.setTextColor(getResources().getColor(position == 1 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mButton3.setTextColor(getResources().getColor(position == 2 ? ThemeColors.getThemeColorRes() : R.color.text3));
        mLine1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mLine2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        mLine3.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        mButton1.getPaint().setFakeBoldText(position == 0);
        mButton2.getPaint().setFakeBoldText(position == 1);
        mButton3.getPaint().setFakeBoldText(position == 2);

        // search is hidden only on the first tab
        mRight2.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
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
                Intent intent = new Intent(OtherMonthShopActivity.this, SearchMainActivity.class);
                IntentData intentData = new IntentData();
                // Search is reachable only from tabs 1 and 2. On tab 1 the type sent is
                // timeContentType, and on tab 2 it is inviteContentType.
                intentData.setContentPageType(currentTab);
                intentData.setPageType(2);
                // this.intentData reaches the field past the local of the same name.
                intentData.setTime(this.intentData.getTime());
                intentData.setFrom(3);
                intentData.setContentType(currentTab == 1 ? timeContentType : inviteContentType);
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

        fragments.add(OtherTimeShopFragment.newInstance(intentData));
        fragments.add(OtherShopFragment.newInstance(intentData));
        fragments.add(OtherInviteFragment.newInstance(intentData));

        return fragments;
    }

    public String getTitleText() {
        // The month is formatted as a four-digit year and two-digit month, with the fixed suffix
        // appended.
        return DateUtils.formatMillis(intentData.getTime(), "yyyy年MM月") + "新增店主";
    }

    /**
     * Both start at 1 and are changed only by onBusEvent.
     */
    private int timeContentType = 1,inviteContentType = 1;

    @Override
    public void onBusEvent(EventCode event) {
        // event 1053 carries the content type of the tab currently shown
        if (event.getCode() == 1053) {
            // The event does not say which page sent it, so the current tab picks the field. Tab 1
            // stores into timeContentType, and tabs 0 and 2 store into inviteContentType.
            if (currentTab == 1)
                timeContentType = (Integer) event.getData();
            else inviteContentType = (Integer) event.getData();
        }
    }
}
