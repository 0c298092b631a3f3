/*
 * Shows a shop's goods sales as one or three pages of ShopSaleGoodsFragment, driven by a SaleParam
 * from the intent. initView reads the param, shows or hides the three-button tab row, reports an
 * analytics event and installs the pager. Tab changes from a button or a swipe set currentTab and
 * call updateTabs, which restyles the tab row and writes the index into saleParam; selecting page
 * 1 or 2 also posts event 1037 with that index. The View2 methods have empty bodies here.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.shopper.ShopSaleGoodsList;
import com.prirara.zixun.main.SaleParam;
import com.prirara.zixun.utils.AnalyticsUtils;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_shop_sale_goods)
public class ShopSaleGoodsActivity extends BaseActivity implements ShopSaleGoodsContract.View2 {


    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.button3)
    TextView mButton3;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tab_layout)
    ConstraintLayout mTabLayout;

    private int currentTab = 0;
    private SaleParam saleParam;

    @Override
    public void initView() {
        //接收外面的参数
        saleParam = (SaleParam) getIntent().getSerializableExtra("saleParam");

        // Later code dereferences saleParam, so without it the activity closes and returns at
        // once.
        if (saleParam == null) {
            finish();
            return;
        }

        //来源为2并且非精选时，才需要显示3个tab页面
        boolean isTab = saleParam.getOrigin() == 2 && saleParam.getShowElite() == 0 ? true : false;

        // Origin 2 with showElite 0 shows the row; origin 2 with showElite 1, or any other origin,
        // hides it.
        mTabLayout.setVisibility(isTab ? View.VISIBLE : View.GONE);
        if (isTab) {
            AnalyticsUtils.reportServiceEvent(this, "putong_sale_detail_thismonth");
        } else {
            AnalyticsUtils.reportServiceEvent(this, "jingxuan_sale_detail_accu");
        }
        updateTabs();
        mTitle.setText(saleParam.getTitle());
        // The pager holds at most three pages, so this keeps every page's fragment created,
        // including pages 1 and 2 before they are selected.
        mPager.setOffscreenPageLimit(3);
        mPager.setAdapter(new ShopSaleGoodsPagerAdapter(getSupportFragmentManager()));

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and setCurrentItem both arrive here, so tab state and the event follow
                // either path.
                currentTab = position;
                updateTabs();
                EventCode code = new EventCode(1037);
                code.setData(currentTab);
                EventBus.getDefault().post(code);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });

    }


    @OnClick({R.id.left_button, R.id.button1, R.id.button2, R.id.button3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1: {
                // Button 1 posts no event; page 0 loads itself when its fragment sets up.
                currentTab = 0;
                updateTabs();
                mPager.setCurrentItem(0);
                break;
            }
            case R.id.button2: {
                currentTab = 1;
                updateTabs();
                mPager.setCurrentItem(1);
                // This adds to the event onPageSelected posts when the page actually changes; the
                // fragment loads at most once on this event, so the repeat causes no second load.
                EventCode code = new EventCode(1037);
                code.setData(currentTab);
                EventBus.getDefault().post(code);
                break;
            }
            case R.id.button3: {
                currentTab = 2;
                updateTabs();
                mPager.setCurrentItem(2);
                EventCode code = new EventCode(1037);
                code.setData(currentTab);
                EventBus.getDefault().post(code);
                break;
            }
            case R.id.left_button: {
                onBackPressed();
                break;
            }
        }
    }

    class ShopSaleGoodsPagerAdapter extends FragmentStatePagerAdapter {

        public ShopSaleGoodsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ShopSaleGoodsFragment.newInstance(saleParam, position);
        }

        @Override
        public int getCount() {
            // An origin other than 2 gives one page; origin 2 gives one page when showElite is 1
            // and three otherwise.
            if (saleParam.getOrigin() != 2) {
                return 1;
            } else {
                return saleParam.getShowElite() == 1 ? 1 : 3;
            }
        }
    }

    /**
     * Keeps the button colors, underlines and saleParam's tab type in step with currentTab; for 0
     * to 2 exactly one button is themed and one line is visible.
     */
    private void updateTabs() {
        mButton1.setTextColor(getResources().getColor(currentTab == 0 ? R.color.theme : R.color.text9));
        mButton2.setTextColor(getResources().getColor(currentTab == 1 ? R.color.theme : R.color.text9));
        mButton3.setTextColor(getResources().getColor(currentTab == 2 ? R.color.theme : R.color.text9));

        line1.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
        line2.setVisibility(currentTab == 1 ? View.VISIBLE : View.GONE);
        line3.setVisibility(currentTab == 2 ? View.VISIBLE : View.GONE);

        //更新tab类型
        saleParam.setTabType(currentTab);
        mTitle.setText(saleParam.getTitle());
    }


    @Override
    public void showGoodsList(ShopSaleGoodsList list) {

    }

    public void onPageCountChanged(int total) {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {

    }

    @Override
    public void hideLoading() {

    }
}
