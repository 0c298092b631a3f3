/*
 * Shows a two-page order screen built from the IntentData that the launching intent carries under
 * "intentData", and both pages are created from that same object. initView reads the data, sets
 * the title from its from and time values, installs the pager and selects the first tab. selectTab
 * is the one place that updates the tab buttons, underline views and pager page. It also records
 * selectedTab, which the search button later sends on, and both taps and swipes end in it.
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
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_order_detail)
public class ShopOrderDetailActivity extends BaseActivity {
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;

    /**
     * Set once in initView from the intent, then read by getTitleText, createFragments and the
     * search launch, all of which expect it to be non-null.
     */
    private IntentData intentData;
    /**
     * Index of the page last passed to selectTab: 0 for the first list page, 1 for the second.
     */
    private int selectedTab = 0;

    @Override
    public void initView() {
        // Null when the extra is absent; the method then shows a message and returns before the
        // pager gets an adapter, so the screen stays empty.
        intentData = (IntentData) getIntent().getSerializableExtra("intentData");
        if (intentData == null) {
            showMessage("数据出错，请重试");
            return;
        }
        mRight.setVisibility(View.VISIBLE);
        mRightButton.setImageResource(R.mipmap.icon_month_searth);
        mTitle.setText(getTitleText());
        // There are only two pages, so a limit of 4 keeps both attached and switching tabs does
        // not tear down the other page.
        mPager.setOffscreenPageLimit(4);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        // Keeps the tab buttons in sync with swipes between pages
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes reach selectTab here; its setCurrentItem call then targets the page
                // already shown, so no further page event follows.
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Gives the first tab its colour, underline and bold text at start; without this neither
        // button would look selected until the first tap or swipe.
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
                // Builds a new IntentData for the search screen instead of reusing the field; time
                // and user id are copied from the field, while pageType and from are set to fixed
                // values.
                Intent intent = new Intent(this, SearchMainActivity.class);
                IntentData intentData = new IntentData();
                intentData.setPageType(2);
                intentData.setFrom(6);
                intentData.setTime(this.intentData.getTime());
                intentData.setUserId(this.intentData.getUserId());
                // The search reuses the tab index as its content type, so it follows the order of
                // the list built in createFragments.
                intentData.setContentType(selectedTab);
                intent.putExtra("intentData", intentData);
                startActivity(intent);
                break;
        }
    }

    /**
     * Chooses the title by intentData.getFrom(): 2 puts the month of getTime(), formatted with the
     * pattern below, in front of a fixed suffix; 1 gives one fixed text; any other value gives a
     * third fixed text. It needs intentData to be set.
     */
    public String getTitleText() {
        if (intentData.getFrom() == 2) {
            return DateUtils.formatTime(intentData.getTime(), "yyyy年MM月") + "新增店主销售";
        } else if (intentData.getFrom() == 1)
            return "本月新增店主销售";
        else
            return "待定";
    }

    /**
     * Applies tab to both buttons at once: the selected one gets the theme colour, a visible
     * underline and fake bold text, and the other gets text6, a hidden underline and normal
     * weight. A tap arrives here twice, once directly and once through onPageSelected after
     * setCurrentItem changes the page.
     */
    public void selectTab(int tab) {
        this.selectedTab = tab;
        mButton1.setTextColor(getResources().getColor(tab == 0 ? ThemeColors.getThemeColorRes() : R.color.text6));
        mButton2.setTextColor(getResources().getColor(tab == 1 ? ThemeColors.getThemeColorRes() : R.color.text6));
        mLine1.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        mLine2.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        mButton1.getPaint().setFakeBoldText(tab == 0);
        mButton2.getPaint().setFakeBoldText(tab == 1);
        mPager.setCurrentItem(tab);
    }


    /**
     * The list order fixes the page indices: index 0 is the sale fragment and index 1 the refund
     * fragment, matching button1, button2 and the contentType sent to search. Both are created
     * from the same intentData.
     */
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ShopOrderSaleFragment.newInstance(intentData));
        fragments.add(ShopOrderRefundFragment.newInstance(intentData));
        return fragments;
    }
}
