/*
 * Shows a user's estimated income in a month view (pageType 2, the start state) or a day view
 * (pageType 1), as a paged bar chart, a paged list, three totals and one tappable row per income
 * category. initView builds the presenter and both adapters, then asks for four data sets; the
 * presenter answers through the show* callbacks, which fill the views. pageType, dayPage and
 * monthPage are shared by every request and response: each request turns pageType into a flag
 * (month gives 1, day gives 0), page 1 clears old items, and each non-empty page moves its counter
 * on. Scroll and pull-to-refresh offsets set the alpha of two stacked title bars and the status
 * bar style.
 */
package com.prirara.zixun.activity.income;

import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.EstimatedAdapter;
import com.prirara.zixun.activity.income.item.EstimatedListAdapter;
import com.prirara.zixun.activity.myreward.RewardActivity;
import com.prirara.zixun.activity.myreward.StarAwardActivity;
import com.prirara.zixun.activity.service_manager.ServiceBackgrounds;
import com.prirara.zixun.activity.service_manager.ThemeColors;
import com.prirara.zixun.activity.yijiaplan.YiJiaDetailsActivity;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.SalaryDetail;
import com.prirara.zixun.bean.reward.SalaryTotalBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.DialogNoTitle;
import com.prirara.zixun.utils.view.DialogNotice;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;
import com.prirara.zixun.utils.view.PullToRefreshBase;

/**
 * 预估
 */
@LayoutId(layoutId = R.layout.activity_estimated)
public class EstimatedActivity extends BaseActivity implements SalaryContract.View2 {

