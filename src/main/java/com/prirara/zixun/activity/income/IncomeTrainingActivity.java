/*
 * Shows a training-cost income screen as rows of one IncomeMultiAdapter in mRecyclerView: a header
 * of cost totals, a seven-bar chart that pages in more points, and a ranking list. initView wires
 * the presenter, the adapters and the scroll and pull listeners. reloadList, or loadTrainingCost
 * at start when itemType is 1, builds the rows and sends presenter requests, and the View2
 * callbacks below fill or update those rows. dataType (tab 1 or 2), page and time are shared state
 * that every request reads, so tab clicks reset page before reloading. A collapsed title bar fades
 * in as the list scrolls while the expanded header's controls fade out.
 */
package com.prirara.zixun.activity.income;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
import com.prirara.zixun.activity.income.item.IncomeDialog;
import com.prirara.zixun.activity.income.item.RecyclerViewChart;
import com.prirara.zixun.activity.myreward.ChartViewAdapter;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.cultivate.CultivateTotalBean;
import com.prirara.zixun.bean.service_consts.DialogDataBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.statusbar.StatusBarUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

@LayoutId(layoutId = R.layout.activity_income_training)
public class IncomeTrainingActivity extends BaseActivity implements IncomeContract2.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.left_button)
    ImageView mLeftButton;
    @BindView(R.id.left_button1)
    ImageView mLeftButton1;
    @BindView(R.id.image)
    ImageView mImage;
    /**
     * Each tab label exists twice: the Up views fade with the expanded header, and the Down views
     * appear in the title bar once the list is scrolled, so tab styling updates both copies.
     */
    @BindView(R.id.title_down1)
    TextView mTitleDown1;
    @BindView(R.id.title_up1)
    TextView mTitleUp1;
    @BindView(R.id.title_down2)
    TextView mTitleDown2;
    @BindView(R.id.title_up2)
    TextView mTitleUp2;
    @BindView(R.id.line_up1)
    View mLineUp1;
    @BindView(R.id.line_down1)
    View mLineDown1;
    @BindView(R.id.line_up2)
    View mLineUp2;
    @BindView(R.id.line_down2)
    View mLineDown2;
    @BindView(R.id.right_button1)
    ImageView mRightButton1;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    IncomeMultiAdapter adapter;
    /**
     * Selected tab, 1 or 2; it is sent with every presenter request and passed to ranking rows and
     * to the chart screen.
     */
    private int dataType = 1;
    /**
     * Next page to request; reloadList resets it to 1, and showChart advances it only after a full
     * page arrives.
     */
    private int page = 1;
    /**
     * Seven points per page, matching the seven bars that setupChart fits across the screen.
     */
    private int pageSize = 7;
    private int rankingLimit = 5;
    private IncomeContract2.Presenter presenter;
    private int initialType = 1;

    private int itemType;
    private long time;
    private long secondTime;

    private PullRefreshRecyclerView pullRefreshView;

    private int adapterType = 2;
    private ChartViewAdapter chartAdapter;
    private String dateLabel = "";


    @OnClick({R.id.left_button, R.id.title_up1, R.id.title_down1, R.id.title_up2, R.id.title_down2, R.id.right_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;

            // Tapping the tab that is already active returns early, so no reload is triggered.
            case R.id.title_up1:
            case R.id.title_down1:
                if (dataType == 1) {
                    return;
                }
                page = 1;
                dataType = 1;
                updateTabStyle();
                reloadList();
                break;

            case R.id.title_up2:
            case R.id.title_down2:
                if (dataType == 2) {
                    return;
                }
                page = 1;
                dataType = 2;
                updateTabStyle();
                reloadList();
                break;

            case R.id.right_button:
                // The result is shown through showCultivateTotal, which rewrites the header row's
                // figures.
                presenter.loadCultivateTotal(time);
                break;
        }
    }

    @Override
    public void initView() {

        presenter = new IncomeStatsPresenter(this, this);

        mLeftButton.setImageResource(R.mipmap.icon_back_white);

        // Missing extras fall back to 0. Only itemType 1 makes setupRecycler load data at once,
        // and time is the month used by every request and header label.
        itemType = getIntent().getIntExtra("itemType", 0);
        time = getIntent().getLongExtra("time", 0);
        secondTime = getIntent().getLongExtra("time2", 0);
        dateLabel = "今日";
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mImage);
        setStatusBarLight(false);
        mRecyclerView.addOnScrollListener(scrollListener);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        // The white background is mutated before its alpha is set to 0, so the change stays on
        // this view's drawable; the scroll listener raises the alpha later.
        mTitleBar.getBackground().mutate().setAlpha(0);
        // The adapter must exist before setupChart hands it chartAdapter and before setupRecycler
        // may add rows to it.
        adapter = new IncomeMultiAdapter(this, adapterType);
        // Pull-to-refresh rebuilds the whole list through reloadList.
        mRefresh.setOnRefreshListener(() -> refreshData());
        mRefresh.setOnPullOffsetListener(offset -> {
            updateTitleAlpha(offset);
        });
        setupChart();
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        setupRecycler();
        updateTabStyle();
        AnalyticsUtils.reportUserEvent(IncomeTrainingActivity.this, "income_peixunfeiyong");
    }


    private void refreshData() {
        reloadList();
    }

    /**
     * Fades the expanded header's controls while the list is pulled down, but only while the
     * collapsed title is hidden (titleVisible 0). E.g. offset -80 gives distance 80, which is
     * above 60, so the status bar is switched; percent 0.8 gives alpha 255 - 204 = 51. Past 100 px
     * the controls reach alpha 0, and at 0 px they are opaque.
     */
    private void updateTitleAlpha(int offset) {
        if (titleVisible != 0) {
            return;
        }
        int distance = Math.abs(offset);
        if (distance > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }
        float percent = distance / 100f;
        if (percent > 1) {
            setIconsAlpha(0);
        } else if (percent > 0) {
            int alpha = 255 - (int) (percent * 255);
            setIconsAlpha(alpha);
        } else {
            setIconsAlpha(255);
        }
    }

    /**
     * Rebuilds the list from scratch. The header row starts with "0" placeholders that
     * showCultivateTotal later replaces, and the row type is chosen by the same isCurrentMonth
     * test used there. A chart row, a title row and three requests follow, all using the current
     * time and dataType.
     */
    public void reloadList() {
        page = 1;
        adapter.clearItems();
        chartAdapter.clearItems();

        if (DateUtils.isCurrentMonth(time)) {
            adapter.addDetailItem("0", "本月培训费用(元)", "0", "近7日培训费用(元)", "0", dateLabel + "培训费用(元)");

        } else {
            adapter.addPairItem("0", DateUtils.format(time, "yyyy年MM月") + "培训费用(元)");
        }

        adapter.addChartItem();
        adapter.addTextItem("排行榜");

        presenter.loadSalaryDetail(time, dataType);
        presenter.loadRanking(page, pageSize, time, dataType);
        presenter.loadSalaryDialog(time, dataType);


    }

    /**
     * The active tab gets 18sp text and visible underlines in both title copies, the other gets
     * 15sp and invisible underlines. Any dataType other than 1 is styled as tab 2.
     */
    public void updateTabStyle() {
        if (dataType == 1) {
            mTitleUp1.setTextSize(18);
            mTitleDown1.setTextSize(18);
            mTitleUp2.setTextSize(15);
            mTitleDown2.setTextSize(15);
            mLineUp1.setVisibility(View.VISIBLE);
            mLineDown1.setVisibility(View.VISIBLE);
            mLineUp2.setVisibility(View.INVISIBLE);
            mLineDown2.setVisibility(View.INVISIBLE);
        } else {
            mTitleUp1.setTextSize(15);
            mTitleDown1.setTextSize(15);
            mTitleUp2.setTextSize(18);
            mTitleDown2.setTextSize(18);
            mLineUp1.setVisibility(View.INVISIBLE);
            mLineDown1.setVisibility(View.INVISIBLE);
            mLineUp2.setVisibility(View.VISIBLE);
            mLineDown2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Must run after adapter exists and before reloadList, which clears chartAdapter. Seven bars
     * share the screen less 50dp. E.g. 1080 px at density 3 gives (1080 - 150) / 7 = 132 px per
     * bar.
     */
    public void setupChart() {
        int screenWidth = getScreenWidth();
        int width = (screenWidth - DensityUtils.dpToPx(IncomeTrainingActivity.this, 50)) / 7;
        // Tapping a bar opens the detail chart for that bar's timestamp.
        chartAdapter = new com.prirara.zixun.activity.myreward.ChartViewAdapter(this, width, timestamp -> openChartActivity(timestamp));
        adapter.setChartConfig(chartAdapter, new RecyclerViewChart.ChartLoader() {
            @Override
            public void onLoad(PullRefreshRecyclerView view) {
                // Only the first view passed in is kept; showChart uses it to turn further paging
                // on or off.
                if (pullRefreshView == null) {
                    pullRefreshView = view;
                }
                // 加载数据
                presenter.loadRanking(page, pageSize, time, dataType);
            }
        }, 0);
    }

    /**
     * Passes the tapped timestamp and the current tab so that the chart screen opens on the same
     * data set.
     */
    private void openChartActivity(long timestamp) {
        Intent intent = new Intent(IncomeTrainingActivity.this, IncomeTrainingChartActivity.class);
        intent.putExtra("itemType", itemType);
        intent.putExtra("timestamp", timestamp);
        intent.putExtra("dataType", dataType);
        startActivity(intent);
    }

    /**
     * Full width of the default display in pixels, read from its metrics.
     */
    public int getScreenWidth() {
        // 获取手机的宽
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Scroll distance over which the title bar goes from transparent to opaque; 0 means it has not
     * been measured yet.
     */
    private int titleScrollRange = 0;
    /**
     * Set to 1 while the collapsed title bar is partly or fully shown; updateTitleAlpha ignores
     * pull offsets then.
     */
    private int titleVisible = 0;
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onScrollDistance(int dy) {
            if (titleScrollRange == 0) {
                // Measured on the first scroll callback: the height of item 0 less the 44dp bar
                // and the status bar. E.g. a 700 px header, with 44dp at density 3 being 132 px
                // and a 72 px status bar, gives 496.
                titleScrollRange = RecyclerViewUtils.measureItemHeight(mRecyclerView, 0) - DensityUtils.dpToPx(IncomeTrainingActivity.this, 44) - StatusBarUtils.getStatusBarHeight(IncomeTrainingActivity.this);
            }
            // E.g. dy 248 with a range of 496 gives 0.5. The bar alpha becomes 127 and the top
            // controls 128, and setStatusBarLight(false) is used because only values above 0.5
            // switch it.
            float percent = Math.abs(dy) / ((float) titleScrollRange);

            if (percent > 1) {
                titleVisible = 1;
                mLeftButton1.setVisibility(View.VISIBLE);
                mTitleDown1.setVisibility(View.VISIBLE);
                mTitleDown2.setVisibility(View.VISIBLE);
                // Only the active tab's underline is toggled, so the inactive one keeps the
                // INVISIBLE state set by updateTabStyle.
                if (dataType == 1) {
                    mLineDown1.setVisibility(View.VISIBLE);
                } else {
                    mLineDown2.setVisibility(View.VISIBLE);
                }
                mRightButton1.setVisibility(View.VISIBLE);
                mTitleBar.getBackground().mutate().setAlpha(255);
                int alpha = 255;
                setFadeAlpha(alpha);
            } else if (percent > 0) {
                mLeftButton1.setVisibility(View.VISIBLE);
                mRightButton1.setVisibility(View.VISIBLE);
                mTitleDown1.setVisibility(View.VISIBLE);
                mTitleDown2.setVisibility(View.VISIBLE);
                if (dataType == 1) {
                    mLineDown1.setVisibility(View.VISIBLE);
                } else {
                    mLineDown2.setVisibility(View.VISIBLE);
                }
                if (percent > 0.5) {
                    setStatusBarLight(true);
                } else {
                    setStatusBarLight(false);
                }
                Drawable d = mTitleBar.getBackground().mutate();
                int alpha = (int) (255 * percent);
                d.setAlpha(alpha);
                setFadeAlpha(alpha);
                titleVisible = 1;
            } else {
                mLeftButton1.setVisibility(View.INVISIBLE);
                mTitleDown1.setVisibility(View.INVISIBLE);
                mTitleDown2.setVisibility(View.INVISIBLE);
                if (dataType == 1) {
                    mLineDown1.setVisibility(View.INVISIBLE);
                } else {
                    mLineDown2.setVisibility(View.INVISIBLE);
                }
                mRightButton1.setVisibility(View.INVISIBLE);
                mTitleBar.getBackground().mutate().setAlpha(0);
                int alpha = 0;
                setFadeAlpha(alpha);
                titleVisible = 0;
            }
        }
    };

    /**
     * Used for pull offsets: sets the expanded header's buttons, avatar, underlines and white tab
     * text directly to alpha.
     */
    public void setIconsAlpha(int alpha) {
        mLeftButton.setAlpha(alpha);
        mImage.setAlpha(alpha);
        mRightButton.setAlpha(alpha);
        mLineUp1.getBackground().setAlpha(alpha);
        mLineUp2.getBackground().setAlpha(alpha);
        mTitleUp1.setTextColor(Color.argb(alpha, 255, 255, 255));
        mTitleUp2.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    /**
     * Inverse of the title bar's alpha, so as the bar reaches 255 the expanded header's controls
     * reach 0. Unlike setIconsAlpha, it leaves mImage unchanged.
     */
    public void setFadeAlpha(int alpha) {
        int newAlpha = 255 - alpha;
        mLeftButton.setAlpha(newAlpha);
        mRightButton.setAlpha(newAlpha);
        mLineUp1.getBackground().setAlpha(newAlpha);
        mLineUp2.getBackground().setAlpha(newAlpha);
        mTitleUp1.setTextColor(Color.argb(newAlpha, 255, 255, 255));
        mTitleUp2.setTextColor(Color.argb(newAlpha, 255, 255, 255));
    }

    public void setupRecycler() {
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The item at layout position 1 is given a negative 34dp top offset, so it overlaps
                // the bottom of the item above.
                int position = parent.getChildLayoutPosition(view);
                if (position == 1) {
                    outRect.top = -DensityUtils.dpToPx(IncomeTrainingActivity.this, 34);
                }
            }
        });

        // For any other itemType, no rows are added and nothing is requested here; the list stays
        // empty until a refresh calls reloadList.
        if (itemType == 1) {
            loadTrainingCost();
        }
    }


    /**
     * Adds the same rows and sends the same three requests as reloadList, but does not clear the
     * adapters or reset page; it is called once from setupRecycler, on an empty list.
     */
    public void loadTrainingCost() {

        if (DateUtils.isCurrentMonth(time)) {
            adapter.addDetailItem("0", "本月培训费用(元)", "0", "近7日培训费用(元)", "0", dateLabel + "培训费用(元)");

        } else {
            adapter.addPairItem("0", DateUtils.format(time, "yyyy年MM月") + "培训费用(元)");
        }

        adapter.addChartItem();
        adapter.addTextItem("排行榜");

        presenter.loadSalaryDetail(time, dataType);
        presenter.loadRanking(page, pageSize, time, dataType);
        presenter.loadSalaryDialog(time, dataType);

    }

    @Override
    public void showCultivateTotal(CultivateTotalBean bean) {
        // A null bean or null data leaves the header at its placeholder values.
        if (bean == null) {
            return;
        }
        if (bean.getData() == null) {
            return;
        }

        // Uses the same month test as the row builders, so the update matches the row that was
        // added: three figures for the current month, one figure otherwise.
        if (DateUtils.isCurrentMonth(time)) {
            adapter.updateFirstItemDetail(MoneyUtils.format(bean.getTotal()), "本月培训费用(元)",
                    MoneyUtils.format(bean.getLast7()), "近7日培训费用(元)",
                    MoneyUtils.format(bean.getLast1()), dateLabel + "培训费用(元)");
        } else {
            adapter.updateFirstItemName(MoneyUtils.format(bean.getTotal()), DateUtils.format(time, "yyyy年MM月") + "培训费用(元)");
        }
    }


    @Override
    public void showChart(ServiceConstsChartBean bean) {
        // Ends the pull-to-refresh indicator on any chart result.
        mRefresh.finishRefresh();
        // The scale maximum is taken only from the first page, so later pages share that scale.
        if (page == 1) {
            chartAdapter.setMaxValue(bean.getMax());
        }

        int size = bean.getList().size();

        if (size != 0) {
            for (int i = 0; i < size; i++) {
                chartAdapter.addItem(
                        0,
                        bean.getList().get(i).getValue(),
                        bean.getList().get(i).getDate(),
                        0);
            }
        }

        // A full page means more points may follow, so page advances and pulling the chart calls
        // onLoad again. E.g. 7 points move page from 1 to 2, while 4 or 0 points turn pulling off
        // and page stays the same.
        if (pageSize == size && size != 0) {
            page++;
            if (pullRefreshView != null) {
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.refreshComplete();
            }
        } else {
            if (pullRefreshView != null) {
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.refreshComplete();
            }
        }
    }

    @Override
    public void showRanking(ServiceConstsRankingBean bean) {
        mRefresh.finishRefresh();
        int size = bean.getList().size();

        if (size > 0) {
            // At most 5 rows are shown, ranked from 1, though pageSize 7 is requested. A "more"
            // row follows them. An empty list gets the addNoDataItem row instead.
            for (int i = 0; i < size && i < 5; i++) {
                // Rows are appended after the title row added earlier; the rank is the position in
                // the returned list.
                adapter.addRankingItemWithRank(i + 1, bean.getList().get(i), itemType, time, dataType);
            }
            adapter.addMoreItemWithCount(itemType, time, dataType);
        } else {
            adapter.addNoDataItem();
        }
    }

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void dismissProgress() {
        // Stops the pull-to-refresh indicator without changing the list.
        mRefresh.finishRefresh();
    }

    private IncomeDialog incomeDialog;

    @Override
    public void showDialog(DialogDataBean bean) {
        // A new dialog is built on each call, and the field holds only the latest one.
        incomeDialog = new IncomeDialog(IncomeTrainingActivity.this);
        incomeDialog.setTime(time);
        incomeDialog.setAmount(bean.getRewardAmout());
        incomeDialog.setTip(bean.getRewardProgress());
        incomeDialog.setContent(bean.getRewardRule());
        incomeDialog.show();
    }
}
