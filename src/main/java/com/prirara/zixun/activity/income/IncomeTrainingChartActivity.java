/*
 * Shows one period's training-fee records in two swipeable tabs: the first tab holds sales and the
 * second holds refund deductions. initView reads the intent extras, labels and highlights the
 * buttons, and sets up a ViewPager with two IncomeTrainingChartFragment pages. The contentType
 * field holds the selected tab and always matches the pager position, whether the user taps a
 * button or swipes. selectTab rebuilds the title from contentType, dataType, userId and timestamp.
 * The right button opens the search screen using the current tab and filters.
 */
package com.prirara.zixun.activity.income;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.ServiceBackgrounds;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.FragmentPagerListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入分析->培训图表
 */
@LayoutId(layoutId = R.layout.activity_chart_details)
public class IncomeTrainingChartActivity extends BaseActivity {
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.viewPager)
    ViewPager mPager;

    //1：预估，2：实际
    private int dataType = 1;
    /**
     * Index of the selected tab: 0 is the first button and page, 1 is the second. selectTab sets
     * it, buildTitle reads it, and the search intent sends it.
     */
    private int contentType = 0;
    private int itemType;
    //传过来的时间
    private long timestamp;
    private String name;

    private long time2;
    private long userId;

    /**
     * Extras must be read first, because setButtonLabels, selectTab and createFragments all use
     * itemType, dataType, timestamp and userId. A missing itemType becomes -1 and a missing
     * dataType becomes 1.
     */
    @Override
    public void initView() {
        dataType = getIntent().getIntExtra("dataType", 1);
        name = getIntent().getStringExtra("name");
        itemType = getIntent().getIntExtra("itemType", -1);
        timestamp = getIntent().getLongExtra("timestamp", 0);
        time2 = getIntent().getLongExtra("time2",0);
        userId = getIntent().getLongExtra("userId", 0);

        // setButtonLabels sets the button labels from itemType. selectTab(0) then sets colours and
        // backgrounds for the first tab.
        setButtonLabels();
        selectTab(0);
        mRight.setVisibility(View.VISIBLE);
        mTitle.setText(buildTitle());

        // Page index equals the fragment's contentType, because createFragments builds page 0 with
        // contentType 0 and page 1 with contentType 1.
        mPager.setAdapter(new FragmentPagerListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the button highlight and the title in step when the user swipes instead of
                // tapping.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds two fragments that share itemType, timestamp, name, userId and dataType and differ
     * only in contentType (0 and 1). Their order must match the button order.
     */
    public List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(IncomeTrainingChartFragment.newInstance(itemType, 0, timestamp, name, userId, dataType));
        list.add(IncomeTrainingChartFragment.newInstance(itemType, 1, timestamp, name, userId, dataType));
        return list;
    }

    @OnClick({R.id.button1, R.id.button2, R.id.left_button, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // The highlight changes at once. setCurrentItem can then fire onPageSelected,
                // which calls selectTab again with the same index and changes nothing.
                selectTab(0);
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                selectTab(1);
                mPager.setCurrentItem(1);
                break;
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
                //查询页面
                Intent intent = new Intent(this, SearchIncomeTrainingActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("dataType", dataType);
                intent.putExtra("contentType", contentType);
                intent.putExtra("time", timestamp);
                intent.putExtra("isChart", true);
                intent.putExtra("userId", userId);
                startActivity(intent);


                break;
        }

    }

    /**
     * The colours set here are overwritten by the selectTab(0) call that follows in initView; the
     * labels come from itemType through IncomeLabels.
     */
    private void setButtonLabels() {
        mButton1.setTextColor(getResources().getColor(ThemeColors.getThemeColorRes()));
        mButton1.setText(IncomeLabels.getSaleTypeLabel(itemType));
        mButton2.setTextColor(getResources().getColor(R.color.text6));
        mButton2.setText(IncomeLabels.getRefundTypeLabel(itemType));
    }

    /**
     * The parameter shadows the field. The field is assigned first so that buildTitle, called at
     * the end, reads the new tab.
     */
    public void selectTab(int contentType) {
        this.contentType = contentType;

        mButton1.setTextColor(getResources().getColor(contentType == 0 ? ThemeColors.getThemeColorRes() : R.color.text6));
        mButton2.setTextColor(getResources().getColor(contentType == 1 ? ThemeColors.getThemeColorRes() : R.color.text6));

        mButton1.setBackgroundResource(contentType == 0 ? ServiceBackgrounds.getThemeBorderBackgroundRes()
                : R.drawable.shape_border_c9_2);
        mButton2.setBackgroundResource(contentType == 1 ? ServiceBackgrounds.getThemeBorderBackgroundRes()
                : R.drawable.shape_border_c9_2);
        // The title suffix depends on contentType, so the title must be rebuilt on every tab
        // change.
        mTitle.setText(buildTitle());

    }

    //标题文字
    private String buildTitle() {
        // With userId > 0 the date shows year and month only; otherwise "dd日" is appended and the
        // day is shown too. The suffix is estimated only when dataType is 1; any other value gives
        // actual. contentType 1 adds the refund-deduction wording. Example: userId 0, dataType 2,
        // contentType 1 gives a year-month-day date followed by "实际培训费用退货扣除".
        StringBuffer title = new StringBuffer();
        String format = "yyyy年MM月";
        if (userId > 0) {
            format = "yyyy年MM月";
        } else {
            format += "dd日";
        }
        title.append(DateUtils.formatTime(timestamp, format));

        if (dataType == 1) {
            title.append(contentType == 0 ? "预估培训费用" : "预估培训费用退货扣除");
        } else {
            title.append(contentType == 0 ? "实际培训费用" : "实际培训费用退货扣除");
        }

        return title.toString();
    }
}
