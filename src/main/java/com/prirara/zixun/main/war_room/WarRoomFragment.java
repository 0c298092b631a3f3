package com.prirara.zixun.main.war_room;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.BeforeFragment;
import com.prirara.zixun.activity.war_room.TodayFragment;
import com.prirara.zixun.activity.war_room.TomorrowFragment;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.fragment_war_room)
public class WarRoomFragment extends BaseFragment {

    @BindView(R.id.line1) View mLine1;
    @BindView(R.id.line2) View mLine2;
    @BindView(R.id.line3) View mLine3;
    @BindView(R.id.button1) CheckedTextView mButton1;
    @BindView(R.id.button2) CheckedTextView mButton2;
    @BindView(R.id.button3) CheckedTextView mButton3;
    @BindView(R.id.pager) ViewPager mPager;

    /**
     * Starts on index 1, the TodayFragment in createFragments, and is never changed afterwards.
     */
    private int currentTab = 1;

    @Override
    public void initViews() {
        ViewUtils.adjustTextView(mButton1);
        ViewUtils.adjustView(mLine1);
        ViewUtils.adjustTextView(mButton2);
        ViewUtils.adjustView(mLine2);
        ViewUtils.adjustTextView(mButton3);
        ViewUtils.adjustView(mLine3);
        selectTab(currentTab);
        // There are three pages and the limit is 5, so all pages stay attached. Any limit of 2 or
        // more would do, since the farthest page is 2 away.
        mPager.setOffscreenPageLimit(5);
        mPager.setAdapter(new FragmentStateListAdapter(getChildFragmentManager(), createFragments()));
        // ViewPager ignores setCurrentItem until it has an adapter, so this must follow
        // setAdapter.
        mPager.setCurrentItem(currentTab);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Passes position straight to selectTab. Positions 0 to 2 match the three tabs.
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Every button and line is set from index alone, so repeat calls are harmless. An index
     * outside 0..2 unchecks all three buttons and hides every line.
     */
    public void selectTab(int index) {
        mButton1.setChecked(index == 0);
        mButton2.setChecked(index == 1);
        mButton3.setChecked(index == 2);
        mLine1.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mLine2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        mLine3.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.button1, R.id.button2, R.id.button3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1: {
                selectTab(0);
                mPager.setCurrentItem(0);
                break;
            }
            case R.id.button2: {
                selectTab(1);
                mPager.setCurrentItem(1);
                break;
            }
            case R.id.button3: {
                selectTab(2);
                mPager.setCurrentItem(2);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onEvent(EventCode eventCode) {
        // event 1063 switches to the third page (TomorrowFragment)
        if (eventCode.getCode() == 1063) {
            mPager.setCurrentItem(2);
        }
    }

    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BeforeFragment());
        fragments.add(new TodayFragment());
        fragments.add(new TomorrowFragment());
        return fragments;
    }
}
