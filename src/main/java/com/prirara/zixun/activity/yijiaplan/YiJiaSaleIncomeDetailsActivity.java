/*
 * Shows one event's sales income screen as rows of YiJiaSaleIncomeDetailsAdapter: a header with
 * the total, a bar chart of daily values and a ranking list. initView reads the event id, name and
 * time from the intent and builds the list adapter and the nested chart adapter. It then lays down
 * the fixed rows and asks the presenter for total, chart and ranking data, whose results return
 * through showTotal, showChart and showRanking. page and pageSize drive chart paging, which
 * advances only when a full page of seven arrives. Pulling to refresh resets page to 1 and
 * rebuilds everything from empty.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.myreward.StarAwardActivity;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaSaleIncomeChartItem;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.service_consts.ChartItem;
import com.prirara.zixun.bean.service_consts.RankingItem;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsTotalBean;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.BetterRecyclerView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

@LayoutId(layoutId = R.layout.activity_yijiasale_income)
public class YiJiaSaleIncomeDetailsActivity extends BaseActivity implements ServiceConstsContract.View2 {

    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    BetterRecyclerView mRecyclerView;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    private long eventTime;
    private String activityId;
    private String activityName;
    private int page = 1;
    /**
     * Chart page size; it matches the seven bars per screen width used in initChartAdapter.
     */
    private int pageSize = 7;
    ServiceConstsContract.Presenter presenter;
    YiJiaSaleIncomeDetailsAdapter adapter;
    /**
     * Pull view handed over on the chart's first load-more request; it stays null until then, so
     * showChart cannot toggle it before that.
     */
    private PullRefreshRecyclerView pullRecyclerView;
    private YiJiaSaleIncomeChartAdapter chartAdapter;

    @Override
    public void initView() {
        presenter = new ServiceConstsPresenter(this, this);
        // A missing time extra falls back to 0.
        eventTime = getIntent().getLongExtra("time", 0L);
        activityId = getIntent().getStringExtra("activityId");
        activityName = getIntent().getStringExtra("activityName");
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mImage);
        setStatusBarLight(false);
        // The adapter must exist before initChartAdapter hands it the chart adapter and before
        // addRowsAndLoad fills it.
        adapter = new YiJiaSaleIncomeDetailsAdapter(this, activityId, activityName);
        mRefresh.setOnRefreshListener(() -> {
            refreshData();
        });
        setTitleText(activityName);
        initChartAdapter();
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        addRowsAndLoad();
    }

    /**
     * Both adapters are cleared before the rows are rebuilt; otherwise the bars and rankings from
     * the previous load would remain alongside the new ones.
     */
    private void refreshData() {
        page = 1;
        adapter.clearItems();
        chartAdapter.clearItems();
        adapter.addHeader("0");
        adapter.addTitle("每日销售奖励");
        adapter.addChart();
        adapter.addTitle("排行榜");
        presenter.loadTotal(activityId, eventTime);
        presenter.loadChart(activityId, eventTime, page, pageSize);
        presenter.loadRanking(activityId, eventTime);
    }

    private void setTitleText(String text) {
        mTitle.setText(text);
        mTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle.setSingleLine(true);
        mTitle.setSelected(true);
        mTitle.setFocusable(true);
        mTitle.setFocusableInTouchMode(true);
    }

    public void initChartAdapter() {
        int width = getScreenWidth();
        float edge = 50.0F;
        int sidePadding = DensityUtils.dip2px(this, edge);
        int count = 7;
        // Worked example: on a 1080 px screen where 50 dp is 150 px, each bar gets (1080 - 150) /
        // 7 = 132 px, with integer division dropping any remainder.
        int barWidth = (width - sidePadding) / count;
        chartAdapter = new YiJiaSaleIncomeChartAdapter(this, barWidth, id -> {
            openStarAward(id);
        });
        adapter.setChartBinding(chartAdapter, new YiJiaSaleIncomeChartItem.OnRefreshRequestListener() {
            @Override
            public void onRefreshRequested(PullRefreshRecyclerView recyclerView) {
                // Only the first recycler view passed in is kept.
                if (pullRecyclerView == null) {
                    pullRecyclerView = recyclerView;
                }
                // Loads the next chart page with the current page number, which showChart advances
                // after each full page.
                presenter.loadChart(activityId, eventTime, page, pageSize);
            }
        }, 0);
    }

    private void openStarAward(long id) {
        Intent intent = new Intent(this, StarAwardActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("timestamp", id);
        intent.putExtra("itemType", 9);
        startActivity(intent);
    }

    public int getScreenWidth() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Row order matters: header, chart title, chart, then ranking title; ranking rows from
     * showRanking are appended after these.
     */
    public void addRowsAndLoad() {
        adapter.addHeader("0");
        adapter.addTitle("每日销售奖励");
        adapter.addChart();
        adapter.addTitle("排行榜");
        presenter.loadTotal(activityId, eventTime);
        presenter.loadChart(activityId, eventTime, page, pageSize);
        presenter.loadRanking(activityId, eventTime);
    }

    @Override
    public void showTotal(ServiceConstsTotalBean bean) {
        adapter.updateHeader(MoneyUtils.formatMoney(bean.getTotal()));
    }

    @Override
    public void showChart(ServiceConstsChartBean bean) {
        mRefresh.finishRefresh();
        // The scale is taken from the first page only; toBarHeight draws bars from later pages
        // that exceed that max at full height.
        if (page == 1) {
            chartAdapter.setMax(bean.getMax());
        }
        int size = bean.getList().size();
        if (size != 0) {
            // 逐条插到最前面
            for (int i = 0; i < size; i++) {
                double value = ((ChartItem) bean.getList().get(i)).getValue();
                long date = ((ChartItem) bean.getList().get(i)).getDate();
                chartAdapter.addBar(0, value, date);
            }
        }
        // Exactly seven items means more may follow, so page advances and pull stays on; a shorter
        // or empty page turns pull off.
        if (pageSize == size && size != 0) {
            page++;
            if (pullRecyclerView != null) {
                pullRecyclerView.setPullToRefreshEnabled(true);
                pullRecyclerView.onRefreshComplete();
            }
        } else {
            if (pullRecyclerView != null) {
                pullRecyclerView.setPullToRefreshEnabled(false);
                pullRecyclerView.onRefreshComplete();
            }
        }
    }

    @Override
    public void showRanking(ServiceConstsRankingBean bean) {
        mRefresh.finishRefresh();
        int count = 5;
        int size = bean.getList().size();
        if (size > 0) {
            // Shows at most five entries, ranked from 1, followed by a more row; an empty list
            // gets a no-data row instead.
            for (int i = 0; i < size && i < count; i++) {
                adapter.addRanking(i + 1, (RankingItem) bean.getList().get(i), 9, eventTime);
            }
            adapter.addMore(9, eventTime);
        } else {
            adapter.addNoData();
        }
    }

    @Override
    public void showError(int i, String message, int errorCode) {
        showMessage(message);
    }

    @Override
    public void onRefreshFinished(int i) {
        mRefresh.finishRefresh();
    }

    @OnClick({R.id.left_button, R.id.right_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right_button:
                // Opens the event detail screen for the same event, passing isShowIncome as false.
                Intent intent = new Intent(this, YiJiaPlanEventDetailActivity.class);
                intent.putExtra("activityId", activityId);
                intent.putExtra("activityName", activityName);
                intent.putExtra("isShowIncome", false);
                startActivity(intent);
                break;
        }
    }
}
