/*
 * Presents a two-tab screen titled 优选商品 whose pages are two StarGoodsSaleFragment instances, told
 * apart by a pageType argument of 1 or 2. Tab buttons are the only way to change page: swiping is
 * disabled and the page-change listener does nothing. Each button click sets selectedTab, restyles
 * the tab row from it, then moves the pager to the matching index. The left button goes back.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_star_goods)
public class StarGoodsSaleActivity extends BaseActivity {


    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.bottom_select1)
    ImageView mBottomSelect1;
    @BindView(R.id.bottom_select2)
    ImageView mBottomSelect2;
    @BindView(R.id.viewPager)
    CustomViewPager mPager;

    /**
     * Index of the active tab, 0 or 1, matching the pager page; updateTabStyles reads it.
     */
    int selectedTab = 0;


    @Override
    public void initView() {
        mTitle.setText("优选商品");

        setupPager();

        updateTabStyles();
    }

    private void setupPager() {
        //配置ViewPager
        mPager.setAdapter(null);
        // A limit of 4 exceeds the two pages, so both fragments stay alive when switching tabs.
        mPager.setOffscreenPageLimit(4);
        // The adapter receives the fragments in list order, so page 0 is pageType 1 and page 1 is
        // pageType 2.
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.setNoScroll(true);//禁止滑动
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 1);

        StarGoodsSaleFragment fragment1 = new StarGoodsSaleFragment();
        fragment1.setArguments(bundle);

        // A fresh Bundle gives the second fragment its own arguments with pageType 2.
        bundle = new Bundle();
        bundle.putInt("pageType", 2);

        StarGoodsSaleFragment fragment2 = new StarGoodsSaleFragment();
        fragment2.setArguments(bundle);

        list.add(fragment1);
        list.add(fragment2);

        return list;
    }

    private void updateTabStyles() {
        // Tab 0 shows the first underline and a theme-colored first label, and tab 1 mirrors this;
        // any other value leaves the styles as they were.
        if (selectedTab == 0) {
            mBottomSelect1.setVisibility(View.VISIBLE);
            mBottomSelect2.setVisibility(View.GONE);

            mButton1.setTextColor(getResources().getColor(R.color.theme));
            mButton2.setTextColor(getResources().getColor(R.color.text6));
        } else if (selectedTab == 1) {
            mBottomSelect2.setVisibility(View.VISIBLE);
            mBottomSelect1.setVisibility(View.GONE);

            mButton1.setTextColor(getResources().getColor(R.color.text6));
            mButton2.setTextColor(getResources().getColor(R.color.theme));
        }
    }

    @OnClick({R.id.left_button, R.id.button1, R.id.button2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.button1:
                // selectedTab must be set before updateTabStyles, which reads it.
                selectedTab = 0;
                updateTabStyles();

                // The page index equals selectedTab, so the pager and the underline stay in step.
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                selectedTab = 1;
                updateTabStyles();

                mPager.setCurrentItem(1);
                break;
        }
    }
}
