/*
 * Hosts three tabs that select pages of a `ViewPager`. Each page is a `ServiceListDetailFragment`
 * for the same `pageType` and timestamp, with `contentType` 0, 1 or 2. Tab clicks set the pager
 * page, and page changes set `contentType` and re-check the tabs, so tab state and pager stay in
 * step. `updateTabs` posts event 1044 with the content type for tabs 1 and 2, and event 1007
 * supplies the counts shown on the three tab labels. The right-hand button opens a search screen
 * with the current page type, content type and timestamp.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.EventMessage;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.activity_service_list_detail)
public class ServiceListDetailActivity extends BaseActivity {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.button1)
    CheckedTextView mButton1;
    @BindView(R.id.button2)
    CheckedTextView mButton2;
    @BindView(R.id.button3)
    CheckedTextView mButton3;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.right)
    RelativeLayout mRight;
    private int pageType;
    /**
     * Taken from the intent, defaulting to 0L, and passed unchanged to the title label, each
     * fragment and the search screen.
     */
    private long timestamp;
    /**
     * Index of the selected tab and pager page, from 0 to 2.
     */
    private int contentType = 0;

    @Override
    public void initView() {
        pageType = getIntent().getIntExtra("pageType", 0);
        timestamp = getIntent().getLongExtra("timestamp", 0L);
        mTitle.setText(ServiceLabelUtil.getDateLabel(pageType, timestamp));
        mRight.setVisibility(View.VISIBLE);
        updateTabs();
        // With only three pages, a limit of 3 keeps every fragment alive when switching tabs.
        mPager.setOffscreenPageLimit(3);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            // Swipes reach the tabs through this callback, which is also where `setCurrentItem`
            // calls land.
            @Override
            public void onPageSelected(int position) {
                contentType = position;
                updateTabs();
            }
        });
    }

    /**
     * List order must match `contentType`, because tab and page indexes are used interchangeably.
     */
    public List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ServiceListDetailFragment.newInstance(pageType, timestamp, 0));
        fragmentList.add(ServiceListDetailFragment.newInstance(pageType, timestamp, 1));
        fragmentList.add(ServiceListDetailFragment.newInstance(pageType, timestamp, 2));
        return fragmentList;
    }

    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.right, R.id.left_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
            {
                Intent intent = new Intent(this, ServiceSearchActivity.class);
                intent.putExtra("pageType", pageType);
                intent.putExtra("contentType", contentType);
                intent.putExtra("timestamp", timestamp);
                startActivity(intent);
            }
                break;
            // `contentType` is set before `setCurrentItem`, so the value holds even when the page
            // is already selected and `onPageSelected` does not fire.
            case R.id.button1:
                contentType = 0;
                mPager.setCurrentItem(0);
                break;
            case R.id.button2:
                contentType = 1;
                mPager.setCurrentItem(1);
                break;
            case R.id.button3:
                contentType = 2;
                mPager.setCurrentItem(2);
                break;
        }
    }

    public void updateTabs() {
        // No message is posted when returning to tab 0; only tabs 1 and 2 announce the type.
        if (contentType != 0) {
            EventMessage  message = new EventCode(1044);
            message.setPayload1(Integer.valueOf(contentType));
            EventBus.getDefault().post(message);
        }
        mButton1.setChecked(contentType == 0);
        mButton2.setChecked(contentType == 1);
        mButton3.setChecked(contentType == 2);
    }

    @Override
    public void onBusEvent(EventCode message) {
        // Payloads 1 to 3 must be `Integer`s, or the casts throw. Example: 12, 5 and 7 give the
        // labels "全部 12", "已开单 5" and "未开单 7".
        if (message.getCode() == 1007) {
            int totalNumber = (Integer) message.getPayload1();
            int snatchNumber = (Integer) message.getPayload2();
            int surplus = (Integer) message.getPayload3();
            String string = "全部 " + totalNumber;
            String string1 = "已开单 " + snatchNumber;
            String string2 = "未开单 " + surplus;
            mButton1.setText(string);
            mButton2.setText(string1);
            mButton3.setText(string2);
        }
    }
}
