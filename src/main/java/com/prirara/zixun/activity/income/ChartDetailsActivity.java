/*
 * Shows income records for one item type as two swipeable pages, content type 0 and content type
 * 1, each a ChartDetailsFragment. initView reads the launch extras first, because the tab labels,
 * the title and both pages are built from them. Tapping a tab button and swiping the pager both go
 * through selectTab. selectTab stores the page index in the shared contentType field, restyles
 * both buttons and rebuilds the title. The search button forwards that current contentType,
 * together with the launch values, to ServiceSearchActivity.
 */
package com.prirara.zixun.activity.income;

import android.content.Intent;
import android.text.TextUtils;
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
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_chart_details)
public class ChartDetailsActivity extends BaseActivity {
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.right)
    RelativeLayout mRight;
    private long timestamp;
    /**
     * contentType is the index of the selected page, 0 or 1, and starts at 0; itemType is -1 when
     * the launching Intent has no "itemType" extra.
     */
    private int contentType = 0,itemType;
    private String name;
    /**
     * userId is 0 when the extra is absent; buildTitle only passes whether it is positive.
     */
    private long userId,time2;
    private int extraInt;

    @Override
    public void initView() {
        // These extras must be read before initTabs, updateTitle and createFragments run, since
        // all three read them.
        name = getIntent().getStringExtra("name");
        itemType = getIntent().getIntExtra("itemType", -1);
        timestamp = getIntent().getLongExtra("timestamp", 0);
        time2 = getIntent().getLongExtra("time2", 0);
        userId = getIntent().getLongExtra("userId", 0);

        // initTabs sets the labels, and selectTab(0) then applies the selected styling and title
        // for page 0, which is the pager's starting page.
        initTabs();
        selectTab(0);
        // mRight is the search button handled in onClick.
        mRight.setVisibility(View.VISIBLE);
        updateTitle();

        // Page order matters: position 0 holds content type 0 and position 1 holds content type 1,
        // so a pager position can be used directly as contentType.
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the buttons and title in step; selectTab never moves the pager, so
                // this cannot loop.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds a new list of two fragments on each call; they share itemType, timestamp, name and
     * userId and differ only in content type 0 or 1.
     */
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ChartDetailsFragment.newInstance(itemType,0, timestamp,name, userId));
        fragments.add(ChartDetailsFragment.newInstance(itemType,1, timestamp,name, userId));
        return fragments;
    }

    @OnClick({R.id.right, R.id.left_button, R.id.button1, R.id.button2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right:
                // Sends the content type of the tab now shown, with the timestamp under the key
                // "time" and isChart set to true.
                Intent extra = new Intent(this, ServiceSearchActivity.class);
                extra.putExtra("itemType", itemType);
                extra.putExtra("contentType", contentType);
                extra.putExtra("time", timestamp);
                extra.putExtra("isChart", true);
                extra.putExtra("userId", userId);
                startActivity(extra);
                return;
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button1:
                // The buttons are restyled at once; setCurrentItem then fires onPageSelected when
                // the page changes, which calls selectTab again with the same index.
                selectTab(0);
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                selectTab(1);
                mPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Labels come from IncomeLabels by itemType: button1 gets the sale label and button2 gets the
     * refund label.
     */
    private void initTabs() {
        mButton1.setTextColor(getResources().getColor(ThemeColors.getThemeColorRes()));
        mButton1.setText(IncomeLabels.getSaleTypeLabel(itemType));
        mButton2.setTextColor(getResources().getColor(R.color.text6));
        mButton2.setText(IncomeLabels.getRefundTypeLabel(itemType));
    }

    /**
     * Example: position 1 sets contentType to 1, gives button1 the text6 colour and the
     * shape_border_c9_2 border, gives button2 the theme colour and theme border, and rebuilds the
     * title; any other value than 0 or 1 leaves both buttons unselected.
     */
    public void selectTab(int position) {
        this.contentType = position;
        mButton1.setTextColor(getResources().getColor(position==0? ThemeColors.getThemeColorRes() :R.color.text6));
        mButton2.setTextColor(getResources().getColor(position==1? ThemeColors.getThemeColorRes() :R.color.text6));
        mButton1.setBackgroundResource(position==0? ServiceBackgrounds.getThemeBorderBackgroundRes() :R.drawable.shape_border_c9_2);
        mButton2.setBackgroundResource(position==1? ServiceBackgrounds.getThemeBorderBackgroundRes() :R.drawable.shape_border_c9_2);
        updateTitle();
    }

    private String buildTitle() {
        // The title depends on contentType, so it must be rebuilt after every tab change.
        return IncomeLabels.buildRecordTitle(timestamp,itemType,contentType,name,userId>0);
    }

    private void updateTitle() {
        // A marquee only scrolls on a single-line TextView that is selected or focused, so all of
        // these settings are needed for a long title to scroll.
        mTitle.setText(buildTitle());
        mTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle.setSingleLine(true);
        mTitle.setSelected(true);
        mTitle.setFocusable(true);
        mTitle.setFocusableInTouchMode(true);
    }

}
