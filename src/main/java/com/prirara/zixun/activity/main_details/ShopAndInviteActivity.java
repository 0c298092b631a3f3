/*
 * Shows two swipeable tabs, a shop order list and a day invite list, both built from the
 * IntentData extra, with header buttons whose colour, bold text and underline follow the selected
 * tab. Both button taps and swipes go through selectTab, which records currentTab. The search area
 * opens SearchMainActivity for the current tab, using a filter value that bus events keep
 * separately for each tab.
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

@LayoutId(layoutId = R.layout.activity_shop_and_invite)
public class ShopAndInviteActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.right)
    RelativeLayout mRight;
    private IntentData intentData;

    /**
     * currentTab is 0 for the order tab and 1 for the invite tab; both filters start at 1 and only
     * onBusEvent changes them.
     */
    private int currentTab = 0;
    private int orderTypeFilter = 1;
    private int inviteTypeFilter = 1;

    @Override
    public void initView() {
        intentData = (IntentData) getIntent().getSerializableExtra("intentData");
        // Without the extra, only a message is shown, and the pager, title and tabs are left
        // unset.
        if(intentData == null) {
            showMessage("数据出错，请重试");
            return;
        }
        mRightButton.setImageResource(R.mipmap.icon_month_searth);
        mRight.setVisibility(View.VISIBLE);
        mTitle.setText(getTitleText());
        // With two pages, this limit keeps both fragments alive while switching tabs.
        mPager.setOffscreenPageLimit(4);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach selectTab here; the setCurrentItem inside it then targets the page
                // already shown.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        selectTab(0);

    }

    @OnClick({R.id.button1, R.id.button2, R.id.left_button, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                selectTab(0);
                break;
            case R.id.button2:
                selectTab(1);
                break;
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
                // The search runs as pageType 2 and from 1, with contentPageType set to the tab
                // index, so tab 0 searches through loadShopOrdersByDate and tab 1 through
                // exportShopByDate. Example: on tab 1 with inviteTypeFilter 3, contentType is 3
                // and contentPageType is 1.
                Intent intent = new Intent(this, SearchMainActivity.class);
                IntentData intentData1 = new IntentData();
                intentData1.setPageType(2);
                intentData1.setFrom(1);
                intentData1.setContentType(currentTab == 0 ? orderTypeFilter : inviteTypeFilter);
                intentData1.setContentPageType(currentTab);
                intentData1.setTime(intentData.getTime());
                intent.putExtra("intentData",intentData1);
                startActivity(intent);
                break;
        }
    }
    /**
     * from 1 gives the formatted day of the time followed by a label, from 2 gives a fixed label,
     * and any other value gives a placeholder label.
     */
    public String getTitleText(){
        if(intentData.getFrom() == 1){
            return DateUtils.format(intentData.getTime(),"yyyy年MM月dd日") +"新增店主";
        }else if(intentData.getFrom() == 2){
            return "本月普通商品销售";
        }
        return "待定";
    }


    /**
     * Button taps and swipes both end here, so currentTab is set to the page each of them leads
     * to.
     */
    public void selectTab(int pos) {
        currentTab = pos;
        mButton1.setTextColor(getResources().getColor(pos == 0 ? ThemeColors.getThemeColorRes() : R.color.text6));
        mButton2.setTextColor(getResources().getColor(pos == 1 ? ThemeColors.getThemeColorRes() : R.color.text6));
        mLine1.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        mLine2.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        mButton1.getPaint().setFakeBoldText(pos == 0);
        mButton2.getPaint().setFakeBoldText(pos == 1);
        mPager.setCurrentItem(pos);
    }
    /**
     * List order is the tab index: 0 is the order fragment and 1 the invite fragment; both receive
     * the same intentData.
     */
    public List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(ShopOrderFragment.newInstance(intentData));
        list.add(DayInviteFragment.newInstance(intentData));
        return list;
    }
    // Remembers the filter chosen on the current tab for the search screen
    @Override
    public void onBusEvent(EventCode eventBusBean) {
        // The Integer payload is stored for whichever tab is current when the event arrives, so
        // the change applies to the visible tab's next search.
        if(eventBusBean.getCode() == 1051){
            if(currentTab == 0){
                orderTypeFilter = (Integer) eventBusBean.getPayload1();
            }else{
                inviteTypeFilter = (Integer) eventBusBean.getPayload1();
            }
        }
    }
}
