/*
 * Shows this month's new shop owners as a month summary row, a seven-day bar chart of counts and a
 * paged list of daily rows. The load, refresh and paging flow matches the ordinary-sales fragment,
 * but it talks to IndexDetailPresenter through IndexRefreshContract and sizes bars in sevenths of
 * the width. Bar and row taps go to ShopAndInviteActivity with page type 2. onItemRefresh instead
 * opens TrainingActivity, stamped with the current time.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.ChartMainAdapter;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.MonthItemBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

@LayoutId(layoutId = R.layout.fragment_pull) public class ThisTimeShopFragment extends BaseFragment
    implements IndexRefreshContract.View2 {

  @BindView(R.id.refresh) NestedRefreshLayout mRefresh;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

  IndexRefreshContract.Presenter presenter;
  private GoodsSaleAdapter adapter;
  private ChartMainAdapter chartAdapter;
  private MonthItemBean monthlySale = new MonthItemBean();
  /**
   * The chart uses dayPage and dayPageSize (7); the daily list uses detailPage and detailPageSize
   * (40). Both pages reset to 1 on pull-to-refresh, and only onPageLoaded advances detailPage.
   */
  private int dayPageSize = 7;
  private int detailPageSize = 40;
  private int dayPage = 1, detailPage = 1;
  private PullRefreshRecyclerView refreshRecycler;

  public static ThisTimeShopFragment newInstance() {
    Bundle args = new Bundle();
    ThisTimeShopFragment fragment = new ThisTimeShopFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void initViews() {
    AnalyticsUtils.reportUserEvent(getContext(), "new_shop_Time");
    presenter = new IndexDetailPresenter(this, getContext());

    adapter = new GoodsSaleAdapter(getContext(), refreshListener, itemListener, 2);
    // This runs after the adapter exists, because setupChart registers the chart adapter on it.
    setupChart();
    adapter.setLoadMoreEnabled(true);
    adapter.setFootThreshold(4);
    mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Paging resets and both adapters are emptied before the header rows are re-added, so new
        // rows keep the first load's order.
        dayPage = 1;
        detailPage = 1;
        adapter.clearItems();
        chartAdapter.clearItems();
        updateHeader();
        presenter.loadIndexMore(dayPage, dayPageSize);
        presenter.loadIndex(detailPage, detailPageSize);
      }
    });

    setLinearLayout(mRecyclerView);
    mRecyclerView.setAdapter(adapter);
    // 注册分页加载的滚动监听
    mRecyclerView.addOnScrollListener(scrollListener);
    // Header rows go in before any request, so daily rows from showMoreIndex append below them.
    updateHeader();
    presenter.loadIndexMore(dayPage, dayPageSize);
    presenter.loadIndex(detailPage, detailPageSize);
  }

  /**
   * The training row is stamped with the current time and starts from the last received
   * monthlySale. The chart header reads 0人 until showIndex sets the total count.
   */
  public void updateHeader() {
    adapter.addAllSaleHeader("本月", null, null);
    adapter.addTrainingRow(monthlySale, System.currentTimeMillis());
    adapter.addChartHeaderWithLog("近7日", "新增店主", "0人");
    adapter.addChartRow();
    adapter.addAllSaleHeader("本月每日", null, null);
  }

  /**
   * Splits the width (screen minus 50dp) evenly into seven bars with no left margin. For example,
   * a 1080 px screen with 50dp as 150 px gives 930 / 7 = 132 px per bar.
   */
  public void setupChart() {
    int screenWidth = getScreenWidth();
    int customWidth = screenWidth - DensityUtils.dip2px(getContext(), 50.0F);
    final int pillarW = customWidth/7;
    chartAdapter = new ChartMainAdapter(getContext(), pillarW, 2);
    chartAdapter.setBarClickListener(barClickListener);
    adapter.setChartAdapter(chartAdapter, 0);
  }

  public int getScreenWidth() {
    if (getActivity() == null) {
      return 0;
    }
    WindowManager manager = getActivity().getWindowManager();
    DisplayMetrics outMetrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  ChartMainAdapter.OnBarClickListener barClickListener = new ChartMainAdapter.OnBarClickListener() {
    @Override public void onBarClick(int position, long timeStamp) {
      Intent intent = new Intent(getContext(), ShopAndInviteActivity.class);
      IntentData intentData = new IntentData();
      intentData.setPageType(2);
      intentData.setFrom(1);
      intentData.setTime(timeStamp);
      intent.putExtra("intentData", intentData);
      startActivity(intent);
    }
  };

  /**
   * Uses count fields (maximum count, per-day JX sales count, total count) rather than amounts.
   * After adding bars it disables pull-to-refresh on the chart list and ends its loading; the
   * ordinary-sales fragment does this in showEmpty instead.
   */
  @Override public void showIndex(IndexBean data) {
    if (dayPage == 1) {
      chartAdapter.clearItems();
    }
    if (dayPage == 1) {
      chartAdapter.clearItems();
    }
    chartAdapter.setMaxValue(data.getMaxCount());
    for (int i = 0; i < data.getDailySales().size(); i++) {
      chartAdapter.addBar(0, data.getDailySales().get(i).getJxSalesCount(), data.getDailySales().get(i).getTimeStamp(),
          2);
    }
    if (refreshRecycler != null) {
      refreshRecycler.setPullToRefreshEnabled(false);
      refreshRecycler.finishLoading();
    }
    adapter.updateChartHeader("近7日", "新增店主", data.getTotalCount() + "人");
  }

  /**
   * Stops the spinner and drops the footer, then refreshes the training row with the new month
   * summary. An empty first page shows empty icon 0; otherwise one JX day row is appended per
   * entry before paging is updated.
   */
  @Override public void showMoreIndex(IndexBean data) {
    mRefresh.finishRefresh();
    adapter.removeFootItem();
    monthlySale = data.getMonthlySale();
    adapter.refreshTrainingRow(monthlySale);

    int daySaleCount = data.getDailySales().size();
    if (daySaleCount == 0 && detailPage == 1) {
      adapter.setEmptyIcon(0, new ActionListener() {
        @Override public void onClick() {
        }
      });
    } else {
      for (int i = 0; i < daySaleCount; i++) {
        adapter.addDayJxRow(data.getDailySales().get(i));
      }
    }
    onPageLoaded(daySaleCount);
  }

  /**
   * 当前页加载完成处理函数
   */
  public void onPageLoaded(int resultCount) {
    // 40 results move to the next page; fewer stop paging.
    if (resultCount == detailPageSize && resultCount != 0) {
      detailPage += 1;
    }
    adapter.setNoMore(resultCount < detailPageSize);
    scrollListener.setEndOfData(resultCount < detailPageSize ? true : false);
  }

  /**
   * Only a first-page error shows empty icon 1. Later-page errors only show the message.
   */
  @Override public void showError(int code, String message) {
    if (detailPage == 1) {
      adapter.setEmptyIcon(1, new ActionListener() {
        @Override public void onClick() {
        }
      });
    }
    showMessage(message);
  }

  ItemClickListener itemListener = new ItemClickListener() {
    @Override public void onItemAction(int position, long time) {
      Intent intent = new Intent(getContext(), ShopAndInviteActivity.class);
      IntentData intentData = new IntentData();
      intentData.setPageType(2);
      intentData.setFrom(1);
      intentData.setTime(time);
      intent.putExtra("intentData", intentData);
      startActivity(intent);
    }

    // Ignores the timestamp argument and always sends the current time.
    @Override public void onItemRefresh(int position, long timeStamp) {
      Intent intent = new Intent(getContext(), TrainingActivity.class);
      IntentData intentData = new IntentData();
      intentData.setPageType(2);
      intentData.setTime(System.currentTimeMillis());
      intentData.setFrom(1);
      intent.putExtra("intentData", intentData);
      startActivity(intent);
    }
  };

  @Override public void hideLoading() {
    mRefresh.finishRefresh();
  }

  /**
   * Nothing to do here, because chart loading is ended in showIndex.
   */
  @Override public void showEmpty() {

  }

  /**
   * Requests the current detailPage, which advances only after a full page of 40.
   */
  EndlessScrollListener scrollListener = new EndlessScrollListener() {
    @Override public void onLoadMore() {
      presenter.loadIndex(detailPage, detailPageSize);
    }
  };

  /**
   * Captures the chart list the first time it is reported, then reloads the chart data for
   * dayPage.
   */
  private GoodsSaleAdapter.RefreshListener refreshListener = new GoodsSaleAdapter.RefreshListener() {
    @Override public void onRefresh(PullRefreshRecyclerView refreshRecyclerView) {
      if (refreshRecycler == null) {
        refreshRecycler = refreshRecyclerView;
      }
      presenter.loadIndexMore(dayPage, dayPageSize);
    }
  };
}