    /**
     * Header title set (mTitle, mLeft, mRightButton, mImage) drawn over the page top; it fades out
     * as the "1" set fades in on scroll, and fades with the refresh pull.
     */
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.image)
    ImageView mImage;

    /**
     * Collapsed title set, hidden in initView and shown by onScrollChanged once the page scrolls.
     */
    @BindView(R.id.left_button1)
    ImageView mLeft1;
    @BindView(R.id.right_button1)
    ImageView mRightButton1;
    @BindView(R.id.title1)
    TextView mTitle1;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;

    @BindView(R.id.tip)
    TextView mTip;

    /**
     * Chart list; its pull gesture loads the next chart page. onDestroy sets it to null, so
     * callbacks check it first.
     */
    @BindView(R.id.recyclerView)
    PullRefreshRecyclerView mRecyclerView;

    @BindView(R.id.tip_month_count)
    TextView mTipMonthCount;
    @BindView(R.id.month_count)
    TextView mMonthCount;
    @BindView(R.id.tip_month12_count)
    TextView mTipMonth12Count;
    @BindView(R.id.month12_count)
    TextView mMonth12Count;

    /**
     * Paged income list fed by monthAdapter; more pages come from the mLoadMore button, not from
     * scrolling.
     */
    @BindView(R.id.recyclerView2)
    RecyclerView mListRv;
    @BindView(R.id.loadMore)
    TextView mLoadMore;

    @BindView(R.id.incomeDetailsLl)
    LinearLayout mIncomeDetailsLl;

    @BindView(R.id.money)
    TextView mMoney;

    @BindView(R.id.day_button)
    TextView mDayButton;
    @BindView(R.id.month_button)
    TextView mMonthButton;

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.tip_text)
    TextView mTipText;

    @BindView(R.id.tip_day)
    TextView mTipDay;
    @BindView(R.id.view_bg)
    View mBgView;

    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    @BindView(R.id.bg_start)
    ImageView mBgStart;

    /**
     * Created in initView; every load in this screen goes through it, and its answers arrive in
     * the show* methods.
     */
    SalaryContract.Presenter presenter;

    /**
     * dayAdapter holds the chart bars (dayPage/dayPageSize); monthAdapter holds the list rows
     * (monthPage/monthPageSize).
     */
    private EstimatedAdapter dayAdapter;
    private EstimatedListAdapter monthAdapter;
    /**
     * 1 is the day view, 2 the month view; each presenter call sends pageType == 2 ? 1 : 0, so the
     * start value 2 first loads month data.
     */
    private int pageType = 2;

    /**
     * Next chart page to ask for. When it is 1, showSalaryChart clears the chart first; each
     * non-empty response adds one.
     */
    private int dayPage = 1;
    /**
     * Never reassigned, so the paging test in showSalaryChart only depends on the response size; 6
     * matches the six bar columns in createAdapters.
     */
    private int dayPageSize = 6;

    /**
     * Next list page; page 1 clears the list in showSalaryRanking, and each non-empty response
     * adds one.
     */
    private int monthPage = 1;
    private int monthPageSize = 10;
    /**
     * Used as the label prefix in day view; initView sets it before the first updateTotalLabels.
     */
    private String timeTitle = "";
    /**
     * Scroll distance in pixels at which the collapsed bar is fully opaque, e.g. scrollY 65 gives
     * ratio 0.5 and alpha 127.
     */
    private int titleScrollThreshold = 130;
    /**
     * 1 while the collapsed bar shows at all; onRefreshOffset does nothing then, so scroll and
     * pull don't both drive the header alpha.
     */
    private int titleVisible = 0;
    /**
     * Set only from each income-total response, so it is false until the first one arrives.
     */
    private boolean isOdmUser;

    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this, "shouye_income");
        timeTitle = "今日";
        setStatusBarLight(false);
        presenter = new SalaryPresenter(this, this);

        // Avatar into the header image; setTitleImageAlpha fades it with the header buttons.
        Glide.with(this).load(UserUtils.getHeadImgUrl()).apply(ImageLoader.options()).into(mImage);

        // The collapsed set starts hidden, and the title bar background starts fully transparent
        // below; mutate() keeps this alpha from reaching other drawables loaded from the same
        // resource.
        mLeft1.setVisibility(View.GONE);
        mTitle1.setVisibility(View.GONE);
        mRightButton1.setVisibility(View.GONE);
        mRefresh.setOnRefreshListener(() -> reloadData());

        mTipText.setVisibility(View.INVISIBLE);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBar.getBackground().mutate().setAlpha(0);
        ViewUtils2.setNumberFont(mMoney, mMonthCount, mMonth12Count);
        ThemeColors.setTextColorsToTheme(mMonthCount, mMonth12Count);

        initRefresh();

        // The cast picks the NestedScrollView listener overload for the lambda.
        mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // Adapters must exist before bindAdapters binds them and before updateTabButtons clears
        // the chart.
        createAdapters();
        bindAdapters();
        updateTabButtons();
        ServiceBackgrounds.setEstimatedBackground(mBgView);

        // First load in month mode: flag 1, chart page 1 of 6, list page 1 of 10, totals and the
        // breakdown for the current time.
        presenter.loadSalaryChart(pageType == 2 ? 1 : 0, dayPage, dayPageSize);
        presenter.loadSalaryRanking(pageType == 2 ? 1 : 0, monthPage, monthPageSize);
        presenter.loadSalaryTotal(pageType == 2 ? 1 : 0);
        presenter.loadSalaryDetail(System.currentTimeMillis(), pageType == 2 ? 1 : 0);
        // Sets the labels now, before any response, with isOdmUser still false.
        updateTotalLabels();
    }

    /**
     * Whole-page pull refresh: both pages go back to 1 so the next chart and list responses clear
     * their adapters before adding, and the mode stays as it is.
     */
    private void reloadData() {
        dayPage = 1;
        monthPage = 1;
        presenter.loadSalaryTotal(pageType == 2 ? 1 : 0);
        presenter.loadSalaryChart(pageType == 2 ? 1 : 0, dayPage, dayPageSize);
        presenter.loadSalaryRanking(pageType == 2 ? 1 : 0, monthPage, monthPageSize);
        presenter.loadSalaryDetail(System.currentTimeMillis(), pageType == 2 ? 1 : 0);
    }

    /**
     * Maps scroll distance to a ratio of titleScrollThreshold. With 130: scrollY 260 gives 2, so
     * the bar is opaque; 52 gives 0.4, alpha 102 and a dark status bar; 0 hides the collapsed set
     * and fully shows the header set.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float wid = Math.abs(scrollY) / (float) titleScrollThreshold;
        if (wid > 1) { //渐变显示title
            titleVisible = 1;
            mLeft1.setVisibility(View.VISIBLE);
            mTitle1.setVisibility(View.VISIBLE);
            mRightButton1.setVisibility(View.VISIBLE);
            mTitleBar.getBackground().mutate().setAlpha(255);
            setButtonAlpha(255);
        } else if (wid > 0) {
            mLeft1.setVisibility(View.VISIBLE);
            mTitle1.setVisibility(View.VISIBLE);
            mRightButton1.setVisibility(View.VISIBLE);
            // Status bar turns light once the bar is more than half opaque, i.e. past 65 px with
            // the default threshold.
            boolean isLight = (wid > 0.5);
            setStatusBarLight(isLight);
            mTitleBar.getBackground().mutate().setAlpha((int) (wid * 255));
            setButtonAlpha((int) (wid * 255));
            titleVisible = 1;
        } else { //隐藏title
            mLeft1.setVisibility(View.GONE);
            mTitle1.setVisibility(View.GONE);
            mRightButton1.setVisibility(View.GONE);
            mTitleBar.getBackground().mutate().setAlpha(0);
            setButtonAlpha(0);
            titleVisible = 0;
        }
    }


    /**
     * Sets the header set to the inverse alpha, so it fades out as the collapsed bar fades in;
     * alpha 102 leaves the header at 153. The avatar is not touched here.
     */
    public void setButtonAlpha(int alpha) {
        mLeft.setImageAlpha(255 - alpha);
        mRightButton.setImageAlpha(255 - alpha);
        mTitle.setTextColor(Color.argb(255 - alpha, 255, 255, 255));
    }

    /**
     * Labels the two totals: the month view reads as current month and last 12 months, the day
     * view uses timeTitle and last 7 days. The day hint shows in the day view only.
     */
    public void updateTotalLabels() {
        mTipMonthCount.setText(pageType == 2 ? "本月综合收入(元)" : timeTitle + "综合收入(元)");
        mTipMonth12Count.setText(pageType == 2 ? "近12月综合收入(元)" : "近7日综合收入(元)");
        mTipDay.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        // This branch sets mTipDay's final visibility: in the day view it shows for non-type-0
        // users, and for type-0 users only when isOdmUser is true.
        if (pageType == 1) {
            if (UserUtils.getUserType() == 0) {
                if (isOdmUser) {
                    mTipDay.setVisibility(View.VISIBLE);
                } else {
                    mTipDay.setVisibility(View.GONE);
                }
            } else {
                mTipDay.setVisibility(View.VISIBLE);
            }
        } else {
            mTipDay.setVisibility(View.GONE);
        }
        // The mBgStart image shows in the day view only.
        mBgStart.setVisibility(pageType==1?View.VISIBLE:View.GONE);
        // The hint text names the reward that day totals leave out; the text depends on user type
        // only.
        mTipDay.setText(UserUtils.getUserType()==0?"按天查看时，不计算ODM商品奖励":"按天查看时，不计算佳人计划奖励");
    }

    public void bindAdapters() {
        // Binds the adapters created in createAdapters, so that method has to run first or both
        // lists are bound to null.
        setupLinearList(mListRv);
        mListRv.setAdapter(monthAdapter);
        mListRv.setNestedScrollingEnabled(false);

        mRecyclerView.setAdapter(dayAdapter);
        mRecyclerView.setOnRefreshListener(refreshBase -> onPullRefresh(refreshBase));
    }

    /**
     * A pull on the chart asks for the next chart page; it does not reload from page 1.
     * postDelayed with 0 runs the load after the current gesture callback returns.
     */
    private void onPullRefresh(PullToRefreshBase refreshBase) {
        mRecyclerView.postDelayed(() -> loadDayChartPage(), 0);
    }

    private void loadDayChartPage() {
        // Guards against a refresh arriving before createAdapters has created the adapter.
        if (dayAdapter != null) {
            presenter.loadSalaryChart(pageType == 2 ? 1 : 0, dayPage, dayPageSize);
        }
    }

    public void createAdapters() {
        // Width of one chart column: screen width less 50dp, split into six. For example, 1080 px
        // less 150 px (if 50dp is 150 px) is 930, so each column is 155 px.
        int wid = (getScreenWidth() - DensityUtils.dpToPx(this, 50.0F)) / 6;
        // A chart bar tap passes the bar's time to openChartDetail; a list row tap goes to
        // openListDetail.
        dayAdapter = new EstimatedAdapter(this, wid, (time) -> {
            openChartDetail(time);
        });

        monthAdapter = new EstimatedListAdapter(this, (time) -> {
            openListDetail(time);
        });

    }

    /**
     * Times before the cutoff only show a dialog. Otherwise opens IncomeDetailsActivity with the
     * time and a pageType extra: 1 in the day view, 2 for the current month, 3 for an earlier
     * month.
     */
    private void openChartDetail(long time) {
        if (time < 1533052800000L) { //2018.08.01
            DialogNoTitle dialogNoTitle = new DialogNoTitle(this);
            dialogNoTitle.withContent("18年8月前历史数据不支持\n明细查询");
            dialogNoTitle.show();
            return;
        }
        Intent intent = new Intent(this, IncomeDetailsActivity.class);
        intent.putExtra("time", time);
        if (pageType == 1) {
            intent.putExtra("pageType", pageType);
        } else {
            if (DateUtils.isCurrentMonth(time)) {
                intent.putExtra("pageType", 2);
            } else {
                intent.putExtra("pageType", 3); //2是当前月跳转 1是日
            }
        }
        startActivity(intent);
    }

    /**
     * Same cutoff and pageType rules as openChartDetail, used for list rows.
     */
    private void openListDetail(long time) {
        if (time < 1533052800000L) { //2018.08.01
            DialogNoTitle dialogNoTitle = new DialogNoTitle(this);
            dialogNoTitle.withContent("18年8月前历史数据不支持\n明细查询");
            dialogNoTitle.show();
            return;
        }
        Intent intent = new Intent(this, IncomeDetailsActivity.class);
        intent.putExtra("time", time);

        if (pageType == 1) {
            intent.putExtra("pageType", pageType);
        } else {
            if (DateUtils.isCurrentMonth(time)) {
                intent.putExtra("pageType", 2);
            } else {
                intent.putExtra("pageType", 3); //2是当前月跳转 1是日
            }
        }
        startActivity(intent);
    }

    /**
     * Day view formats with the day included; month view stops at the month.
     */
    public String formatDate(long date) {
        if (pageType == 1) {
            return DateUtils.format(date, "yy年MM月dd日");
        }
        return DateUtils.format(date, "yy年MM月");
    }

    private String formatMoney(double money) {
        return MoneyUtils.format(
        MoneyUtils.format(money));
    }

    /**
     * Puts the new strings on toText and nick, plays the show animation on photoView, and after
     * 100 ms starts the fade-out in hideAndSetText that swaps fromText and uname.
     */
    private void animateTextSwitch(View animatedView, View photoView, TextView fromText, TextView toText, TextView uname, TextView nick, String nickString, String photoNameString) {
        toText.setText(nickString);
        nick.setText(photoNameString);

        toText.postDelayed(() -> switchText(animatedView, fromText, uname, nickString, photoNameString), 100);
        photoView.clearAnimation();
        photoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.char_title_show));
        photoView.setVisibility(View.VISIBLE);
    }

    private void switchText(View animatedView, TextView fromText, TextView uname, String nickString, String photoNameString) {//渐隐
        hideAndSetText(animatedView, fromText, uname, nickString, photoNameString);
    }

    /**
     * Starts the hide animation on animatedView. When it ends, fromText and uname get the new
     * strings and the view is shown again.
     */
    private void hideAndSetText(View animatedView, TextView fromText, TextView uname, String nickString, String photoNameString) {
        animatedView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.char_title_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animatedView.setVisibility(View.GONE);
                fromText.setText(nickString);
                uname.setText(photoNameString);
                animatedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animatedView.startAnimation(animation);
        animatedView.setVisibility(View.GONE);
    }


    /**
     * Ties the pull-to-refresh offset to onRefreshOffset for the header fade during a pull.
     */
    private void initRefresh() {
        mRefresh.setOnOffsetChangedListener(offset -> {
            onRefreshOffset(offset);
        });
    }

    /**
     * Runs only while the collapsed bar is hidden. Past 60 px of pull the status bar turns light.
     * Alpha falls with the pull: an offset of -40 gives ratio 0.4, a = 102, header alpha 153; 100
     * px or more makes it fully transparent.
     */
    private void onRefreshOffset(int offset) {
        if (titleVisible != 0) {
            return;
        }
        int off = Math.abs(offset);
        if (off > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }

        float wid = off / (float) 100;
        if (wid > 1) {
            setTitleImageAlpha(0);
        } else if (wid > 0) {
            int a = (int) (wid * 255);
            setTitleImageAlpha(255 - a);
        } else {
            setTitleImageAlpha(255);
        }
    }


    /**
     * Sets the alpha directly, not inverted as in setButtonAlpha, and includes the avatar.
     */
    public void setTitleImageAlpha(int alpha) {
        mLeft.setImageAlpha(alpha);
        mImage.setImageAlpha(alpha);
        mRightButton.setImageAlpha(alpha);
        mTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    /**
     * Tab clicks set pageType, reset both pages and clear the chart at once through
     * updateTabButtons, then reload all four data sets with the new flag.
     */
    @OnClick({R.id.right_button, R.id.day_button, R.id.month_button, R.id.loadMore, R.id.left_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.day_button:
                pageType = 1;
                dayPage = 1;
                monthPage = 1;
                updateTabButtons();
                presenter.loadSalaryChart(pageType == 2 ? 1 : 0, dayPage, dayPageSize);
                presenter.loadSalaryRanking(pageType == 2 ? 1 : 0, monthPage, monthPageSize);
                presenter.loadSalaryTotal(pageType == 2 ? 1 : 0);
                presenter.loadSalaryDetail(System.currentTimeMillis(), pageType == 2 ? 1 : 0);

                // mTipText stays INVISIBLE in all branches; only its text varies by user type and
                // isOdmUser.
                if (UserUtils.getUserType() == 0) {
                    if (isOdmUser) {
                        mTipText.setVisibility(View.INVISIBLE);
                        mTipText.setText("以上数据非实际应收，未涉及ODM商品奖励，实发以月度应收数据为准");
                    } else {
                        mTipText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mTipText.setVisibility(View.INVISIBLE);
                    mTipText.setText("以上数据非实际应收，未涉及佳人计划，实发以月度应收数据为准");
                }
                break;
            case R.id.month_button:
                pageType = 2;
                dayPage = 1;
                monthPage = 1;
                updateTabButtons();
                presenter.loadSalaryChart(pageType == 2 ? 1 : 0, dayPage, dayPageSize);
                presenter.loadSalaryRanking(pageType == 2 ? 1 : 0, monthPage, monthPageSize);
                presenter.loadSalaryTotal(pageType == 2 ? 1 : 0);
                presenter.loadSalaryDetail(System.currentTimeMillis(), pageType == 2 ? 1 : 0);
                mTipText.setVisibility(View.INVISIBLE);
                break;
            // Stops once showSalaryRanking has shown the end text after an empty page. Otherwise
            // it asks for monthPage, which the last non-empty response already advanced.
            case R.id.loadMore:
                if (mLoadMore.getText().toString().equals("您没有更多收入记录了")) {
                    return;
                }
                presenter.loadSalaryRanking(pageType == 2 ? 1 : 0, monthPage, monthPageSize);
                break;
            // The content comes from getIncomeDescription, which reads pageType, user type and
            // isOdmUser at click time.
            case R.id.right_button:
                DialogNotice dialogNotice = new DialogNotice(this);
                dialogNotice.withTitle("综合收入组成说明").withContent("" + getIncomeDescription()).show();
                break;
        }
    }

    /**
     * Type-0 users in the month view get a list that adds the ODM reward when isOdmUser is true;
     * their day view uses the list without it. Other users get a month text that includes 佳人计划 and
     * a day text that does not.
     */
    private String getIncomeDescription() {
        if (UserUtils.getUserType() == 0) { //odm
            if (pageType == 2) {
                if (isOdmUser) {
                    //odm
                    return "1.您的综合收入为您作为平台兼职服务商的相应收入，每月通过兼职协议中提供的个人账户信息发放您的收入包括(服务费用、辅导津贴、心选商品奖励、优选商品奖励、亿家计划奖励、ODM商品奖励)\n" +
                            "2.数据因退货退款以及培训考核会发生变化\n" +
                            "3.实时数据，数据更新可能会略有延迟";
                } else {
                    //普通服务商
                    return "1.您的综合收入为您作为平台兼职服务商的相应收入，每月通过兼职协议中提供的个人账户信息发放您的收入包括(服务费用、辅导津贴、心选商品奖励、优选商品奖励、亿家计划奖励)\n" +
                            "2.数据因退货退款以及培训考核会发生变化\n" +
                            "3.实时数据，数据更新可能会略有延迟";
                }
            } else {
                return "1.您的综合收入为您作为平台兼职服务商的相应收入，每月通过兼职协议中提供的个人账户信息发放您的收入包括(服务费用、辅导津贴、心选商品奖励、优选商品奖励、亿家计划奖励)\n" +
                        "2.数据因退货退款以及培训考核会发生变化\n" +
                        "3.实时数据，数据更新可能会略有延迟";
            }
        } else {
            if (pageType == 2) {
                return "1.综合收入包含佳人计划、心选商品奖励、优选商品奖励、亿家计划奖励\n" +
                        "2.数据因退货退款以及培训考核会发生变化\n" +
                        "3.数据为实时数据，更新可能会略有延迟";
            } else {
                return "1.综合收入包含心选商品奖励、优选商品奖励、亿家计划奖励\n" +
                        "2.数据因退货退款以及培训考核会发生变化\n" +
                        "3.数据为实时数据，更新可能会略有延迟";
            }

        }
    }

    /**
     * Clears the chart adapter, so createAdapters must run before the first call here; in initView
     * it does, otherwise dayAdapter would still be null.
     */
    private void updateTabButtons() {
        dayAdapter.clearItems(); //切换tab时，清空图表数据
        // The active tab gets the theme border and color; the other gets the grey border and text6
        // color.
        if (pageType == 1) {
            ServiceBackgrounds.setThemeBorderBackground(mDayButton);
            mMonthButton.setBackgroundResource(R.drawable.shape_border_text6_2);
            mDayButton.setTextColor(ThemeColors.getThemeColor(this));
            mMonthButton.setTextColor(getResources().getColor(R.color.text6));
        } else {
            mDayButton.setTextColor(getResources().getColor(R.color.text6));
            mMonthButton.setTextColor(ThemeColors.getThemeColor(this));
            mDayButton.setBackgroundResource(R.drawable.shape_border_text6_2);
            ServiceBackgrounds.setThemeBorderBackground(mMonthButton);
        }
    }


    /**
     * Width of the default display in pixels, from its DisplayMetrics.
     */
    public int getScreenWidth() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * Labels are refreshed first because pageType may have changed since the request. mMoney shows
     * the total and mMonthCount shows last1, labelled current month or timeTitle.
     */
    @Override
    public void showSalaryTotal(SalaryTotalBean bean) {
        updateTotalLabels();
        mMoney.setText(MoneyUtils.format(bean.getTotal()));
        mMonthCount.setText(MoneyUtils.format(bean.getLast1()));
        // Day view shows the seven-day total and month view the twelve-month total, matching the
        // labels set by updateTotalLabels.
        if (pageType == 1) {
            mMonth12Count.setText(MoneyUtils.format(bean.getLast7()));
        } else {
            mMonth12Count.setText(MoneyUtils.format(bean.getLast12()));
        }

        // isOdmUser is set only here. updateTotalLabels runs before this line, so it still sees the
        // value from the previous response; getIncomeDescription reads the new one.
        isOdmUser = bean.isOdmUser();
        // A fixed two-line notice, the same for every response and mode.
        mTip.setText("1.实时数据，数据更新可能会略有延迟\n" +
                "2.该页面收入包含的培训费用为预估培训费用，实际培训费用可在明细页进行切换查看");
    }

    /**
     * On page 1 the chart is cleared and given the response maximum. Each call adds the response's
     * bars, at most six.
     */
    @Override
    public void showSalaryChart(ServiceConstsChartBean bean) {
        if (dayPage == 1) {
            dayAdapter.clearItems();
            dayAdapter.setMaxAmount(bean.getMax());
        }

        int size = bean.getList().size();

        if (size != 0) {
            for (int i = 0; i < size; i++) {
                // At most six bars are taken from one response, matching the six-column bar width
                // computed in createAdapters.
                if (i >= 6) {
                    break;
                }
                dayAdapter.addBarItem(0, bean.getList().get(i).getValue(), bean.getList().get(i).getDate(), pageType == 1 ? 0 : 1);
            }
        }

        // Since dayPageSize is always 6, a non-empty page keeps pulling enabled and moves to the
        // next page; an empty page turns pulling off, which ends chart paging.
        if (dayPageSize == 6 && size != 0) {
            dayPage++;
            // mRecyclerView is null after onDestroy, so a response that arrives late skips the
            // view.
            if (mRecyclerView != null) {
                mRecyclerView.setPullToRefreshEnabled(true);
                mRecyclerView.onRefreshComplete();
            }
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setPullToRefreshEnabled(false);
                mRecyclerView.onRefreshComplete();
            }
        }
    }

    /**
     * Page 1 clears the list; every item in the response is added, with no cap.
     */
    @Override
    public void showSalaryRanking(ServiceConstsChartBean bean) {
        if (monthPage == 1) {
            monthAdapter.clearItems();
        }
        int size = bean.getList().size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                monthAdapter.addListItem(bean.getList().get(i).getValue(), bean.getList().get(i).getDate(), pageType == 1 ? 0 : 1);
            }
        }

        // Any non-empty page, even a short one, moves monthPage on and keeps the load-more text.
        // Only an empty page sets the end text that onClick checks for. For example, pages of 10,
        // 10 and 4 are all added, and the fourth request returns empty.
        if (monthPageSize == 10 && size != 0) {
            monthPage++;
            mLoadMore.setText("点击加载更多");
        } else {
            mLoadMore.setText("您没有更多收入记录了");
        }
    }

    /**
     * Rebuilds the breakdown rows on each response. The rows depend on user type and pageType. In
     * the month view, taps open the item detail with now and an itemType; in the day view, they
     * open chart or star screens with the month start.
     */
    @Override
    public void showSalaryDetail(SalaryDetail detail) {
        // Captured when the response arrives, not when it was asked for; month-view taps pass it
        // as "time".
        long now = System.currentTimeMillis();
        long time = DateUtils.getMonthStartMillis();

        // time2 comes from the response and is passed on by every tap except the YiJia month-view
        // tap.
        long time2 = detail.getPeixunKaoheDate();
        // Clears the old rows first, so repeated responses don't stack duplicates.
        mIncomeDetailsLl.removeAllViews();
        // For type-0 users, the first row depends on fixed date checks on now: after the first
        // cutoff the coaching row shows in both views, opening IncomeItemDetailsActivity; before
        // it, the row shows only in the month view, opening HeartIncomeActivity, with the label
        // picked by a second cutoff.
        if (UserUtils.getUserType() == 0) {
            //ODM
            if (DateUtils.isAfter(now, "2021-03-01")){
                //3月份以后统一显示
                mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_wallet_heart_star, detail.getXinxuanjintie().getValue(), "辅导津贴-心选明星", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pageType != 1) {
                            Intent intent = new Intent(EstimatedActivity.this, IncomeItemDetailsActivity.class);
                            intent.putExtra("time", now);
                            intent.putExtra("time2", time2);
                            intent.putExtra("pageType", pageType);
                            intent.putExtra("itemType", 8);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(EstimatedActivity.this, ChartDetailsActivity.class);
                            intent.putExtra("timestamp", time);
                            intent.putExtra("time2", time2);
                            intent.putExtra("itemType", 8);
                            startActivity(intent);
                        }
                    }
                }));
            }else {
                if (pageType != 1) {
                    String xinxuanStr;
                    if (DateUtils.isAfter(now, "2021-04-01")){
                        xinxuanStr = "辅导津贴-心选明星";
                    }else {
                        xinxuanStr = "辅导津贴-心选";
                    }
                    mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_wallet_heart_star, detail.getXinxuanjintie().getValue(), xinxuanStr, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (pageType != 1) {
                                Intent intent = new Intent(EstimatedActivity.this, HeartIncomeActivity.class);
                                intent.putExtra("time", now);
                                intent.putExtra("time2", time2);
                                intent.putExtra("pageType", pageType);
                                intent.putExtra("itemType", 8);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(EstimatedActivity.this, ChartDetailsActivity.class);
                                intent.putExtra("timestamp", time);
                                intent.putExtra("time2", time2);
                                intent.putExtra("itemType", 8);
                                startActivity(intent);
                            }
                        }
                    }));
                }
            }

            // Service fee row, added for type-0 users in both views.
            mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_service, detail.getFuwu().getValue(), "服务费用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageType != 1) {
                        Intent intent = new Intent(EstimatedActivity.this, IncomeItemDetailsActivity.class);
                        intent.putExtra("time", now);
                        intent.putExtra("time2", time2);
                        intent.putExtra("pageType", pageType);
                        intent.putExtra("itemType", 3);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(EstimatedActivity.this, ChartDetailsActivity.class);
                        intent.putExtra("timestamp", time);
                        intent.putExtra("time2", time2);
                        intent.putExtra("itemType", 3);
                        startActivity(intent);
                    }
                }
            }));

            // The ODM row shows only in the month view and only when the response has an odm
            // entry; the null check guards the getValue call.
            if (pageType != 1) {
                if (detail.getOdm() != null) {
                    mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_firey, detail.getOdm().getValue(), "ODM商品奖励", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(EstimatedActivity.this, RewardActivity.class);
                            intent.putExtra("time", now);
                            intent.putExtra("time2", time2);
                            intent.putExtra("pageType", pageType);
                            startActivity(intent);
                        }
                    }));
                }
            }
            mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_heart, detail.getXinxuan().getValue(), "心选商品奖励", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageType != 1) {
                        Intent intent = new Intent(EstimatedActivity.this, IncomeItemDetailsActivity.class);
                        intent.putExtra("time", now);
                        intent.putExtra("time2", time2);
                        intent.putExtra("pageType", pageType);
                        intent.putExtra("itemType", 7);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(EstimatedActivity.this, StarAwardActivity.class);
                        intent.putExtra("timestamp", time);
                        intent.putExtra("time2", time2);
                        intent.putExtra("itemType", 7);
                        startActivity(intent);
                    }
                }
            }));
            // The community reward row shows only in the month view, and only while now is not
            // past the second cutoff.
            if (pageType != 1) {
                if (!DateUtils.isAfter(now, "2021-04-01")){
                    mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_heart_group, detail.getXinxuanshequn().getValue(), "心选商品社群奖励", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(EstimatedActivity.this, RewardActivity.class);
                            intent.putExtra("time", now);
                            intent.putExtra("time2", time2);
                            intent.putExtra("pageType", pageType);
                            intent.putExtra("itemType", 10);
                            startActivity(intent);
                        }
                    }));
                }
            }
            // Same amount in both views; the day view label adds a sales-reward note.
            mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_good, detail.getStar().getValue(), pageType != 1 ? "优选商品奖励" : "优选商品奖励(销售奖励)", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (pageType != 1) {
                        Intent intent = new Intent(EstimatedActivity.this, IncomeItemDetailsActivity.class);
                        intent.putExtra("time", now);
                        intent.putExtra("time2", time2);
                        intent.putExtra("pageType", pageType);
                        intent.putExtra("itemType", 5);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(EstimatedActivity.this, StarAwardActivity.class);
                        intent.putExtra("timestamp", time);
                        intent.putExtra("time2", time2);
                        intent.putExtra("itemType", 5);
                        startActivity(intent);
                    }
                }
            }));


            // The YiJia row shows only when the per-user flag stored under the user id plus
            // "isYiJiaOpen" is true. Its month-view tap opens YiJiaDetailsActivity with only the
            // time.
            if (SharedPrefsUtils.getBoolean(this, UserUtils.getUserIdString() + "isYiJiaOpen")) {
                mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_yijia, detail.getYijia().getValue(), "亿家计划商品奖励", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pageType != 1) {
                            Intent intent = new Intent(EstimatedActivity.this, YiJiaDetailsActivity.class);
                            intent.putExtra("time", now);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(EstimatedActivity.this, StarAwardActivity.class);
                            intent.putExtra("timestamp", time);
                            intent.putExtra("time2", time2);
                            intent.putExtra("itemType", 9);
                            startActivity(intent);
                        }
                    }
                }));
            }
        } else {
            //手机
            if (pageType != 1) {
                // For users not of type 0, the 佳人计划 row shows only in the month view, since day
                // totals leave it out.
                mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_jiaren, detail.getJiaren().getValue(), "佳人计划", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EstimatedActivity.this, RewardActivity.class);
                        intent.putExtra("time", now);
                        intent.putExtra("time2", time2);
                        intent.putExtra("pageType", pageType);
                        startActivity(intent);
                    }
                }));
            }

            mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_good, detail.getStar().getValue(), pageType != 1 ? "优选商品奖励" : "优选商品奖励(销售奖励)", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageType != 1) {
                        Intent intent = new Intent(EstimatedActivity.this, IncomeItemDetailsActivity.class);
                        intent.putExtra("time", now);
                        intent.putExtra("time2", time2);
                        intent.putExtra("pageType", pageType);
                        intent.putExtra("itemType", 5);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(EstimatedActivity.this, StarAwardActivity.class);
                        intent.putExtra("timestamp", time);
                        intent.putExtra("time2", time2);
                        intent.putExtra("itemType", 5);
                        startActivity(intent);
                    }
                }
            }));

            mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_heart, detail.getXinxuan().getValue(), "心选商品奖励", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageType != 1) {
                        Intent intent = new Intent(EstimatedActivity.this, IncomeItemDetailsActivity.class);
                        intent.putExtra("time", now);
                        intent.putExtra("time2", time2);
                        intent.putExtra("pageType", pageType);
                        intent.putExtra("itemType", 7);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(EstimatedActivity.this, StarAwardActivity.class);
                        intent.putExtra("timestamp", time);
                        intent.putExtra("time2", time2);
                        intent.putExtra("itemType", 7);
                        startActivity(intent);
                    }
                }
            }));

            if (SharedPrefsUtils.getBoolean(this, UserUtils.getUserIdString() + "isYiJiaOpen")) {
                mIncomeDetailsLl.addView(createIncomeItem(R.mipmap.icon_income_yijia, detail.getYijia().getValue(), "亿家计划商品奖励", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pageType != 1) {
                            Intent intent = new Intent(EstimatedActivity.this, YiJiaDetailsActivity.class);
                            intent.putExtra("time", now);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(EstimatedActivity.this, StarAwardActivity.class);
                            intent.putExtra("timestamp", time);
                            intent.putExtra("time2", time2);
                            intent.putExtra("itemType", 9);
                            startActivity(intent);
                        }
                    }
                }));
            }
        }


    }


    /**
     * Presenter errors only show their message; loaded data and paging counters stay as they were.
     */
    @Override
    public void showError(int errCode, String errMsg) {
        showMessage(errMsg);
    }

    /**
     * Ends the whole-page refresh spinner started by reloadData or a pull.
     */
    @Override
    public void hideProgress() {
        mRefresh.finishRefresh();
    }

    /**
     * Clears the chart and drops the chart view reference; showSalaryChart checks mRecyclerView
     * for null, so later responses skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dayAdapter.clearItems();
        mRecyclerView = null;
    }

    /**
     * Inflates one breakdown row with no parent, fills icon, formatted amount and title, and
     * attaches the tap listener; the caller adds it to mIncomeDetailsLl.
     */
    public View createIncomeItem(int imageId, double money, String title, View.OnClickListener listener) {
        View view = View.inflate(this, R.layout.item_estimated_income_item, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        TextView tipMoney = (TextView) view.findViewById(R.id.tip_money);
        TextView moneyView = (TextView) view.findViewById(R.id.money);
        ViewUtils2.setNumberFont(moneyView);
        image.setImageResource(imageId);
        moneyView.setText(MoneyUtils.format(money));
        tipMoney.setText(title);
        view.setOnClickListener(listener);
        return view;
    }
}
