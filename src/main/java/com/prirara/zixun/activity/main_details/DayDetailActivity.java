/*
 * Shows a day's detail as two swipeable fragment pages under a tab header. initView reads the
 * IntentData extra, labels the tabs by page type, sets the title and pager, then selects the first
 * tab. Tab clicks and page swipes both go through selectTab, which restyles the header and moves
 * the pager. The search button appears only on the second tab and opens SearchMainActivity with
 * the time and page type copied over.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.text.TextPaint;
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
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_day_detail)
public class DayDetailActivity extends BaseActivity {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.pager)
    ViewPager mPager;
    /**
     * Timestamp taken from the IntentData and used for the title.
     */
    long time;
    private int pageType;

    IntentData intentData;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The activity must be started with an IntentData under this key, since each later step
        // reads it without a null check.
        intentData = (IntentData)intent.getSerializableExtra("intentData");
        mRightButton.setImageResource(R.mipmap.icon_month_searth);

        time = intentData.getTime();
        pageType = intentData.getPageType();
        // pageType 1 picks one pair of tab labels; any other value picks the other pair.
        mButton1.setText(pageType == 1 ? "商品" : "店主");
        mButton2.setText(pageType == 1 ? "店铺" : "邀请人");

        mTitle.setText(getPageTitle());
        // A limit of 4 exceeds the two pages, so both fragments stay alive while switching.
        mPager.setOffscreenPageLimit(4);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // selectTab sets the pager back to this same position, which ViewPager treats as
                // no change, so no loop arises.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        selectTab(0);
    }

    @OnClick({R.id.left_button, R.id.button1, R.id.button2, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button1:
                selectTab(0);
                break;
            case R.id.button2:
                selectTab(1);
                break;
            case R.id.right:
                Intent intent = new Intent(this, SearchMainActivity.class);
                IntentData data = new IntentData();
                // Builds fresh data rather than reusing intentData: from becomes 2, history
                // becomes false, and only page type and time carry over.
                data.setFrom(2);
                data.setHistory(false);
                data.setPageType(intentData.getPageType());
                data.setTime(intentData.getTime());
                intent.putExtra("intentData", data);
                startActivity(intent);
                break;
        }
    }

    public String getPageTitle() {
        // Only from 1 builds a title from the date in year-month-day form plus a fixed suffix;
        // every other value gets fixed text.
        if (intentData.getFrom() == 1) {
            return DateUtils.format(time, "yyyy年MM月dd日") + "普通商品销售";
        } else {
            return "待定";
        }
    }

    public void selectTab(int index) {
        // Index 1 shows the search button and gives button2 the theme color, line2 and bold text,
        // while button1 falls back to text6. Index 0 does the reverse and hides the search button.
        mRight.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        mButton1.setTextColor(getResources().getColor(index == 0 ? ThemeColors.getThemeColorRes() : R.color.text6));
        mButton2.setTextColor(getResources().getColor(index == 1 ? ThemeColors.getThemeColorRes() : R.color.text6));
        mLine1.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mLine2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        TextPaint paint = mButton1.getPaint();
        paint.setFakeBoldText(index == 0);
        paint = mButton2.getPaint();
        paint.setFakeBoldText(index == 1);
        mPager.setCurrentItem(index);
    }

    public List<Fragment> createFragments() {
        // Order must match the tab indexes: page 0 is the goods fragment and page 1 the shop
        // fragment, and both get the same IntentData.
        List<Fragment> list = new ArrayList<>();
        list.add(GoodsDayGoodFragment.newInstance(intentData));
        list.add(GoodsDayShopFragment.newInstance(intentData));
        return list;
    }
}
