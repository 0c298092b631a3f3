/*
 * Shows the detail page for one income category, chosen by the "itemType" intent extra, for the
 * month given by the "time" extra. initView creates a presenter, a multi-row list adapter and a
 * bar-chart adapter, then initList appends a summary header, a chart row and a ranking heading and
 * asks the presenter for data. The presenter answers through the View2 callbacks below, which fill
 * in header totals, chart bars and ranking rows. Pull-to-refresh (refreshData) resets page to 1,
 * clears both adapters and rebuilds the same rows. Scrolling fades a compact title bar in over the
 * header, and for itemType 5 the two tabs chosen through selectedTab switch what showAwardView
 * puts in the list.
 */
package com.prirara.zixun.activity.income;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.HeaderView2;
import com.prirara.zixun.activity.income.item.RecyclerViewChart;
import com.prirara.zixun.activity.myreward.ChartViewAdapter;
import com.prirara.zixun.activity.myreward.StarAwardActivity;
import com.prirara.zixun.activity.myreward.StarAwardExplainActivity;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsLadderGoodsBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.statusbar.StatusBarUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.BetterRecyclerView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

/**
 * The layout resource for this screen is named through the LayoutId annotation.
 */
@LayoutId(layoutId = R.layout.activity_income)
public class IncomeItemDetailsActivity extends BaseActivity implements ServiceStatsContract.View2 {

    /**
     * Its white background starts at alpha 0 and is faded up by the scroll listener as the header
     * scrolls under it.
     */
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;

