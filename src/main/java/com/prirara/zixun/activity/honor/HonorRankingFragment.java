/*
 * Shows one honor-point ranking (day, week or month) for one of three member markets and fills a
 * five-place podium from the presenter's answer. applyDate splits a date into the year, month, day
 * and week fields. requestRanking clears the view through showLoading, then either shows a "not
 * yet published" message or asks the presenter. The presenter answers through showList, which
 * fills each place with bindPodium. The host HonorRankingAty is cast from getActivity and supplies
 * the background, the share button and the toggle for the per-place detail groups. Loading is
 * lazy: it runs only while the fragment is user-visible and honorList is null.
 */
package com.prirara.zixun.activity.honor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.honor.HonorRankingBean;
import com.prirara.zixun.utils.DateUtils2;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.FontHelper;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.MultiShapeView;
import com.prirara.zixun.utils.ImageLoader;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The year, month, day and week fields hold the period currently shown. marketIndex (0, 1 or 2)
 * picks the market and is sent to the presenter as marketIndex + 1, which matches the 1/2/3 codes
 * in the mMarket comment.
 */
@LayoutId(layoutId = R.layout.fragment_honor_ranking)
public class HonorRankingFragment extends BaseFragment implements HonorRankingContract.HonorRankingView {

    /**
     * 日榜
     */
    private final static int HONOR_RANK_TYPE_DAY = 0;
    /**
     * 周榜
     */
    private final static int HONOR_RANK_TYPE_WEEK = 1;
    /**
     * 月榜
     */
    private final static int HONOR_RANK_TYPE_MONTH = 2;

    /**
     * 荣耀点榜单时间类型，日榜（HonorRankingFragment.HONOR_RANK_TYPE_DAY）/周榜（HonorRankingFragment.HONOR_RANK_TYPE_WEEK）/月榜（HonorRankingFragment.HONOR_RANK_TYPE_MONTH）
     */
    private int honorType;

    /**
     * 年，在honorType为HonorRankingFragment.HONOR_RANK_TYPE_DAY、HonorRankingFragment.HONOR_RANK_TYPE_WEEK、HonorRankingFragment.HONOR_RANK_TYPE_MONTH这三种时存在
     */
    private int year;
    /**
     * 月，在honorType为HonorRankingFragment.HONOR_RANK_TYPE_DAY、HonorRankingFragment.HONOR_RANK_TYPE_MONTH这二种时存在
     */
    private int month;
    /**
     * 每月的第几天，在honorType为HonorRankingFragment.HONOR_RANK_TYPE_DAY、HonorRankingFragment.HONOR_RANK_TYPE_MONTH这二种时存在
     */
    private int day;
    /**
     * 第几周，在honorType为HonorRankingFragment.HONOR_RANK_TYPE_WEEK时存在
     */
    private int week;

    /**
     * 同行会员荣耀点榜单，1，精选会员，2，普通会员，3，VIP会员
     */
    @BindView(R.id.market)
    RadioGroup mMarket;
    @BindView(R.id.top_title)
    AppCompatTextView mTopTitleTv;
    @BindView(R.id.top_title_example)
    AppCompatTextView mTopTitleExampleTv;
    @BindView(R.id.top_type)
    AppCompatTextView mTopTypeTv;
    @BindView(R.id.top_date)
    AppCompatTextView mTopDateTv;
    @BindView(R.id.market_vip)
    RadioButton mMarketVipRb;
    @BindView(R.id.top)
    AppCompatImageView mTopIv;
    @BindView(R.id.empty)
    AppCompatTextView mEmptyTv;
    @BindView(R.id.ranking_date)
    AppCompatTextView rankingDateTv;
    @BindView(R.id.root_view)
    View mRootView;

    /**
     * 排行榜人员信息
     */
    @BindView(R.id.podium_bg)
    View podiumBg;
    @BindView(R.id.first_group)
    View firstGroup;
    @BindView(R.id.two_group)
    View twoGroup;
    @BindView(R.id.third_group)
    View thirdGroup;
    @BindView(R.id.hour_cl)
    View hourGroup;
    @BindView(R.id.five_cl)
    View fiveGroup;
    @BindView(R.id.podium_first_bg)
    View firstBg;

