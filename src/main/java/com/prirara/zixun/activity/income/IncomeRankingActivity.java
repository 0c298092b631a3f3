/*
 * Shows a ranking list for one ranking type, plus a title built from the extras of the launching
 * intent. initView reads itemType, time and the optional activity id and name. It then builds the
 * title and puts a single IncomeRankingFragment with content type 2 into the pager. onClick
 * handles going back and opening the search screen, passing along the same parameters and the
 * current contentType. The click annotation also lists three tab buttons, but their layout is
 * hidden and onClick has no branch for them.
 */
package com.prirara.zixun.activity.income;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class uses this annotation to choose the layout it inflates.
 */
@LayoutId(layoutId = R.layout.activity_income_ranking)
public class IncomeRankingActivity extends BaseActivity {

    //排行榜类型，决定标题内容
    private int itemType;
    // 日期 时间戳
    private long time;
    //活动id
    private String activityId;
    // 活动名称
    private String activityName;
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.button1)
    TextView mButton1;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.button3)
    TextView mButton3;
    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.layout_button)
    LinearLayout mLayoutButton;
    /**
     * Starts at 1 and is changed to 2 in initView, so the search screen opened from onClick gets
     * 2.
     */
    private int contentType = 1;

    @Override
    public void initView() {
        mRight.setVisibility(View.VISIBLE);
        // Without an itemType extra this is -1, and buildTitle then returns an empty title.
        itemType = getIntent().getIntExtra("itemType", -1);
        // Defaults to 0 when missing. That value is still formatted into the month shown in the
        // title.
        time = getIntent().getLongExtra("time", 0);

        // The id and name are taken only if present, so both stay null when the intent lacks them.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("activityId")){
                activityId = bundle.getString("activityId");
            }
            if(bundle.containsKey("activityName")){
                activityName = bundle.getString("activityName");
            }
        }

        mTitle.setText(buildTitle(time, itemType));

        // Keeps up to five neighbouring pages alive. The adapter here only holds one fragment.
        mPager.setOffscreenPageLimit(5);
        mPager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), createFragments()));

        // From here on the search screen receives contentType 2, the same value createFragments
        // passes to the fragment.
        contentType = 2;
        // The tab button row is hidden, because the single fragment needs no switching.
        mLayoutButton.setVisibility(View.GONE);
    }

    /**
     * button1 to button3 are bound to this method, but the switch has no case for them, so those
     * clicks do nothing.
     */
    @OnClick({R.id.left_button, R.id.right, R.id.button1, R.id.button2, R.id.button3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
                // Passes the same ranking parameters to the search screen, with isChart always set
                // to false from here.
                Intent intent = new Intent(IncomeRankingActivity.this, ServiceSearchActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("contentType", contentType);
                intent.putExtra("time", time);
                intent.putExtra("isChart", false);
                intent.putExtra("activityId", activityId);
                startActivity(intent);
                break;
        }
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // The fragment's contentType is fixed to 2 here, whatever the contentType field held
        // before.
        fragments.add(IncomeRankingFragment.newInstance(itemType, 2, time, activityId));
        return fragments;
    }

    @Override
    public void onBusEvent(EventCode message) {
        // The event code is read but not acted on, so bus events have no effect on this screen.
        message.getCode();

    }

    /**
     * Maps itemType to a title. Most types put the month of time in front of a fixed label; for
     * example, itemType 3 produces the formatted year-month followed by the service-fee ranking
     * label.
     */
    private String buildTitle(long time, int itemType) {
        if (itemType == 6) {
            return DateUtils.formatMillis(time, "yyyy年MM月") + "新店主销售";
        }
        if (itemType == 1) {
            return DateUtils.formatMillis(time, "yyyy年MM月") + "培训费用排行榜";
        }
        if (itemType == 2) {
            return DateUtils.formatMillis(time, "yyyy年MM月") + "辅导津贴排行榜";
        }
        if (itemType == 3) {
            return DateUtils.formatMillis(time, "yyyy年MM月") + "服务费用排行榜";
        }
        if (itemType == 4) {
            // Type 4 has two labels and picks the first only when the user type is 0.
            return DateUtils.formatMillis(time, "yyyy年MM月") + (UserUtils.getUserType() == 0 ? "ODM商品奖励排行榜" : "佳人计划奖励排行榜");
        }

        if (itemType == 5) {
            // Type 5 picks its label by whether time is before the date passed to isBefore.
            return DateUtils.formatMillis(time, "yyyy年MM月") + (DateUtils.isBefore(time, "2021-07-01") ? "明星商品奖励排行榜" : "优选商品奖励排行榜");
        }

        if (itemType == 7) {
            return DateUtils.formatMillis(time, "yyyy年MM月") + "心选商品奖励排行榜";
        }

        if (itemType == 9) {
            // Type 9 uses the activity name instead of a month.
            return activityName + "销售奖励排行榜";
        }

        if (itemType == 10) {
            return DateUtils.formatMillis(time, "yyyy年MM月") + "心选商品社群奖励排行榜";
        }

        // Any type not listed, such as 8 or the default -1, leaves the title blank.
        return "";
    }
}