    /**
     * The unsuffixed views are the controls drawn over the large header; setIconsAlpha and
     * setTitleAlpha fade them.
     */
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.right_button)
    ImageView mRightButton;

    @BindView(R.id.left_title)
    TextView mLeftTitle;

    @BindView(R.id.right_title)
    TextView mRightTitle;

    @BindView(R.id.left_select)
    ImageView mLeftSelect;

    @BindView(R.id.right_select)
    ImageView mRightSelect;

    /**
     * Views ending in 1 form the compact title bar. createScrollListener shows them once the list
     * has scrolled and hides them again when the list returns to the top.
     */
    @BindView(R.id.right_button1)
    ImageView mRightButton1;

    @BindView(R.id.left_title1)
    TextView mLeftTitle1;

    @BindView(R.id.right_title1)
    TextView mRightTitle1;

    @BindView(R.id.left_select1)
    ImageView mLeftSelect1;

    @BindView(R.id.right_select1)
    ImageView mRightSelect1;

    @BindView(R.id.recyclerView)
    BetterRecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;

    @BindView(R.id.left_button1)
    ImageView mLeft1;

    @BindView(R.id.image)
    ImageView mImage;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.title1)
    TextView mTitle1;

    /**
     * Created first in initView, because initList and the show* methods it calls send load
     * requests through it straight away.
     */
    ServiceStatsContract.Presenter presenter;
    IncomeMultiAdapter adapter;

    /**
     * Set true in initView. While it is true, itemType 1 skips the 费用详情 rows, showCultivateTotal
     * skips updateCultivateTotal, and initList adds the overlap decoration.
     */
    boolean firstLoad;
    EndlessScrollListener scrollListener;

    /**
     * 0 is the left tab and 1 the right tab. Only itemType 5 shows tabs, but the scroll listener
     * also checks it to decide whether the explanation button appears.
     */
    private int selectedTab = 0;
    /**
     * page is the 1-based chart page sent to the presenter. pageSize 7 is both the ranking page
     * size and the full-page size: a chart callback advances page only when exactly 7 entries
     * arrive.
     */
    private int page = 1, pageSize = 7;

    /**
     * The values handled below are 1, 2, 3, 5, 7 and 8. Each selects its own header labels, load
     * calls and tap target.
     */
    private int itemType;

    /**
     * The month being shown. It picks between the three-figure header (current month) and the
     * single-figure header labelled "yyyy年MM月".
     */
    private long time;

    /**
     * rankingLimit and rankingMode are passed to loadChartByRange for itemType 3.
     */
    private int startPage = 1, pageLimit = 10, rankingLimit = 5, rankingMode = 1;
    /**
     * Null until the chart row first calls ChartLoader.onLoad, so the chart callbacks check it
     * before enabling or disabling further pulls.
     */
    private PullRefreshRecyclerView pullRefreshView;
    /**
     * Passed unchanged to the IncomeMultiAdapter constructor.
     */
    private int adapterType = 2;
    /**
     * Prefix of the third header label in the current-month layout, for example "今日服务费用(元)".
     */
    private String dateLabel = "";
    private ChartViewAdapter chartAdapter;
    private long time2;
    /**
     * Scroll distance at which the compact bar becomes fully opaque. 0 means it has not been
     * measured yet; each new scroll listener resets it to 0.
     */
    private int headerOffset = 0;
    /**
     * 0 while the list is at its top and 1 once it has scrolled. updateTitleAlpha acts only in
     * state 0, so the pull offset and the list scroll never drive the header fade at the same
     * time.
     */
    private int titleState = 0;

    /**
     * The header titles and their compact-bar twins call the same tab selectors, so the two title
     * sets stay in step. The right button passes itemType and time to the explanation screen.
     */
    @OnClick({R.id.left_button, R.id.right_button, R.id.left_title, R.id.right_title, R.id.left_title1,
            R.id.right_title1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right_button:
                Intent intent = new Intent(this, StarAwardExplainActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("time", time);
                startActivity(intent);
                break;
            case R.id.left_title:
            case R.id.left_title1:
                selectLeftTab();
                break;
            case R.id.right_title:
            case R.id.right_title1:
                selectRightTab();
                break;
        }
    }

    @Override
    public void initView() {
        presenter = new IncomePresenter4(this, this);
        mLeft.setImageResource(R.mipmap.icon_back_white);
        // With no extra, itemType is 0, which matches none of the branches in initList. The list
        // then gets no rows and no loads are started.
        itemType = getIntent().getIntExtra("itemType", 0);
        time = getIntent().getLongExtra("time", 0);
        time2 = getIntent().getLongExtra("time2", 0);
        firstLoad = true;
        dateLabel = "今日";
        // Puts the user's avatar into the header image, which setIconsAlpha fades along with the
        // other header controls.
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mImage);
        // Starts in the non-light status bar style to match the transparent title bar.
        // updateTitleAlpha and the scroll listener switch it as the page moves.
        setStatusBarLight(false);
        // The explanation button exists only for itemTypes 3, 5 and 7, in both the header and the
        // compact bar.
        mRightButton.setVisibility(itemType == 5 || itemType == 3 || itemType == 7 ? View.VISIBLE : View.GONE);
        mRightButton1.setVisibility(itemType == 5 || itemType == 3 || itemType == 7 ? View.VISIBLE : View.GONE);

        // The listener is kept in a field so the tab selectors can remove this exact instance
        // before adding a fresh one.
        mRecyclerView.addOnScrollListener(scrollListener = createScrollListener());
        // mutate() gives this view its own drawable state, so the alpha changes below do not reach
        // other views that share the same background drawable.
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBar.getBackground().mutate().setAlpha(0);
        adapter = new IncomeMultiAdapter(this, adapterType);
        // Pulling down rebuilds the list. The layout's pull offset also fades the header icons
        // while the list itself is unscrolled.
        mRefresh.setOnRefreshListener(this::refreshData);
        mRefresh.setOnScrollChangedListener(this::updateTitleAlpha);
        String title;
        if (DateUtils.isBefore(time, "2020-12-01")) {
            title = IncomeLabels.getIncomeItemName(time, itemType);
        } else {
            title = IncomeLabels.getIncomeItemName(time, itemType);
        }
        mTitle.setText(title);
        mTitle1.setText(title);
        // For months from 2021-08-01 onward, itemType 5 replaces the single title with the two tab
        // titles and marks the left tab as selected, matching selectedTab's starting value of 0.
        if (!DateUtils.isBefore(time, "2021-08-01")) {
            if (itemType == 5) {
                mTitle.setVisibility(View.GONE);
                mTitle1.setVisibility(View.GONE);
                mLeftTitle.setVisibility(View.VISIBLE);
                mLeftTitle1.setVisibility(View.VISIBLE);
                mRightTitle.setVisibility(View.VISIBLE);
                mRightTitle1.setVisibility(View.VISIBLE);
                mLeftSelect.setVisibility(View.VISIBLE);
                mLeftSelect1.setVisibility(View.VISIBLE);
            }
        }

        // Order matters. setupChart needs adapter, created above, because it calls
        // setChartConfig. It also creates chartAdapter, which initList and the show* methods
        // it reaches (showAwardView clears it) depend on.
        setupChart();

        setupLinearList(mRecyclerView);

        mRecyclerView.setAdapter(adapter);

        // Adds the first rows and starts the first loads. It runs after the adapter is attached,
        // so rows appended here go straight into the list.
        initList();
        // Reports one analytics event per income type. itemTypes 7 and 8 report none.
        if (itemType == 1) {
            AnalyticsUtils.reportUserEvent(this, "income_peixunfeiyong");
        } else if (itemType == 2) {
            AnalyticsUtils.reportUserEvent(this, "income_fudaojintie");
        } else if (itemType == 3) {
            AnalyticsUtils.reportUserEvent(this, "income_fuwufeiyong");
        } else if (itemType == 5) {
            AnalyticsUtils.reportUserEvent(this, "income_xinxuanjiangli");
        }
    }


    /**
     * Pull-to-refresh handler. It resets page to 1 and clears both adapters first, so the header
     * is again row 0 when the branches append it. The branches then re-add the same rows and issue
     * the same loads as the matching show* method. itemType 5 hands over to showAwardView, which
     * clears again and rebuilds for the current tab.
     */
    private void refreshData() {
        page = 1;
        adapter.clearItems();
        chartAdapter.clearItems();
        if (itemType == 3) {
            if (DateUtils.isCurrentMonth(time)) {
                // The "0" figures are placeholders. The total callbacks later overwrite them
                // through updateFirstItemDetail or updateFirstItemName.
                adapter.addDetailItem("0", "本月服务费用(元)", "0", "近7日服务费用(元)", "0", dateLabel + "服务费用(元)");
            } else {
                adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "服务费用(元)");
            }
            adapter.addChartItem();
            adapter.addTextItem("排行榜");
            presenter.loadTotal(time);
            presenter.loadRanking(time, pageSize, page);
            presenter.loadChartByRange(-1, 1, time, rankingLimit, rankingMode);
        } else if (itemType == 1) {
            if (DateUtils.isCurrentMonth(time)) {
                adapter.addDetailItem("0", "本月培训费用(元)", "0", "近7日培训费用(元)", "0", dateLabel + "培训费用(元)");
            } else {
                adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "培训费用(元)");
            }
            if (!firstLoad) {
                adapter.addTextItem("费用详情");
                adapter.addItem1();
            }
            adapter.addChartItem();
            adapter.addTextItem("排行榜");
            presenter.loadChartYearly(time);
            presenter.loadRankingMonthly(time, page, pageSize);
            presenter.loadChartMonthly(time);
        } else if (itemType == 2) {
            if (DateUtils.isCurrentMonth(time)) {
                adapter.addDetailItem("0", "本月辅导津贴-精选(元)", "0", "近7日辅导津贴-精选(元)", "0", dateLabel + "辅导津贴(元)");
            } else {
                adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "辅导津贴(元)");
            }
            adapter.addChartItem();
            adapter.addTextItem("排行榜");
            presenter.loadChartWeekly(time);
            presenter.loadRankingYearly(time, page, pageSize);
            presenter.loadChartHourly(time);
        } else if (itemType == 8) {
            adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "辅导津贴(元)");
            adapter.addChartItem();
            presenter.loadChartDaily(time);
            presenter.loadRankingWeekly(time, page, pageSize);
        } else if (itemType == 5) {
            showAwardView();
        } else if (itemType == 7) {
            if (DateUtils.isCurrentMonth(time)) {
                adapter.addDetailItem("0", "本月心选商品奖励(元)", "0", "近7日心选商品奖励(元)", "0", dateLabel + "心选商品奖励(元)");
            } else {
                adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "心选商品奖励(元)");
            }
            adapter.addChartItem();
            adapter.addTextItem("排行榜");
            presenter.loadMonthTotal(time);
            presenter.loadRankingHourly(time, page, pageSize);
            presenter.loadRankingTotal(time);
        }
    }

    /**
     * Fades the header controls by the refresh layout's pull offset, but only while titleState is
     * 0. Example: an offset of 40 gives progress 0.4 and alpha 255 - 102 = 153. Offsets beyond 100
     * give alpha 0, and 0 gives 255. The status bar switches to the light style once the absolute
     * offset passes 60.
     */
    private void updateTitleAlpha(int offset) {

        if(titleState != 0) return;
        offset = Math.abs(offset);
        if (offset > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }
        float progress = offset / 100f;
        if (progress > 1) {
            setIconsAlpha(0);
        } else if (progress > 0) {
            int alpha = 255 - (int) (255 * progress);
            setIconsAlpha(alpha);
        } else {
            setIconsAlpha(255);
        }
    }

    /**
     * Builds a listener that maps the list's scroll distance onto the compact bar. It resets
     * headerOffset and titleState first, so each new listener measures again and starts in the
     * at-top state.
     */
    private EndlessScrollListener createScrollListener() {
        headerOffset = 0;
        titleState = 0;
        return new EndlessScrollListener() {

            @Override
            public void onScrollDistance(int distance) {
                if(headerOffset == 0){
                    // The header height minus the 44dp bar and the status bar height is the
                    // distance at which the header's bottom edge reaches the bar. Example: a 600px
                    // header, 44dp = 132px at density 3, and a 72px status bar give 396. A 198px
                    // scroll then gives progress 0.5 and alpha 127.
                    headerOffset = RecyclerViewUtils.measureItemHeight(mRecyclerView, 0) - DensityUtils.dp2px(IncomeItemDetailsActivity.this, 44.0F) - StatusBarUtils.getStatusBarHeight(IncomeItemDetailsActivity.this);
                }

                // This is float division, so a headerOffset of 0 yields Infinity, or NaN when
                // distance is also 0, rather than an exception. NaN fails both comparisons and
                // falls to the at-top branch.
                float progress = (float) Math.abs(distance) / headerOffset;
                // Once the scroll is past the header, the compact bar is fully opaque and the
                // header controls fully transparent.
                if (progress > 1) {
                    titleState = 1;
                    mLeft1.setVisibility(View.VISIBLE);
                    mTitle1.setVisibility(View.VISIBLE);
                    // The compact explanation button appears only on the left tab. This matches
                    // selectRightTab, which hides it.
                    if ((itemType == 5 || itemType == 3 || itemType == 7) && selectedTab == 0) {
                        mRightButton1.setVisibility(View.VISIBLE);
                    }
                    // itemType 5 shows the tab titles instead of the compact title, with the
                    // indicator under whichever tab selectedTab names.
                    if (itemType == 5) {
                        mTitle1.setVisibility(View.GONE);
                        mLeftTitle1.setVisibility(View.VISIBLE);
                        mRightTitle1.setVisibility(View.VISIBLE);
                        if (selectedTab == 0) {
                            mLeftSelect1.setVisibility(View.VISIBLE);
                        } else {
                            mRightSelect1.setVisibility(View.VISIBLE);
                        }
                    }
                    mTitleBar.getBackground().mutate().setAlpha(255);
                    setTitleAlpha(255);


                } else if (progress > 0) {
                    mLeft1.setVisibility(View.VISIBLE);
                    mTitle1.setVisibility(View.VISIBLE);
                    if ((itemType == 5 || itemType == 3 || itemType == 7) && selectedTab == 0) {
                        mRightButton1.setVisibility(View.VISIBLE);
                    }
                    if (itemType == 5) {
                        mTitle1.setVisibility(View.GONE);
                        mLeftTitle1.setVisibility(View.VISIBLE);
                        mRightTitle1.setVisibility(View.VISIBLE);
                        if (selectedTab == 0) {
                            mLeftSelect1.setVisibility(View.VISIBLE);
                        } else {
                            mRightSelect1.setVisibility(View.VISIBLE);
                        }
                    }
                    // The status bar turns light once the bar is more than half opaque, because
                    // its white background then shows behind it.
                    setStatusBarLight(progress > 0.5);
                    int alpha = (int) (255 * progress);
                    mTitleBar.getBackground().mutate().setAlpha(alpha);
                    setTitleAlpha(alpha);
                    titleState = 1;
                } else {
                    mLeft1.setVisibility(View.GONE);
                    mTitle1.setVisibility(View.GONE);
                    if (itemType == 5 || itemType == 3 || itemType == 7) {
                        mRightButton1.setVisibility(View.GONE);
                    }
                    if (itemType == 5) {
                        mLeftTitle1.setVisibility(View.GONE);
                        mRightTitle1.setVisibility(View.GONE);
                        mLeftSelect1.setVisibility(View.GONE);
                        mRightSelect1.setVisibility(View.GONE);
                    }
                    mTitleBar.getBackground().mutate().setAlpha(0);
                    setTitleAlpha(0);
                    titleState = 0;
                }
            }
        };
    }

    /**
     * Sizes each bar so seven fit across the screen after a 50dp margin. Example: 1080px wide at
     * density 3 gives (1080 - 150) / 7 = 132px, since integer division drops the remainder.
     * Tapping a bar calls openDetails with that bar's time.
     */
    public void setupChart() {
        int screenWidth = getScreenWidth();
        int itemWidth = (screenWidth - DensityUtils.dp2px(this, 50.0F)) / 7;
        chartAdapter = new ChartViewAdapter(this, itemWidth, this::openDetails);

        adapter.setChartConfig(chartAdapter, new RecyclerViewChart.ChartLoader() {
            @Override
            public void onLoad(PullRefreshRecyclerView pullRefreshRecyclerView) {
                // Only the first PullRefreshRecyclerView passed in is kept. The chart callbacks
                // use it to turn further pulls on or off.
                if (pullRefreshView == null) pullRefreshView = pullRefreshRecyclerView;
                // Each type requests its ranking for the current page, using the same load method
                // it uses in initList.
                if (itemType == 3) {
                    presenter.loadRanking(time, pageSize, page);
                } else if (itemType == 1) {
                    presenter.loadRankingMonthly(time, page, pageSize);
                } else if (itemType == 2) {
                    presenter.loadRankingYearly(time, page, pageSize);
                } else if (itemType == 8) {
                    presenter.loadRankingWeekly(time, page, pageSize);
                } else if (itemType == 5) {
                    presenter.loadRankingDaily(time, page, pageSize);
                } else if (itemType == 7) {
                    presenter.loadRankingHourly(time, page, pageSize);
                }
            }
        }, 0);
    }

    /**
     * The parameter is the tapped bar's timestamp, which hides the time field. Types 5 and 7 open
     * StarAwardActivity; every other type opens ChartDetailsActivity with the same two extras.
     */
    private void openDetails(long time) {
        if (itemType != 5 && itemType != 7) {
            Intent intent = new Intent(this, ChartDetailsActivity.class);
            intent.putExtra("itemType", itemType);
            intent.putExtra("timestamp", time);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, StarAwardActivity.class);
            intent.putExtra("timestamp", time);
            intent.putExtra("itemType", itemType);
            startActivity(intent);
        }
    }

    /**
     * Reads the default display's metrics and returns its width in pixels, which setupChart uses
     * for bar sizing.
     */
    public int getScreenWidth() {
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * alpha runs from 0 to 255. ImageView.setAlpha(int) takes that range, and the titles use the
     * same value as the alpha of white text, so icons and text fade together.
     */
    public void setIconsAlpha(int alpha) {
        mLeft.setAlpha(alpha);
        mImage.setAlpha(alpha);
        mRightButton.setAlpha(alpha);
        mRightSelect.setAlpha(alpha);
        mLeftSelect.setAlpha(alpha);
        mTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
        mLeftTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
        mRightTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    /**
     * Inverts the compact bar's alpha before applying it to the header controls, so they
     * cross-fade. Example: a bar alpha of 200 leaves the header controls at 55. Unlike
     * setIconsAlpha, it leaves mImage unchanged.
     */
    public void setTitleAlpha(int alpha) {
        alpha = 255 - alpha;
        mLeft.setAlpha(alpha);
        mRightButton.setAlpha(alpha);
        mRightSelect.setAlpha(alpha);
        mLeftSelect.setAlpha(alpha);
        mTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
        mLeftTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
        mRightTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    /**
     * Adds the overlap decoration when the type is 3 or 2 or on the first load, then runs the
     * single builder for itemType. Each call adds a further decoration.
     */
    public void initList() {
        if (itemType == 3
                || itemType == 2
                || firstLoad) {
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view); // item position
                    // Pulls the row just after the header up by 34dp, so it overlaps the bottom of
                    // the header.
                    if (position == 1) {
                        outRect.top = -DensityUtils.dp2px(IncomeItemDetailsActivity.this, 34.0F);
                    }
                }
            });
        }


        if (itemType == 1) {
            showTrainingCost();
        }

        if (itemType == 2) {
            showGuidanceCost();
        }

        if (itemType == 8) {
            showGuidanceCostSimple();
        }

        if (itemType == 3) {
            showServiceCost();
        }

        if (itemType == 5) {
            showAwardView();
        }

        if (itemType == 7) {
            showHeartPickCost();
        }
    }


    /**
     * The rows are appended before the loads are issued. Ranking rows added later by the callbacks
     * therefore land after the "排行榜" heading.
     */
    public void showTrainingCost() {
        if (DateUtils.isCurrentMonth(time)) {
            adapter.addDetailItem("0", "本月培训费用(元)", "0",
                    "近7日培训费用(元)", "0", dateLabel + "培训费用(元)");
        } else {
            adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "培训费用(元)");
        }
        // The 费用详情 heading and its detail row are added only after the first load.
        // showCultivateTotal later fills that detail through updateCultivateTotal.
        if (!firstLoad) {
            adapter.addTextItem("费用详情");
            adapter.addItem1();
        }
        adapter.addChartItem();
        adapter.addTextItem("排行榜");
        presenter.loadChartYearly(time);
        presenter.loadRankingMonthly(time, page, pageSize);
        presenter.loadChartMonthly(time);
    }

    public void showGuidanceCost() {
        if (DateUtils.isCurrentMonth(time)) {
            adapter.addDetailItem("0", "本月辅导津贴(元)", "0",
                    "近7日辅导津贴(元)", "0", dateLabel + "辅导津贴(元)");
        } else {
            adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "辅导津贴(元)");
        }
        adapter.addChartItem();
        adapter.addTextItem("排行榜");
        presenter.loadChartWeekly(time);
        presenter.loadRankingYearly(time, page, pageSize);
        presenter.loadChartHourly(time);
    }

    /**
     * itemType 8 always uses the single-figure header and has no "排行榜" heading.
     */
    public void showGuidanceCostSimple() {
        adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "辅导津贴(元)");
        adapter.addChartItem();
        presenter.loadChartDaily(time);
        presenter.loadRankingWeekly(time, page, pageSize);
    }

    /**
     * rankingLimit and rankingMode are the field values 5 and 1.
     */
    public void showServiceCost() {
        if (DateUtils.isCurrentMonth(time)) {
            adapter.addDetailItem("0", "本月服务费用(元)", "0", "近7日服务费用(元)", "0", dateLabel + "服务费用(元)");
        } else {
            adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "服务费用(元)");
        }
        adapter.addChartItem();
        adapter.addTextItem("排行榜");
        presenter.loadTotal(time);
        presenter.loadRanking(time, pageSize, page);
        presenter.loadChartByRange(-1, 1, time, rankingLimit, rankingMode);
    }

    //优选商品
    public void showAwardView() {
        page = 1;
        adapter.clearItems();
        chartAdapter.clearItems();
        adapter.setHeaderListener(new HeaderView2.OnHeaderClickListener() {
            @Override
            public void onLeftClick(View v) {
                selectLeftTab();
            }

            @Override
            public void onRightClick(View v) {
                selectRightTab();
            }
        });

        // This header always uses the three-figure layout with a "yyyy年MM月" label, whether or not
        // time is in the current month. showWeeklyTotal fills it in with the same labels.
        adapter.addDetailItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "优选商品奖励(元)", "0",
                "本月单件奖励金额", "0", "本月阶梯奖励金额");

        // The left tab shows the chart, ranking and ladder goods. The right tab shows a footer row
        // plus the cultivate totals.
        if (selectedTab == 0) {
            adapter.addChartItem();
            adapter.addTextItem("排行榜");
            presenter.loadCultivate(time);
            presenter.loadRankingDaily(time, page, pageSize);
            presenter.loadLadderGoods(time);
        } else {
            adapter.addFooterItem();
            presenter.loadCultivate(time);
            presenter.loadCultivateTotal(time);
        }

    }

    //心选商品
    public void showHeartPickCost() {
        if (DateUtils.isCurrentMonth(time)) {
            adapter.addDetailItem("0", "本月心选商品奖励(元)", "0", "近7日心选商品奖励(元)", "0", dateLabel + "心选商品奖励(元)");
        } else {
            adapter.addPairItem("0", DateUtils.formatDate(time, "yyyy年MM月") + "心选商品奖励(元)");
        }
        adapter.addChartItem();
        adapter.addTextItem("排行榜");
        presenter.loadMonthTotal(time);
        presenter.loadRankingHourly(time, page, pageSize);
        presenter.loadRankingTotal(time);
    }

    @Override
    public void showTotal(ServiceConstsTotalBean total) {
        if (UserUtils.getUserType() == 0) {
            if (DateUtils.isCurrentMonth(time)) {
                adapter.updateFirstItemDetail(
                        MoneyUtils.format(total.getTotal()), "本月服务费用(元)",
                        MoneyUtils.format(total.getLast7()), "近7日服务费用(元)",
                        MoneyUtils.format(total.getLast1()), dateLabel + "服务费用(元)");
            } else {
                adapter.updateFirstItemName(
                        MoneyUtils.format(total.getTotal()), DateUtils.formatDate(time, "yyyy年MM月") + "服务费用(元)");
            }
        } else {
            if (DateUtils.isCurrentMonth(time)) {
                adapter.updateFirstItemDetail(
                        MoneyUtils.format(total.getBenefit().getValue()), "本月服务费用(元)",
                        MoneyUtils.format(total.getLastBenefit().getValue()), "近7日服务费用(元)",
                        MoneyUtils.format(total.getPresentBenefit().getValue()), dateLabel + "服务费用(元)");
            } else {
                adapter.updateFirstItemName(
                        MoneyUtils.format(total.getBenefit().getValue()), DateUtils.formatDate(time, "yyyy年MM月") + "服务费用(元)");
            }
        }
    }

    @Override
    public void showRanking(ServiceConstsRankingBean ranking) {
        mRefresh.finishRefresh();
        int size = ranking.getList().size();
        if (size > 0) {
            for (int i = 0, m = 0; i < size && m < 5; i++, m++) {
                adapter.addRankingItem(i + 1, ranking.getList().get(i), itemType, time);
            }
            adapter.addMoreItem(itemType, time);
        } else {
            adapter.addNoDataItem();
        }
    }

    @Override
    public void showChart(ServiceConstsChartBean chart) {
        mRefresh.finishRefresh();
        int size;
        int limit = pageSize;
        if (page == 1) {
            if (UserUtils.getUserType() == 0) {
                chartAdapter.setMaxValue(chart.getMax());
            } else {
                chartAdapter.setMaxValue(chart.getMaxValue());
            }
        }
        size = chart.getList().size();
        if (size != 0) {
            if (UserUtils.getUserType() == 0) {
                for (int i = 0; i < size; i++) {
                    chartAdapter.addItem(0, chart.getList().get(i).getValue(), chart.getList().get(i).getDate(), 0);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    chartAdapter.addItem(0, chart.getList().get(i).getBenefit().getValue(), chart.getList().get(i).getStatisDateTime(), 0);
                }
            }
        }
        if (limit == size && size != 0) {
            page++;

            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.completeRefresh();
            }

        } else {

            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.completeRefresh();
            }
        }
    }

    @Override
    public void showCultivateTotal(CultivateTotalBean total) {
        if (total == null) return;
        if (total.getData() == null) return;
        if (DateUtils.isCurrentMonth(time)) {
            adapter.updateFirstItemDetail(
                    MoneyUtils.format(total.getTotal()), "本月培训费用(元)",
                    MoneyUtils.format(total.getLast7()), "近7日培训费用(元)",
                    MoneyUtils.format(total.getLast1()), dateLabel + "培训费用(元)");
        } else {
            adapter.updateFirstItemName(
                    MoneyUtils.format(total.getTotal()), DateUtils.formatDate(time, "yyyy年MM月") + "培训费用(元)");
        }
        if (!firstLoad) {
            if (total.getData().getBenefitPer() == null) return;
            adapter.updateCultivateTotal(total, time);
        }
    }

    @Override
    public void showMonthlyChart(ServiceConstsChartBean chart) {
        mRefresh.finishRefresh();
        int size;
        int limit = pageSize;
        if (page == 1) chartAdapter.setMaxValue(chart.getMax());
        size = chart.getList().size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                chartAdapter.addItem(0, chart.getList().get(i).getValue(), chart.getList().get(i).getDate(), 0);
            }
        }
        if (limit == size && size != 0) {
            page++;

            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.completeRefresh();
            }

        } else {
            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.completeRefresh();
            }
        }
    }

    @Override
    public void showMonthlyRanking(ServiceConstsRankingBean ranking) {
        mRefresh.finishRefresh();
        int size = ranking.getList().size();
        if (size > 0) {
            for (int i = 0, m = 0; i < size && m < 5; i++, m++) {
                adapter.addRankingItem(i + 1, ranking.getList().get(i), itemType, time);
            }
            adapter.addMoreItem(itemType, time);
        } else {
            adapter.addNoDataItem();
        }
    }

    @Override
    public void showMonthlyTotal(ServiceConstsTotalBean total) {
        if (UserUtils.getUserType() == 0) {
            if (DateUtils.isCurrentMonth(time)) {
                adapter.updateFirstItemDetail(
                        MoneyUtils.format(total.getTotal()), "本月辅导津贴(元)",
                        MoneyUtils.format(total.getLast7()), "近7日辅导津贴(元)",
                        MoneyUtils.format(total.getLast1()), dateLabel + "辅导津贴(元)");
            } else {
                adapter.updateFirstItemName(
                        MoneyUtils.format(total.getTotal()), DateUtils.formatDate(time, "yyyy年MM月") + "辅导津贴(元)");
            }
        } else {
            if (DateUtils.isCurrentMonth(time)) {
                adapter.updateFirstItemDetail(
                        MoneyUtils.format(total.getBenefit().getValue()), "本月辅导津贴(元)",
                        MoneyUtils.format(total.getLastBenefit().getValue()), "近7日辅导津贴(元)",
                        MoneyUtils.format(total.getPresentBenefit().getValue()), dateLabel + "辅导津贴(元)");
            } else {
                adapter.updateFirstItemName(
                        MoneyUtils.format(total.getBenefit().getValue()), DateUtils.formatDate(time, "yyyy年MM月") + "辅导津贴(元)");
            }
        }
    }


    @Override
    public void showYearlyTotal(ServiceConstsTotalBean total) {
        adapter.updateFirstItemName(
                MoneyUtils.format(total.getTotal()),
                DateUtils.formatDate(time, "yyyy年MM月") + "辅导津贴(元)");
    }

    @Override
    public void showYearlyChart(ServiceConstsChartBean chart) {
        mRefresh.finishRefresh();
        int size;
        int limit = pageSize;
        if (page == 1) {
            if (UserUtils.getUserType() == 0) {
                chartAdapter.setMaxValue(chart.getMax());
            } else {
                chartAdapter.setMaxValue(chart.getMaxValue());
            }
        }
        size = chart.getList().size();
        if (size != 0) {
            if (UserUtils.getUserType() == 0) {
                for (int i = 0; i < size; i++) {
                    chartAdapter.addItem(0, chart.getList().get(i).getValue(), chart.getList().get(i).getDate(), 0);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    chartAdapter.addItem(0, chart.getList().get(i).getBenefit().getValue(), chart.getList().get(i).getStatisDateTime(), 0);
                }
            }
        }
        if (limit == size && size != 0) {
            page++;

            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.completeRefresh();
            }

        } else {
            if(pullRefreshView != null){

                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.completeRefresh();
            }
        }
    }


    @Override
    public void showWeeklyChart(ServiceConstsChartBean chart) {
        showYearlyChart(chart);
    }

    @Override
    public void showYearlyRanking(ServiceConstsRankingBean ranking) {
        mRefresh.finishRefresh();
        int size = ranking.getList().size();
        if (size > 0) {
            for (int i = 0, m = 0; i < size && m < 5; i++, m++) {
                adapter.addRankingItem3(i + 1, ranking.getList().get(i), itemType, time);
            }
            adapter.addMoreItem(itemType, time);
        } else {
            adapter.addNoDataItem();
        }
    }

    @Override
    public void showWeeklyTotal(ServiceConstsTotalBean total) {
        adapter.updateFirstItemDetail(
                MoneyUtils.format(total.getTotal()), DateUtils.formatDate(time, "yyyy年MM月") + "优选商品奖励(元)",
                MoneyUtils.format(total.getSale()), "本月单件奖励金额",
                MoneyUtils.format(total.getLadder()), "本月阶梯奖励金额");
    }

    @Override
    public void showDailyChart(ServiceConstsChartBean chart) {
        mRefresh.finishRefresh();
        int size;
        int limit = pageSize;
        if (page == 1) chartAdapter.setMaxValue(chart.getMax());
        size = chart.getList().size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                chartAdapter.addItem(0, chart.getList().get(i).getValue(), chart.getList().get(i).getDate(), 0);
            }
        }
        if (limit == size && size != 0) {
            page++;

            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.completeRefresh();
            }

        } else {
            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.completeRefresh();
            }
        }
    }

    @Override
    public void showWeeklyRanking(ServiceConstsRankingBean ranking) {
        mRefresh.finishRefresh();
        int size = ranking.getList().size();
        if (size > 0) {
            for (int i = 0, m = 0; i < size && m < 5; i++, m++) {
                adapter.addRankingItem(i + 1, ranking.getList().get(i), itemType, time);
            }
            adapter.addMoreItem(itemType, time);
        } else {
            adapter.addNoDataItem();
        }
    }

    @Override
    public void showLadderGoods(ServiceConstsLadderGoodsBean ladderGoods) {
        mRefresh.finishRefresh();
        int size = ladderGoods.getList().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                adapter.addLadderGoodsItem(ladderGoods.getList().get(i));
            }

        } else {
            adapter.addNoDataItem();
        }
    }

    @Override
    public void showDailyTotal(ServiceConstsTotalBean total) {
        if (DateUtils.isCurrentMonth(time)) {
            adapter.updateFirstItemDetail(
                    MoneyUtils.format(total.getTotal()), "本月心选商品奖励(元)",
                    MoneyUtils.format(total.getLast7()), "近7日心选商品奖励(元)",
                    MoneyUtils.format(total.getLast1()), dateLabel + "心选商品奖励(元)");
        } else {
            adapter.updateFirstItemName(
                    MoneyUtils.format(total.getTotal()), DateUtils.formatDate(time, "yyyy年MM月") + "心选商品奖励(元)");
        }
    }

    @Override
    public void showHourlyChart(ServiceConstsChartBean chart) {
        mRefresh.finishRefresh();
        int size;
        int limit = pageSize;
        if (page == 1) chartAdapter.setMaxValue(chart.getMax());
        size = chart.getList().size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                chartAdapter.addItem(0, chart.getList().get(i).getValue(), chart.getList().get(i).getDate(), 0);
            }
        }
        if (limit == size && size != 0) {
            page++;

            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.completeRefresh();
            }

        } else {
            if(pullRefreshView != null){
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.completeRefresh();
            }
        }
    }

    @Override
    public void showDailyRanking(ServiceConstsRankingBean ranking) {
        mRefresh.finishRefresh();
        int size = ranking.getList().size();
        if (size > 0) {
            for (int i = 0, m = 0; i < size && m < 5; i++, m++) {
                adapter.addRankingItem(i + 1, ranking.getList().get(i), itemType, time);
            }
            adapter.addMoreItem(itemType, time);
        } else {
            adapter.addNoDataItem();
        }
    }

    @Override
    public void showError(int errCode, String msg, int type) {
        showMessage(msg);
    }

    @Override
    public void showLoadingState(int loadingMoney) {
        mRefresh.finishRefresh();
    }


    /**
     * Swapping in a new scroll listener resets headerOffset and titleState for the rebuilt list.
     * The selected tab gets 18-point text and its indicator, and the explanation buttons are shown
     * only for this tab.
     */
    private void selectLeftTab() {
        selectedTab = 0;
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.addOnScrollListener(scrollListener = createScrollListener());
        mLeftTitle.setTextSize(18);
        mLeftTitle1.setTextSize(18);
        mRightTitle.setTextSize(15);
        mRightTitle1.setTextSize(15);
        mLeftSelect.setVisibility(View.VISIBLE);
        mLeftSelect1.setVisibility(View.VISIBLE);
        mRightSelect.setVisibility(View.GONE);
        mRightSelect1.setVisibility(View.GONE);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton1.setVisibility(View.VISIBLE);
        // The large header icons start fully opaque, and showAwardView then rebuilds the list for
        // the chosen tab.
        setIconsAlpha(255);
        showAwardView();
    }

    /**
     * Mirror of selectLeftTab for the right tab. It also hides both explanation buttons, which the
     * scroll listener likewise shows only while selectedTab is 0.
     */
    private void selectRightTab() {
        selectedTab = 1;
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.addOnScrollListener(scrollListener = createScrollListener());
        mLeftTitle.setTextSize(15);
        mLeftTitle1.setTextSize(15);
        mRightTitle.setTextSize(18);
        mRightTitle1.setTextSize(18);
        mLeftSelect.setVisibility(View.GONE);
        mLeftSelect1.setVisibility(View.GONE);
        mRightSelect.setVisibility(View.VISIBLE);
        mRightSelect1.setVisibility(View.VISIBLE);
        mRightButton.setVisibility(View.GONE);
        mRightButton1.setVisibility(View.GONE);
        setIconsAlpha(255);
        showAwardView();
    }
}