    /**
     * 第二名
     */
    @BindView(R.id.podium_two)
    MultiShapeView twoHeadTv;
    @BindView(R.id.two_name)
    AppCompatTextView twoNameTv;
    @BindView(R.id.two_unit)
    AppCompatTextView twoUnitTv;
    @BindView(R.id.two_group_other)
    View twoOtherGroup;
    /**
     * 第一名
     */
    @BindView(R.id.first_group_other)
    View firstOtherGroup;
    @BindView(R.id.podium_first)
    MultiShapeView firstHeadTv;
    @BindView(R.id.first_name)
    AppCompatTextView firstNameTv;
    @BindView(R.id.first_unit)
    AppCompatTextView firstUnitTv;
    /**
     * 第三名
     */
    @BindView(R.id.podium_third)
    MultiShapeView thirdHeadTv;
    @BindView(R.id.third_name)
    AppCompatTextView thirdNameTv;
    @BindView(R.id.third_unit)
    AppCompatTextView thirdUnitTv;
    @BindView(R.id.third_group_other)
    View thirdOtherGroup;
    /**
     * 第四名
     */
    @BindView(R.id.podium_hour)
    MultiShapeView hourHeadTv;
    @BindView(R.id.podium_hour_money_unit)
    AppCompatTextView hourUnitTv;
    @BindView(R.id.podium_hour_name)
    AppCompatTextView hourNameTv;
    /**
     * 第五名
     */
    @BindView(R.id.podium_five)
    MultiShapeView fiveHeadTv;
    @BindView(R.id.podium_five_money_unit)
    AppCompatTextView fiveUnitTv;
    @BindView(R.id.podium_five_name)
    AppCompatTextView fiveNameTv;
    /**
     * Holds the fourth and fifth places; showList shows it only when the list has more than three
     * entries.
     */
    @BindView(R.id.other_ranking)
    View thirdAndfiveGroup;

    /**
     * initViews hides this button; when it is checked, onRadioCheck sets marketIndex to 0.
     */
    @BindView(R.id.market_choiceness)
    RadioButton market_choicenessRbt;

