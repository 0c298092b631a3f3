/*
 * Shows one month's reward page as rows of a single RecyclerView: a header summary, a sales
 * figure, a bar chart that pages backward seven bars at a time, and a top-five ranking. initView
 * reads the intent extras, builds the row sequence and asks the presenter for top, chart and
 * ranking data. The presenter answers through the show* callbacks, which fill the rows built
 * earlier. Pull-to-refresh runs reloadAll, which rebuilds the same rows and reissues the three
 * requests. Scrolling fades in a white title bar over the header, and pulling at the top fades the
 * back button.
 */
package com.prirara.zixun.activity.myreward;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.ChartDetailsActivity;
import com.prirara.zixun.activity.myreward.item.RewardWhyDialog;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.service_consts.ChartItem;
import com.prirara.zixun.bean.service_consts.RankingItem;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.statusbar.StatusBarUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

@LayoutId(layoutId = R.layout.activity_reward)
public class RewardActivity extends BaseActivity implements RewardTopContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.left_button1)
    ImageView mLeft1;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.right_button1)
    ImageView mRightButton1;
    RewardTopContract.Presenter mPresenter;
    private RewardAdapter mAdapter;
    private long mTime;
    private int mPageType;
    private ChartViewAdapter mChartAdapter;
    private PullRefreshRecyclerView mPullRefresh;
    /**
     * Next chart page to request. It starts at 1, reloadAll resets it, and showChart advances it
     * only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * Seven bars per page, matching the seven columns per screen width set up in
     * setupChartAdapter.
     */
    private int mPageSize = 7;
    private int mItemType = 4;
    /**
     * Scroll distance at which the title bar becomes fully opaque; 0 means it has not been
     * measured yet.
     */
    private int mTitleBarThreshold = 0;
    private int mScrollState = 0;//0是顶部位置，1是有向下滑动过的了

    EndlessScrollListener mScrollListener = new EndlessScrollListener() {
        @Override
        public void onScrollDistance(int distance) {
            // Measured on the first scroll event, once the first row is laid out: that row's
            // height minus the 44dp bar and the status bar. A 600px row, a 132px bar and a 72px
            // status bar give a threshold of 396px.
            if (mTitleBarThreshold == 0) {
                mTitleBarThreshold = RecyclerViewUtils.measureItemHeight(mRecyclerView, 0) -
                        DensityUtils.dpToPx(RewardActivity.this, 44f) -
                        StatusBarUtils.getStatusBarHeight(RewardActivity.this);
            }
            // Scrolling 198px against 396px gives 0.5, so the background and title alpha become
            // 127. The status bar is not switched to light yet, because that check is strictly
            // above 0.5.
            float percent = Math.abs(distance) / ((float) mTitleBarThreshold);
            if (percent > 1) {
                mScrollState = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mRightButton1.setVisibility(View.INVISIBLE);
                mTitleBar.getBackground().mutate().setAlpha(255);
                setTitleAlpha(255);
            } else if (percent > 0) {
                mLeft1.setVisibility(View.VISIBLE);
                mRightButton1.setVisibility(View.INVISIBLE);
                setStatusBarLight(percent > 0.5);
                Drawable drawable = mTitleBar.getBackground().mutate();
                int alpha = (int) (percent * 255f);
                drawable.setAlpha(alpha);
                setTitleAlpha(alpha);
                mScrollState = 1;
            } else {
                mLeft1.setVisibility(View.GONE);
                mRightButton1.setVisibility(View.GONE);
                mTitleBar.getBackground().mutate().setAlpha(0);
                setTitleAlpha(0);
                mScrollState = 0;
            }
        }
    };

    @Override
    public void initView() {
        mPageType = getIntent().getIntExtra("pageType", 0);
        mItemType = getIntent().getIntExtra("itemType", 4);
        mTime = getIntent().getLongExtra("time",0);
        mLeft.setImageResource(R.mipmap.icon_back_white);
        setStatusBarLight(false);
        mTitle.setTextColor(Color.argb(0, 0, 0, 0));
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // views sharing the same background.
        mTitleBar.getBackground().mutate().setAlpha(0);
        mPresenter = new RewardTopPresenter(this, this);
        // The adapter calls back with the chart's pull-refresh view when it needs more bars; see
        // setupRecyclerView.
        mAdapter = new RewardAdapter(this, pullRefresh -> setupRecyclerView(pullRefresh), mPageType, mItemType);
        mRefresh.setOnRefreshListener(() -> reloadAll());
        mRefresh.setOnPullListener(distance -> updateTitleAlpha(distance));
        //设置标题
        if (mItemType == 10) {
            mTitle.setText(DateUtils.format(mTime, "yyyy年MM月")+"心选商品社群奖励");
        } else {
            mTitle.setText(DateUtils.format(mTime, "yyyy年MM月") +
                    ((UserUtils.getUserType() == 0) ? "ODM商品奖励" : "佳人计划"));
        }
        // This must run after mAdapter is created, because it hands the chart adapter to it.
        setupChartAdapter();
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(mScrollListener);
        // For user type 0, months before a fixed cutoff timestamp get the older header; later
        // months get addHeader4 for item type 10 and addHeader2 otherwise. Other user types get
        // addHeader3. reloadAll repeats this exact sequence.
        if (UserUtils.getUserType() == 0) {
            if (mTime < 1564588800000L) {
                //此时间点之前还用以前的头部
                mAdapter.addHeader(mTime);
            } else {
                if (mItemType == 10) {
                    mAdapter.addHeader4(mTime);
                } else {
                    mAdapter.addHeader2(mTime);
                }
            }
        } else {
            mAdapter.addHeader3(mTime);
        }
        //设置标题
        String title;
        if (mItemType == 4 && DateUtils.isBefore(mTime, "2021-05-01")) {
            title = "社群净销售额";
        } else {
            title = "社群心选净销售额";
        }
        // Rows are added in display order. The show* callbacks later update these rows, except
        // showRanking, which appends its rows after the second title.
        mAdapter.addTitle((UserUtils.getUserType() == 0) ? title : "社群佳人计划净销售额");
        mAdapter.addSale();
        mAdapter.addChart();
        mAdapter.addTitle("排行榜");
        mPresenter.loadTop(mItemType,mTime);
        mPresenter.loadChart(mItemType,mTime, mPage, mPageSize);
        mPresenter.loadRanking(mItemType,mTime);
        AnalyticsUtils.reportUserEvent(this,"income_baopinjiangli");
    }

    /**
     * Keeps the first pull-refresh view it is given and requests the chart page at the current
     * mPage, which showChart advanced after the previous full page.
     */
    private void setupRecyclerView(PullRefreshRecyclerView pullRefresh) {
        if (mPullRefresh == null) {
            mPullRefresh = pullRefresh;
        }
        mPresenter.loadChart(mItemType,mTime, mPage, mPageSize);
    }

    /**
     * Clearing the chart adapter also resets its selection, so the reloaded batch triggers one
     * auto-select report again.
     */
    private void reloadAll() {
        mPage = 1;
        mAdapter.clearItems();
        mChartAdapter.clearItems();
        if (UserUtils.getUserType() == 0) {
            if (mTime < 1564588800000L) {
                //此时间点之前还用以前的头部
                mAdapter.addHeader(mTime);
            } else {
                if (mItemType == 10) {
                    mAdapter.addHeader4(mTime);
                } else {
                    mAdapter.addHeader2(mTime);
                }
            }
        } else {
            mAdapter.addHeader3(mTime);
        }
        //设置标题
        String title;
        if (mItemType == 4 && DateUtils.isBefore(mTime, "2021-05-01")) {
            title = "社群净销售额";
        } else {
            title = "社群心选净销售额";
        }
        mAdapter.addTitle((UserUtils.getUserType() == 0) ? title : "社群佳人计划净销售额");
        mAdapter.addSale();
        mAdapter.addChart();
        mAdapter.addTitle("排行榜");
        mPresenter.loadTop(mItemType, mTime);
        mPresenter.loadChart(mItemType, mTime, mPage, mPageSize);
        mPresenter.loadRanking(mItemType, mTime);
    }

    /**
     * Pulling at the top of the list fades the back button: a 50px pull gives 0.5 and alpha 128,
     * past 60px the status bar turns light, and past 100px the button is invisible. The gesture is
     * ignored once the list has been scrolled.
     */
    private void updateTitleAlpha(int distance) {
        if (mScrollState != 0) {
            return;
        }
        distance = Math.abs(distance);
        if (distance > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }
        float percent = distance / 100f;
        if (percent > 1) {
            setLeftAlpha(0);
        } else if (percent > 0) {
            setLeftAlpha(255 - (int) (percent * 255f));
        } else {
            setLeftAlpha(255);
        }
    }

    /**
     * The back button fades out as the title fades in; at 255 the button is transparent and the
     * title is solid black.
     */
    public void setTitleAlpha(int alpha) {
        mLeft.setAlpha(255 - alpha);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
    }

    public void setLeftAlpha(int alpha) {
        mLeft.setAlpha(alpha);
        mTitle.setVisibility(View.INVISIBLE);
    }

    public void setupChartAdapter() {
        // Screen width minus 50dp is split into seven columns by integer division: 1080px minus
        // 150px at density 3 leaves 930, so each bar is 132px wide.
        int width = (getScreenWidth() - DensityUtils.dpToPx(this, 50f)) / 7;
        mChartAdapter = new ChartViewAdapter(this, width, date -> openChartDetails(date));
        mAdapter.setChartAdapter(mChartAdapter, 0);
    }

    private void openChartDetails(long timestamp) {
        Intent intent = new Intent(this, ChartDetailsActivity.class);
        intent.putExtra("itemType", mItemType);
        intent.putExtra("timestamp", timestamp);
        startActivity(intent);
    }

    public int getScreenWidth() {
        WindowManager wm = this.getWindowManager();
        //得到屏幕的宽
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @OnClick({R.id.left_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showTop(RewardTopBean result) {
        mAdapter.updateHeader(result);
        if (UserUtils.getUserType() == 0) {
            if (mItemType == 10) {
                mAdapter.updateSale(result.getXinxuanSales().getValue(), mTime);
            }else {
                mAdapter.updateSale(result.getOdmSales().getValue(), mTime);
            }
        } else {
            mAdapter.updateSale(result.getData().getSalesPrice().getValue(), mTime);
        }
    }

    @Override
    public void showChart(ServiceConstsChartBean result) {
        mRefresh.finishRefresh();
        // The maximum comes only from the first page. Bars of older pages scale against it, and
        // toBarHeight clamps larger values to full height.
        if (mPage == 1) {
            mChartAdapter.setMaxValue(result.getMax());
        }
        int size = result.getList().size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                ChartItem item = result.getList().get(i);
                // Each bar goes to index 0, so older pages land left of newer ones and each page's
                // list appears reversed. addItem shifts the selection so the same bar stays
                // highlighted.
                mChartAdapter.addItem(0, item.getValue(), item.getDate(), 0);
            }
        }
        // A full page of seven means more may exist, so the page advances and pulling for more
        // stays enabled. A short or empty page turns pulling off.
        if (mPageSize == size && size != 0) {
            mPage++;
            if (mPullRefresh != null) {
                mPullRefresh.setPullToRefreshEnabled(true);
                mPullRefresh.refreshComplete();
            }
        } else {
            if (mPullRefresh != null) {
                mPullRefresh.setPullToRefreshEnabled(false);
                mPullRefresh.refreshComplete();
            }
        }
    }

    @Override
    public void showRanking(ServiceConstsRankingBean result) {
        mRefresh.finishRefresh();
        int size = result.getList().size();
        if (size > 0) {
            // Shows at most five entries, ranked from 1, followed by a row leading to the full
            // list. An empty list shows a no-data row instead.
            for (int i = 0; i < size && i < 5; i++) {
                RankingItem item = result.getList().get(i);
                mAdapter.addRankingItem(i + 1, item, mItemType, mTime);
            }
            mAdapter.addMoreItem(mItemType, mTime);
        } else {
            mAdapter.addNoData();
        }
    }

    @Override
    public void showTopByTime(RewardTopBean result) {
        if (mItemType == 10) {
            mAdapter.updateHeader4(result);
        } else {
            mAdapter.updateHeader2(result);
        }
        if (UserUtils.getUserType() == 0) {
            if (mItemType == 10) {
                mAdapter.updateSale(result.getXinxuanSales().getValue(), mTime);
            } else {
                mAdapter.updateSale(result.getOdmSales().getValue(), mTime);
            }
        } else {
            mAdapter.updateSale(result.getData().getSalesPrice().getValue(), mTime);
        }
    }

    @Override
    public void showTopByUser(RewardTopBean result) {
        mAdapter.updateHeader3(result);
        mAdapter.updateSale(result.getJiarenSales().getValue(), mTime);
    }

    @Override
    public void showError(int code, String error) {

    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }

    /**
     * Copies the four labels and the month timestamp into a new dialog, then shows it.
     */
    public void showWhyDialog(String amountLabel, String rateText, String salesText, String baseLabel, long time) {
        RewardWhyDialog dialog = new RewardWhyDialog(this);
        dialog.setAmountLabel(amountLabel);
        dialog.setRateText(rateText);
        dialog.setSalesText(salesText);
        dialog.setBaseLabel(baseLabel);
        dialog.setDate(time);
        dialog.show();
    }
}
