/*
 * Shows two swipeable pages, one from OrderSaleFragment and one from OrderRefundFragment, both
 * built from the IntentData in the intent, with two tab buttons above them. initView sets the
 * title and the pager, then calls selectTab(0). A tab tap and a swipe both end in selectTab, which
 * styles the tab pair and moves the pager, so the buttons and the page stay in step.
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

@LayoutId(layoutId = R.layout.activity_order_detail)
public class OrderDetailActivity extends BaseActivity {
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
    // Missing data shows an error message and leaves the title unset and the pager without an
    // adapter.
    if (intentData == null) {
      showMessage("数据出错，请重试");
      return;
    }
    mTitle.setText(getPageTitle());
    // A limit of 4 is more than the two pages, so both pages stay created while the other is
    // shown.
    mPager.setOffscreenPageLimit(4);
    mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), getFragments()));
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
    selectTab(0);
  }

  @OnClick({R.id.left_button, R.id.button1, R.id.button2})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.left_button:
        onBackPressed();
        break;
      case R.id.button1:
        selectTab(0);
        break;
      case R.id.button2:
        selectTab(1);
        break;
    }
  }

  public String getPageTitle() {
    // from 3 gives a year-month title, 1 a fixed current-month title and 2 a full date; any other
    // value falls back to a fixed placeholder string.
    if (intentData.getFrom() == 3) {
      return DateUtils.format(intentData.getTime(), "yyyy年MM月") + "普通商品销售";
    } else if (intentData.getFrom() == 1) {
      return "本月" + "普通商品销售";
    } else if (intentData.getFrom() == 2) {
      return DateUtils.format(intentData.getTime(), "yyyy年MM月dd日") + "普通商品销售";
    } else {
      return "待定";
    }
  }

  public void selectTab(int position) {
    // Exactly one tab gets the theme colour, bold text and its underline. A position other than 0
    // or 1 leaves both tabs plain but is still passed to setCurrentItem.
    mButton1.setTextColor(getResources().getColor(position == 0 ? ThemeColors.getThemeColorRes() : R.color.text6));
    mButton2.setTextColor(getResources().getColor(position == 1 ? ThemeColors.getThemeColorRes() : R.color.text6));
    mLine1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    mLine2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    mButton1.getPaint().setFakeBoldText(position == 0);
    mButton2.getPaint().setFakeBoldText(position == 1);
    mPager.setCurrentItem(position);
  }

  public List<Fragment> getFragments() {
    // The order here sets the page index: 0 matches button1 and 1 matches button2.
    List<Fragment> list = new ArrayList<>();
    list.add(OrderSaleFragment.newInstance(intentData));
    list.add(OrderRefundFragment.newInstance(intentData));
    return list;
  }
}
