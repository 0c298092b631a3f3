/*
 * Shows a ranked list and a chart for the `pageType` taken from the launching intent. Loading is
 * handed to a presenter created with this activity as its view, and results come back through
 * `showTop`, `showGrandList` and `finishRefresh`. `initView` and `reload` build the same item
 * sequence (top, chart, then list rows) and then make the same three presenter requests. Two
 * scroll sources drive the title bar. Pull-down offsets from `mRefresh` fade the header title, but
 * only while `titleState` is 0. List scrolling fades in a white bar with a second title, and sets
 * `titleState` to 1 while the list is scrolled.
 */
package com.prirara.zixun.activity.service_index_detail;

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
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.grand.GrandList;
import com.prirara.zixun.bean.grand.GrandTotalChart;
import com.prirara.zixun.bean.svm_index.SvmTop;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.statusbar.StatusBarUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

/**
 * The layout comes from the `LayoutId` annotation, and `BaseActivity` calls `initView` once views
 * are bound.
 */
@LayoutId(layoutId = R.layout.activity_service_index_sale)
public class ServiceIndexSaleActivity extends BaseActivity implements ServiceIndexContract.ServiceIndexView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.left_button1)
    ImageView mLeft1;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title1)
    TextView mTitle1;
    private ServiceIndexContract.ServiceIndexPresenter presenter;
    private ServiceIndexAdapter adapter;
    private ServiceChartAdapter chartAdapter;
    private PullRefreshRecyclerView pullRefreshView;
    private int pageType;
    /**
     * Zero means not yet measured. The first scroll event sets it to the first item's height minus
     * a 44dp bar minus the status bar height.
     */
    private int scrollThreshold = 0;
    /**
     * 0 while the list sits at its top, 1 once it has scrolled. A non-zero value makes
     * `updateTitleOnScroll` ignore pull offsets, so the two fades do not fight.
     */
    private int titleState = 0;

    @Override
    public void initView() {
        pageType = getIntent().getIntExtra("pageType", 0);
        presenter = new ServiceIndexPresenterImpl(this, this);
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mImage);
        setStatusBarLight(false);
        mRefresh.setOnRefreshListener(()-> reload());
        mRefresh.setOnScrollOffsetListener((dy)-> updateTitleOnScroll(dy));

        pageType = getIntent().getIntExtra("pageType", 0);
        mTitle.setText(presenter.getTitle(pageType));
        mTitle1.setText(presenter.getTitle(pageType));

        // The adapter must exist before `setupChartAdapter`, which attaches the chart adapter to
        // it.
        adapter = new ServiceIndexAdapter(this, pageType, listener);
        setupChartAdapter();
        adapter.setLoadMoreEnabled(true);
        setupLinearList(mRecyclerView);
        setBackground(mTitleBar);
        // The white background starts fully transparent so the header shows through. `mutate`
        // gives this view its own drawable state before the alpha is changed.
        mTitleBar.getBackground().mutate().setAlpha(0);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // the second item is pulled up to overlap the header
                if (parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = - DensityUtils.dip2px(ServiceIndexSaleActivity.this, 22.0F);
                }
            }
        });
        mRecyclerView.addOnScrollListener(loadMoreListener);

        // Item order matters for the decoration above, which shifts adapter position 1 (the chart
        // item).
        adapter.addTopItem(pageType);
        adapter.addChartItem();
        presenter.selectTab(pageType);
        presenter.loadRank(pageType, page, pageSize);
        presenter.loadChart(pageType, chartPage, chartPageSize);

        // For i = 0 only a list row is added, and each later pass adds a footer first. That gives
        // 10 rows and 9 footers, so 21 items with the top and chart items.
        for (int i = 0; i < 10; i++) {
            if (i != 0) adapter.addFooter();
            adapter.addListItem(pageType);
        }
    }

    /**
     * Resets both counters to 1 before requesting, so `showGrandList` treats the reply as a first
     * page and re-seeds the chart maximum and padding.
     */
    private void reload() {
        page = 1;
        chartPage = 1;
        adapter.clearItems();
        chartAdapter.clearItems();
        adapter.addTopItem(pageType);
        adapter.addChartItem();
        for (int i = 0; i < 10; i++) {
            if (i != 0) adapter.addFooter();
            adapter.addListItem(pageType);
        }
        presenter.selectTab(pageType);
        presenter.loadRank(pageType, page, pageSize);
        presenter.loadChart(pageType, chartPage, chartPageSize);
    }

    /**
     * The first page is padded to this many bars, and `setupChartAdapter` sizes each bar as one
     * seventh of the usable width.
     */
    private int pageSize = 7;
    private int chartPageSize = 7;
    private int page = 1;
    private int chartPage = 1;
    /**
     * The adapter calls `onRefresh` with its own pull view. The first one is kept so
     * `showGrandList` can end its loading state, and the next rank page is requested with the
     * current `page`.
     */
    private ServiceIndexAdapter.ServiceIndexListener listener = new ServiceIndexAdapter.ServiceIndexListener() {
        @Override
        public void onRefresh(PullRefreshRecyclerView refreshView) {
            if (pullRefreshView == null) {
                pullRefreshView = refreshView;
            }
            presenter.loadRank(pageType, page, pageSize);
        }

        @Override
        public void onDateSelected(String date) {

        }
    };

    /**
     * Example: dy = -80 gives abs 80 > 60, so the status bar turns light. Then v = 0.8 and alpha =
     * 255 - 204 = 51. With dy = 150, v = 1.5 and the title hides; with dy = 0 it is fully opaque.
     */
    private void updateTitleOnScroll(int dy) {
        if (titleState != 0) {
            return;
        }
        int abs = Math.abs(dy);
        if (abs > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }
        float v = abs / 100.f;
        if (v > 1) {
            setTitleAlpha(0);
        } else if (v > 0) {
            setTitleAlpha(255 - (int) (v * 255));
        } else {
            setTitleAlpha(255);
        }
    }
    /**
     * 滚动渐变监听
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        // Example with a threshold of 400: dy = 200 gives v = 0.5, so the bar alpha is 127 and the
        // status bar stays dark, because 0.5 is not above 0.5. dy = 500 gives v = 1.25, which
        // clamps to a fully white bar. Any v of 0 or less hides the second title and returns
        // `titleState` to 0.
        @Override
        public void onScrollDistance(int dy) {
            if (scrollThreshold == 0) {
                scrollThreshold = RecyclerViewUtils.measureItemHeight(mRecyclerView, 0)
                        - DensityUtils.dip2px(ServiceIndexSaleActivity.this, 44.0F)
                        - StatusBarUtils.getStatusBarHeight(ServiceIndexSaleActivity.this);
            }
            float abs = Math.abs(dy);
            float v = abs / scrollThreshold;
            if (v > 1.0f) {
                titleState = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mTitle1.setVisibility(View.VISIBLE);
                // The inverted title gets the opposite alpha, so `mLeft` and `mTitle` fade out as
                // the bar fills in.
                updateInvertedTitle(255);
                mTitleBar.getBackground().mutate().setAlpha(255);
            } else if (v > 0) {
                titleState = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mTitle1.setVisibility(View.VISIBLE);
                setStatusBarLight(v > 0.5);
                Drawable drawable = mTitleBar.getBackground().mutate();
                drawable.setAlpha((int) (255 * v));
                updateInvertedTitle((int) (255 * v));
            } else {
                mLeft1.setVisibility(View.GONE);
                mTitle1.setVisibility(View.GONE);
                mTitleBar.getBackground().mutate().setAlpha(0);
                updateInvertedTitle(0);
                titleState = 0;
            }
        }

        @Override
        public void onLoadMore() {
            // Page 1 of the chart is requested by `initView` and `reload`, so this requests
            // further chart pages only once `chartPage` is above 1.
            if (chartPage > 1) {
                presenter.loadChart(pageType, chartPage, chartPageSize);
            }
        }
    };

    @OnClick(R.id.left_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                 onBackPressed();
                break;
        }
    }

    /**
     * Example: if the screen is 1080px wide and 50dp converts to 150px, each bar is (1080 - 150) /
     * 7 = 132px after integer division.
     */
    public void setupChartAdapter() {
        int maxWidth = getScreenWidth();
        int barWidth = (maxWidth - DensityUtils.dip2px(this, 50.0F)) / 7;
        chartAdapter = new ServiceChartAdapter(this, barWidth, pageType);
        adapter.setChartAdapter(chartAdapter);
    }

    /**
     * Returns the default display's full width in pixels.
     */
    public int getScreenWidth() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics2 = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics2);
        return metrics2.widthPixels;
    }

    /**
     * Fades the back button, the avatar and the white title text together. The alpha runs from 0
     * to 255.
     */
    public void setTitleAlpha(int alpha) {
        mLeft.setAlpha(alpha);
        mImage.setAlpha(alpha);
        mTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    /**
     * Unlike `setTitleAlpha`, this leaves `mImage` alone and inverts the value. For example, 200
     * gives `mLeft` and `mTitle` an alpha of 55.
     */
    public void updateInvertedTitle(int alpha) {
        mLeft.setAlpha(255 - alpha);
        mTitle.setTextColor(Color.argb(255 - alpha, 255, 255, 255));
    }

    public void setBackground(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * The chart maximum is set only on page 1. Page 1 is always padded to `pageSize` bars: with 4
     * entries, 4 real bars are added, then 3 bars of 0.0 with time 0L. Later pages add exactly the
     * returned entries. A full page of 7 advances `page` and keeps pulling enabled; a shorter or
     * empty page turns pulling off. Until `onRefresh` has supplied a pull view, only the bars
     * change.
     */
    @Override
    public void showGrandList(GrandList grand) {
        if (page == 1) {
            chartAdapter.setMaxValue (grand.getMaxValue());
        }
        int count = grand.getList().size();
        if (count != 0) {
            if (page == 1) {
                for (int i = 0; i < pageSize; i ++) {
                    if (i <=count-1) {
                        GrandTotalChart chart = grand.getList().get(i);
                        chartAdapter.addBar(0, chart.getNetSalesPrice().getValue(),chart.getDatetime());
                    } else {
                        chartAdapter.addBar(0, 0.0, 0L);
                    }
                }
            } else {
                for (int i = 0; i < count; i++) {
                    GrandTotalChart chart = grand.getList().get(i);
                    chartAdapter.addBar(0, chart.getNetSalesPrice().getValue(), chart.getDatetime());
                }
            }
        }
        if (pageSize == count && count != 0) {
            page ++;
            if (pullRefreshView != null) {
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.finishLoading();
            }
        } else {
            if (pullRefreshView != null) {
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.finishLoading();
            }
        }
    }

    /**
     * Passes the top summary straight to the adapter's top item.
     */
    @Override
    public void showTop(SvmTop grand) {
        adapter.updateTop(grand);
    }

    @Override
    public void showError(int code, String errorMessage) {

    }

    /**
     * Ends the pull-to-refresh animation that `reload` runs under.
     */
    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

}