    /**
     * The arguments are read by readArguments only when the fragment loads while visible.
     * applyDate passes honorDate to Calendar.setTime, so the date must not be null.
     */
    public static HonorRankingFragment newInstance(int honorType, Date honorDate){
        HonorRankingFragment fragment = new HonorRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("honorType", honorType);
        bundle.putSerializable("honorDate", honorDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the fields used by the current honorType are written; the others keep their earlier
     * values. honorType must be set before this runs. Calendar.MONTH is zero-based, so a March
     * date gives cMonth 2 and month 3. For the month type day is also stored, and requestRanking
     * later resets it to 0.
     */
    private void applyDate(Date honorDate){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(honorDate);
        year = calendar.get(Calendar.YEAR);;
        int cMonth = calendar.get(Calendar.MONTH);
        int cDay = calendar.get(Calendar.DAY_OF_MONTH);
        switch (honorType) {
            case HONOR_RANK_TYPE_DAY:
                month = cMonth + 1;
                day = cDay;
                break;
            case HONOR_RANK_TYPE_WEEK:
                week = calendar.get(Calendar.WEEK_OF_YEAR);
                // The week-based year is used because the last days of December can fall in week 1
                // of the next year, and that pair must name the same week.
                year = calendar.getWeekYear();
                break;
            case HONOR_RANK_TYPE_MONTH:
                day = cDay;
                month = cMonth + 1;
                break;
        }
    }

    /**
     * Re-splits the date using the fragment's current honorType, then reloads.
     */
    public void refreshDate(Date honorDate) {
        applyDate(honorDate);
        requestRanking();
    }

    /**
     * Only a weekly fragment reacts; year and week are set directly, without applyDate.
     */
    public void setWeek(int year, int week) {
        if (honorType != HONOR_RANK_TYPE_WEEK) return;
        this.year = year;
        this.week = week;
        requestRanking();
    }

    /**
     * Every call starts with showLoading, so the old list and podium are cleared even when no
     * request follows. Apart from the three "not yet published" cases, the call ends in
     * presenter.fetchRanking, which answers through showList.
     */
    private void requestRanking() {
        showLoading();
        Calendar calendar = Calendar.getInstance();
        // Current hour, 0 to 23. Moving the calendar back by days, weeks or months below does not
        // change it.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        switch (honorType) {
            case HONOR_RANK_TYPE_DAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                // The calendar now holds yesterday, so maxDay is yesterday's day of month. It is
                // compared with the selected day before the message is shown.
                int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
                // Yesterday's day and month are compared with the selected ones. Before 9 o'clock
                // that ranking is not yet published, so the pending message is shown and no
                // request is made. The view stays in the cleared state from showLoading.
                if ((maxDay == day) && calendar.get(Calendar.MONTH) + 1 == month && hour < 9) {
                    updateDateLabel();
                    mEmptyTv.setVisibility(View.VISIBLE);
                    mEmptyTv.setText("昨日数据今天9点更新");
                    return;
                }
                break;
            case HONOR_RANK_TYPE_WEEK:
                // Going back one week keeps the weekday, so maxWeek is last week's number and w
                // still describes today. Only the week number is compared, not the year.
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                int maxWeek = calendar.get(Calendar.WEEK_OF_YEAR);
                // Calendar.SUNDAY is 1 and MONDAY is 2, so w == 1 means today is Monday. Example:
                // on a Monday at 8 with last week selected, the pending message is shown.
                int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if ((maxWeek == week) && (w == 1) && hour < 9) {
                    updateDateLabel();
                    mEmptyTv.setVisibility(View.VISIBLE);
                    mEmptyTv.setText("上周数据本周一9点更新");
                    return;
                }
                break;
            case HONOR_RANK_TYPE_MONTH:
                // maxMonth is last month, one-based. The condition also needs the day field, which
                // applyDate took from the selected date, to equal 1.
                calendar.add(Calendar.MONTH, -1);
                int maxMonth = calendar.get(Calendar.MONTH) + 1;
                if ((maxMonth == month) && day == 1 && hour < 9) {
                    updateDateLabel();
                    mEmptyTv.setVisibility(View.VISIBLE);
                    mEmptyTv.setText("上月数据本月1号9点更新");
                    return;
                }
                break;
        }
        // 2 is HONOR_RANK_TYPE_MONTH. A monthly request is sent with day 0, and the field keeps
        // that value afterwards.
        if (honorType == 2) {
            day = 0;
        }
        // 加载荣耀点数
        presenter.fetchRanking(marketIndex + 1, year, month, week, day);
    }
    /**
     * DecimalFormat rounds HALF_EVEN by default. For example, 1.2345 formats as "1.2" with
     * oneDecimalFormat and as "1.23" with twoDecimalFormat.
     */
    private DecimalFormat oneDecimalFormat = new DecimalFormat("#########.0");
    private DecimalFormat integerFormat = new DecimalFormat("#########");
    private DecimalFormat twoDecimalFormat = new DecimalFormat("#########.00");

    /**
     * Defaults to 1, the common market, which the presenter receives as 2.
     */
    public int marketIndex = 1;
    /**
     * null means nothing is loaded; loadIfReady treats null as "load needed", and showLoading sets
     * it back to null before each request. It is the same list object the presenter passed to
     * showList.
     */
    private List<HonorRankingBean.HonorBean> honorList;
    /**
     * This is created during construction, before the fragment is attached, so getContext()
     * returns null here.
     */
    private HonorRankingContract.HonorRankingPresenterContract presenter = new HonorRankingPresenter(this, getContext());

    @Override
    public void hideLoading() { }

    @Override
    public void showLoading() {
        if (honorList != null) {
            honorList.clear();
            honorList = null;
        }
        mEmptyTv.setVisibility(View.GONE);
        
        podiumBg.setVisibility(View.INVISIBLE);
        firstBg.setVisibility(View.INVISIBLE);
        rankingDateTv.setVisibility(View.GONE);
        firstGroup.setVisibility(View.GONE);
        twoGroup.setVisibility(View.GONE);
        thirdGroup.setVisibility(View.GONE);
        hourGroup.setVisibility(View.GONE);
        fiveGroup.setVisibility(View.GONE);
        thirdAndfiveGroup.setVisibility(View.GONE);

        HonorRankingAty aty = (HonorRankingAty) getActivity();
        setOtherGroupsVisible(aty.isRankingChecked());
        aty.setShareVisible(false);
    }

    @Override
    public void showError(int code, String message) {

    }


    @Override
    public void showList(List<HonorRankingBean.HonorBean> list) {
        updateDateLabel();

        honorList = list;
        // list的size不为0的话，表示榜单不为空
        if (list != null && list.size() > 0) {
            podiumBg.setVisibility(View.VISIBLE);
            firstBg.setVisibility(View.VISIBLE);

            bindPodium(0, firstGroup, firstHeadTv, firstNameTv, firstMoneyTv, firstMoneyRankingTv, firstUnitTv);
            bindPodium(1, twoGroup, twoHeadTv, twoNameTv, twoMoneyTv, twoMoneyRankingTv, twoUnitTv);
            bindPodium(2, thirdGroup, thirdHeadTv, thirdNameTv, thirdMoneyTv, thirdMoneyRankingTv, thirdUnitTv);
            bindPodium(3, hourGroup, hourHeadTv, hourNameTv, hourMoneyTv, hourMoneyRankingTv, hourUnitTv);
            bindPodium(4, fiveGroup, fiveHeadTv, fiveNameTv, fiveMoneyTv, fiveMoneyRankingTv, fiveUnitTv);
            // More than three entries means the fourth or fifth place is filled, so their
            // container is shown.
            if (honorList != null && honorList.size() > 3) {
                thirdAndfiveGroup.setVisibility(View.VISIBLE);
            } else {
                thirdAndfiveGroup.setVisibility(View.GONE);
            }

            HonorRankingAty aty = (HonorRankingAty) getActivity();
            setOtherGroupsVisible(aty.isRankingChecked());
            aty.setShareVisible(hasData());
        } else {
            mEmptyTv.setVisibility(View.VISIBLE);
            if (honorType == HONOR_RANK_TYPE_WEEK && marketIndex == 2) {
                mEmptyTv.setText(R.string.honor_empty2);
            }else {
                mEmptyTv.setText(R.string.honor_empty);
            }
        }
    }

    /**
     * Builds the header date and the range line for the current type. The week range comes from
     * DateUtils2 for (year, week). The month range is filled only when getMonthRange returns
     * exactly two items; otherwise it stays empty. openDetail later reads both texts back from the
     * views.
     */
    private void updateDateLabel() {
        String mTopDate = "";
        String rankingDate = "";
        switch (honorType) {
            case HONOR_RANK_TYPE_DAY:
                mTopDate = getString(R.string.honor_rangking_date_day, year, month, day);
                rankingDate = getString(R.string.honor_rangking_date, mTopDate);
                break;
            case HONOR_RANK_TYPE_WEEK:
                mTopDate = getString(R.string.honor_rangking_date_week, year, week);
                rankingDate = getString(R.string.honor_rangking_range_date, DateUtils2.getWeekStart(year, week), DateUtils2.getWeekEnd(year, week));
                break;
            case HONOR_RANK_TYPE_MONTH:
                mTopDate = getString(R.string.honor_rangking_date_month, year, month);
                List dateRange = DateUtils2.getMonthRange(year, month);
                if (dateRange != null && dateRange.size() == 2) {
                    rankingDate = getString(R.string.honor_rangking_range_date, dateRange.get(0), dateRange.get(1));
                }
                break;
        }
        mTopDateTv.setText(mTopDate);
        rankingDateTv.setVisibility(View.VISIBLE);
        rankingDateTv.setText(rankingDate);
    }

    /**
     * index is zero-based. The slot is hidden when the list is missing, too short or holds null at
     * that index. Otherwise the avatar, name, rank number (getRn) and total are bound. The total
     * goes through formatMoney and moneyUnit, so the number and its unit agree.
     */
    private void bindPodium(int index, View groupView, MultiShapeView headView, AppCompatTextView nameTv, AppCompatTextView moneyTv, AppCompatTextView rankNumTv, AppCompatTextView moneyUnitTv) {
        if (honorList == null || honorList.size() <= index) {
            groupView.setVisibility(View.GONE);
            return;
        }
        HonorRankingBean.HonorBean honorBean = honorList.get(index);
        if (honorBean != null) {
            ImageLoader.loadImage(honorBean.getHeadimgurl(), headView);
            nameTv.setText(honorBean.getRealName());
            rankNumTv.setText(String.valueOf(honorBean.getRn()));
            moneyTv.setText(formatMoney(honorBean.getTotal()));
            moneyUnitTv.setText(moneyUnit(honorBean.getTotal()));
            groupView.setVisibility(View.VISIBLE);
        } else {
            groupView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        setOtherGroupsVisible(false);
        thirdAndfiveGroup.setVisibility(View.GONE);
        podiumBg.setVisibility(View.GONE);
        firstBg.setVisibility(View.GONE);
        firstGroup.setVisibility(View.GONE);
        twoGroup.setVisibility(View.GONE);
        thirdGroup.setVisibility(View.GONE);
        hourViewGroup.setVisibility(View.GONE);
        fiveGroup.setVisibility(View.GONE);
        market_choicenessRbt.setVisibility(View.GONE);
        loadIfReady();
    }

    /**
     * Re-reads on each call, so the period is set back to the argument date every time loadIfReady
     * passes. The VIP button is shown only for type 1, the weekly ranking.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            honorType = bundle.getInt("honorType");
            applyDate((Date) bundle.getSerializable("honorDate"));
            if (honorType == 1) {
                mMarketVipRb.setVisibility(View.VISIBLE);
            } else {
                mMarketVipRb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A load runs only while the fragment is user-visible and nothing is loaded. Once showList
     * stores a non-null list, later visibility changes do not reload.
     */
    private void loadIfReady() {
        if (getUserVisibleHint() && honorList == null) {
            readArguments();
            requestRanking();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && isVisibleToUser) {
            ((HonorRankingAty) getActivity()).setRootBackground(marketIndex);
            loadIfReady();
        }
    }

    /**
     * Set to true in onViewCreated; the shown code never sets it back to false.
     */
    private boolean viewCreated = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        FontHelper.getInstance().applyFont(mTopTypeTv, mTopTitleTv, mTopTitleExampleTv);
        ViewUtils2.applyNumberFont(firstMoneyTv, twoMoneyTv, thirdMoneyTv, firstMoneyRankingTv, twoMoneyRankingTv, thirdMoneyRankingTv, hourMoneyTv, fiveMoneyTv);
    }

    @OnCheckedChanged({R.id.market_choiceness, R.id.market_common, R.id.market_vip})
    public void onRadioCheck(CompoundButton radioButton, boolean checked) {
        if (checked) {
            switch (radioButton.getId()) {
                case R.id.market_choiceness:
                    marketIndex = 0;
                    break;
                case R.id.market_common:
                    marketIndex = 1;
                    break;
                case R.id.market_vip:
                    marketIndex = 2;
                    break;
            }
            HonorRankingAty aty = (HonorRankingAty) getActivity();
            aty.setRootBackground(marketIndex);
            requestRanking();
        }
    }

    @OnClick({R.id.podium_first, R.id.podium_two, R.id.podium_third, R.id.hour_cl, R.id.five_cl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.podium_first:
                openDetail(1);
                break;
            case R.id.podium_two:
                openDetail(2);
                break;
            case R.id.podium_third:
                openDetail(3);
                break;
            case R.id.hour_cl:
                openDetail(4);
                break;
            case R.id.five_cl:
                openDetail(5);
                break;
        }
    }

    @BindView(R.id.first_market_money)
    AppCompatTextView firstMoneyTv;
    @BindView(R.id.two_market_money)
    AppCompatTextView twoMoneyTv;
    @BindView(R.id.third_market_money)
    AppCompatTextView thirdMoneyTv;
    @BindView(R.id.first_market_money_ranking)
    AppCompatTextView firstMoneyRankingTv;
    @BindView(R.id.two_market_money_ranking)
    AppCompatTextView twoMoneyRankingTv;
    @BindView(R.id.third_market_money_ranking)
    AppCompatTextView thirdMoneyRankingTv;
    @BindView(R.id.podium_hour_money)
    AppCompatTextView hourMoneyTv;
    @BindView(R.id.podium_hour_num)
    AppCompatTextView hourMoneyRankingTv;
    @BindView(R.id.podium_five_money)
    AppCompatTextView fiveMoneyTv;
    @BindView(R.id.podium_five_num)
    AppCompatTextView fiveMoneyRankingTv;
    /**
     * These are the fourth and fifth detail groups that setOtherGroupsVisible toggles; they differ
     * from the hourGroup and fiveGroup slot containers.
     */
    @BindView(R.id.hour_group)
    View hourViewGroup;
    @BindView(R.id.five_group)
    View fiveViewGroup;

    /**
     * With showId true, the radio group is replaced by a label that copies the text of mMarket's
     * child at marketIndex. This relies on the buttons' child order matching indexes 0, 1 and 2.
     * The header image changes too, and the title's bottom margin becomes 35dp instead of 10dp,
     * converted to pixels.
     */
    public void updateTopLayout(boolean showId){
        int margin;
        if (showId) {
            View radioButton = mMarket.getChildAt(marketIndex);
            if (radioButton instanceof CompoundButton) {
                CharSequence marketCode = ((CompoundButton) radioButton).getText();
                mTopTypeTv.setText(marketCode);
            }
            mTopTypeTv.setVisibility(View.VISIBLE);
            mMarket.setVisibility(View.GONE);
            mTopIv.setBackgroundResource(R.mipmap.icon_honor_bg_2);
            margin = 35;
        } else {
            mTopTypeTv.setVisibility(View.GONE);
            mMarket.setVisibility(View.VISIBLE);
            mTopIv.setBackgroundResource(R.mipmap.icon_honor_bg_1);
            margin = 10;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTopTitleTv.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, (int) DensityUtils.dp2px(HApplication.getInstance(), margin));
        mTopTitleTv.setLayoutParams(layoutParams);
    }

    public boolean hasData() {
        return honorList != null && honorList.size() != 0;
    }

    /**
     * honorRanking is the one-based place, so place 1 reads index 0. A click beyond the loaded
     * entries is ignored. The entry goes to the detail screen as a Parcelable, together with
     * marketIndex and the two date texts exactly as displayed.
     */
    private void openDetail(int honorRanking) {
        int index = honorRanking - 1;
        if (honorList == null || honorList.size() <= index) return;
        HonorRankingBean.HonorBean honorBean = honorList.get(index);
        Intent intent = new Intent(getContext(), HonorRankingDetailAty.class);
        Bundle bundle = new Bundle();
        bundle.putInt("honorRanking", honorRanking);
        bundle.putInt("honorIndex", marketIndex);
        bundle.putParcelable("honorBean", honorBean);
        bundle.putString("honorRangeDate", rankingDateTv.getText().toString());
        bundle.putString("honorDate", mTopDateTv.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The switch has no breaks, so each case falls through to the smaller places. For example, a
     * size of 3 shows the third, second and first detail groups and leaves the fourth and fifth as
     * they were.
     */
    public void setOtherGroupsVisible(boolean visible) {
        if (visible && honorList != null) {
            switch (honorList.size()) {
                case 5:
                    fiveViewGroup.setVisibility(visible ? View.VISIBLE: View.GONE);
                case 4:
                    hourViewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
                case 3:
                    thirdOtherGroup.setVisibility(visible ? View.VISIBLE: View.GONE);
                case 2:
                    twoOtherGroup.setVisibility(visible ? View.VISIBLE: View.GONE);
                case 1:
                    firstOtherGroup.setVisibility(visible ? View.VISIBLE: View.GONE);
            }
        } else {
            firstOtherGroup.setVisibility(View.GONE);
            twoOtherGroup.setVisibility(View.GONE);
            thirdOtherGroup.setVisibility(View.GONE);
            hourViewGroup.setVisibility(View.GONE);
            fiveViewGroup.setVisibility(View.GONE);
        }
        
    }

    /**
     * Totals of 10000 or more are divided by 10000 and shown with the "万" unit from moneyUnit. For
     * a money ranking, 123456 gives "12.3" and 1234.5 gives "1234.50". For the weekly VIP ranking,
     * 26000 gives "3" through integerFormat, and 37.9 is cut to "37" by the int cast.
     */
    private String formatMoney(double money){
        DecimalFormat decimalFormat = this.oneDecimalFormat;
        if (shouldFormatMoney()) {
            decimalFormat = this.twoDecimalFormat;
            if (money >= 10000) {
                decimalFormat = this.oneDecimalFormat;
            }
        } else {
            if (money >= 10000) {
                decimalFormat = this.integerFormat;
            }
        }
        if (money >= 10000) {
            return decimalFormat.format(money/10000);
        } else if (shouldFormatMoney()) {
            return decimalFormat.format(money);
        } else {
            return String.valueOf((int) money);
        }
    }

    /**
     * Returns false only for the weekly VIP ranking, whose totals moneyUnit labels as people.
     */
    private boolean shouldFormatMoney() {
        return honorType != HONOR_RANK_TYPE_WEEK || marketIndex != 2;
    }

    /**
     * Uses "人" for the weekly VIP ranking and "元" otherwise. For 10000 or more, "万" is put in
     * front to match formatMoney's division; for example, 26000 people gives "万人".
     */
    private String moneyUnit(double money){
        String moneyUnit;
        if (honorType == HONOR_RANK_TYPE_WEEK && marketIndex == 2) {
            moneyUnit = "人";
        } else {
            moneyUnit = "元";
        }
        if (money >= 10000) {
            moneyUnit = "万" + moneyUnit;
        }
        return moneyUnit;
    }

}
