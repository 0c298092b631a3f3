/*
 * Hosts two tab pages in a ViewPager, and both fragments receive the IntentData that came with the
 * launching intent. selectTab keeps the two buttons, their underlines and the pager position in
 * step. It runs at start, on button clicks and on swipes. The title text is picked from the from
 * and time values of the same IntentData.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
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

@LayoutId(layoutId = R.layout.activity_shopper)
public class ShopperActivity extends BaseActivity {

    @BindView(R.id.title_textView)
    TextView mTitle;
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

    private IntentData intentData;

    @Override
    public void initView() {
        intentData = (IntentData) getIntent().getSerializableExtra("intentData");
        if(intentData==null){
            // Without IntentData, only a message is shown; the title stays unset and the pager
            // gets no adapter.
            showMessage("数据出错，请重试");
            return;
        }
        mTitle.setText(getTitleText());

        // Keeps up to four pages on each side alive, so with only two pages neither fragment is
        // torn down when switching tabs.
        mPager.setOffscreenPageLimit(4);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(),createFragments()));
        mPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // A swipe routes through selectTab so the buttons follow the pager. The
                        // setCurrentItem inside selectTab then targets the page already shown, so
                        // the listener does not fire again.
                        selectTab(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }
        );
        // Styles the first tab at start; without this call neither button would look selected.
        selectTab(0);
    }

    @OnClick({R.id.button1,R.id.button2,R.id.left_button})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.button1:
                selectTab(0);
                break;
            case R.id.button2:
                selectTab(1);
                break;
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    public String getTitleText(){
        // from 1 formats the time as a full day and from 5 as year and month, each followed by the
        // same suffix. from 3 gives fixed text, and any other value falls back to a placeholder
        // label.
        if(intentData.getFrom() == 1){
            return DateUtils.format(intentData.getTime(),"yyyy年MM月dd日")+"新增店主";
        }else if(intentData.getFrom() == 5){
            return DateUtils.format(intentData.getTime(),"yyyy年MM月")+"新增店主";
        }else if(intentData.getFrom() == 3){
            return "本月新增店主";
        }
        return "待定";
    }

    public void selectTab(int index){
        // The selected tab takes the theme colour and the other one takes text6; index 0 selects
        // button1 and index 1 selects button2.
        mButton1.setTextColor(getResources().getColor(index==0? ThemeColors.getThemeColorRes(): R.color.text6));
        mButton2.setTextColor(getResources().getColor(index==1? ThemeColors.getThemeColorRes(): R.color.text6));
        mLine1.setVisibility(index==0?View.VISIBLE:View.GONE);
        mLine2.setVisibility(index==1?View.VISIBLE:View.GONE);
        mButton1.getPaint().setFakeBoldText(index==0);
        mButton2.getPaint().setFakeBoldText(index==1);
        // A click moves the pager here, which fires onPageSelected and runs selectTab a second
        // time with the same index. That second setCurrentItem call changes nothing, so there is
        // no loop.
        mPager.setCurrentItem(index);
    }

    /**
     * List order fixes the tab indices: index 0 is NewShopFragment under button1, and index 1 is
     * RefundShopFragment under button2.
     */
    public List<Fragment> createFragments(){
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(NewShopFragment.newInstance(intentData));
        fragments.add(RefundShopFragment.newInstance(intentData));
        return fragments;
    }
}
