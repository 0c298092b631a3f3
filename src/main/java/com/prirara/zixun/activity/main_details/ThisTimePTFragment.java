/*
 * Shows this month's ordinary-goods sales as a pull-to-refresh list made of a month summary, a
 * seven-day bar chart and a paged list of daily rows. initViews builds the list adapter and the
 * chart adapter it hosts, appends the fixed header rows through updateHeader, and then calls
 * loadIndexMore and loadIndex on IndexPresenter. Results come back through the IndexContract.View2
 * callbacks. Pull-to-refresh resets both page counters, then clears and rebuilds the rows in the
 * same order, while scrolling asks for the next detail page. Tapping a bar or a day row opens
 * DayDetailActivity for that timestamp.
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
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.view.BetterRecyclerView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

/**
 * 本月普通销售
 */
@LayoutId(layoutId = R.layout.fragment_pull) public class ThisTimePTFragment extends BaseFragment
    implements IndexContract.View2 {

  @BindView(R.id.refresh) NestedRefreshLayout mRefresh;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

  IndexContract.Presenter presenter;
  private GoodsSaleAdapter adapter;
  private ChartMainAdapter chartAdapter;
  private MonthItemBean monthlySale = new MonthItemBean();
  /**
   * The chart uses dayPage and dayPageSize (7, one bar per day), and the daily list uses
   * detailPage and detailPageSize (40). Both pages start at 1 and go back to 1 on pull-to-refresh.
   * Only onPageLoaded advances detailPage.
   */
  private int dayPageSize = 7;
  private int detailPageSize = 40;
  private int dayPage = 1, detailPage = 1;
  private long time;
  /**
   * This is the chart's inner list, kept from whichever of chartReadyListener or refreshListener
   * reports it first. Until then it is null, so showIndex skips its scroll and showEmpty skips its
   * refresh reset.
   */
  private PullRefreshRecyclerView refreshRecycler;

  public static ThisTimePTFragment newInstance() {
    Bundle args = new Bundle();
    ThisTimePTFragment fragment = new ThisTimePTFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void initViews() {
    AnalyticsUtils.reportUserEvent(getContext(), "putong_sale_thismonth_Time");
    // Bundle.getLong returns 0 when no "time" entry is present, as in the empty arguments that
    // newInstance sets.
    time = getArguments().getLong("time");
    presenter = new IndexPresenter(this, getContext());

    adapter = new GoodsSaleAdapter(getContext(), refreshListener, itemListener, 1);
    adapter.setChartListener(chartReadyListener);
    // This must run after the adapter is built, because setupChart hands the new chart adapter to
    // it.
    setupChart();
    adapter.setLoadMoreEnabled(true);
    adapter.setFootThreshold(4);
    mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {

      @Override public void onRefresh() {
        // Paging is reset and both adapters are emptied before updateHeader re-adds the header
        // rows. The rebuilt list therefore keeps the first load's row order, and new day rows
        // append below the 本月每日 header.
        dayPage = 1;
        detailPage = 1;
        adapter.clearItems();
        chartAdapter.clearItems();
        updateHeader();
        presenter.loadIndexMore(dayPage, dayPageSize);
        presenter.loadIndex(detailPage, detailPageSize);
        presenter.onFinished();
      }
    });
    setLinearLayout(mRecyclerView);
    mRecyclerView.setAdapter(adapter);
    // 注册分页加载的滚动监听
    mRecyclerView.addOnScrollListener(scrollListener);
    // Header rows are added before any request, so day rows from showMoreIndex always land below
    // them.
    updateHeader();
    presenter.loadIndexMore(dayPage, dayPageSize);
    presenter.loadIndex(detailPage, detailPageSize);
    presenter.onFinished();
  }

  /**
   * Appends the fixed top rows in display order. The month row uses the last received monthlySale,
   * or an empty bean before any data arrives. The chart header reads 0元 until showIndex supplies
   * the seven-day total.
   */
  public void updateHeader() {
    adapter.addPlaceholderRow();
    adapter.addAllSaleHeader("本月", null, null);
    adapter.addDetailMonthRow(monthlySale);
    adapter.addChartHeaderWithLog("近7日", "普通商品销售额", "0元");
    adapter.addChartRow();
    adapter.addAllSaleHeader("本月每日", null, null);
  }

  /**
   * Sizes chart cells from sixths of the screen width minus 50dp. Example, taking dip2px as 150 px
   * for 50dp and 60 px for 20dp on a 1080 px screen: customWidth 930, pillarW 155 − 60 = 95,
   * chartW 155 + 95 − 7 = 243, marginLeft 47.
   */
  public void setupChart() {
    final int screenWidth = getScreenWidth();
    final int customWidth = screenWidth - DensityUtils.dip2px(getContext(), 50.0F);
    final int labelW = DensityUtils.dip2px(getContext(), 20.0F);
    final int pillarW = customWidth/6 - labelW;
    final int chartW = (customWidth/6) + pillarW - (pillarW/12);
    chartAdapter = new ChartMainAdapter(getContext(), chartW, 2);
    chartAdapter.setBarClickListener(barClickListener);
    int marginLeft = pillarW/2;

    adapter.setChartAdapter(chartAdapter, marginLeft);
  }

  /**
   * Reads the display width in pixels from the hosting activity's window, and returns 0 when the
   * fragment has no activity.
   */
  public int getScreenWidth() {
    if (getActivity() == null) {
      return 0;
    }
    WindowManager manager = getActivity().getWindowManager();
    DisplayMetrics outMetrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  /**
   * Keeps the first chart list the adapter reports and ignores any later ones.
   */
  GoodsSaleAdapter.ChartReadyListener chartReadyListener = new GoodsSaleAdapter.ChartReadyListener() {
    @Override public void onChartReady(PullRefreshRecyclerView rv) {
      if (refreshRecycler == null) {
        refreshRecycler = rv;
      }
    }
  };

  /**
   * Bar taps and day-row taps both open DayDetailActivity with page type 1 and from 1; they differ
   * only in the timestamp passed.
   */
  ChartMainAdapter.OnBarClickListener barClickListener = new ChartMainAdapter.OnBarClickListener() {
    @Override public void onBarClick(int position, long timeStamp) {
      Intent intent = new Intent(getContext(), DayDetailActivity.class);
      IntentData intentData = new IntentData();
      intentData.setTime(timeStamp);
      intentData.setPageType(1);
      intentData.setFrom(1);
      intent.putExtra("intentData", intentData);
      startActivity(intent);
    }
  };

  /**
   * Clears bars only while dayPage is 1, passes the maximum amount before adding bars, then adds
   * one bar per daily entry from its ordinary-goods amount. It then scrolls the chart list to the
   * last bar, so seven entries scroll to position 6.
   */
  @Override public void showIndex(IndexBean data) {
    if (dayPage == 1) {
      chartAdapter.clearItems();
    }
    adapter.updateChartHeader("近7日", "普通商品销售额", MoneyUtils.format(data.getTotalAmount()) + "元");
    chartAdapter.setMaxValue(data.getMaxAmount());
    for (int i = 0; i < data.getDailySales().size(); i++) {
      chartAdapter.addBar(0, data.getDailySales().get(i).getPtSalesAmount(), data.getDailySales().get(i).getTimeStamp(),
          1);
    }
    if (refreshRecycler != null) {
      ((BetterRecyclerView) refreshRecycler.getRefreshableView()).scrollToPosition(data.getDailySales().size() - 1);
    }
  }

  /**
   * Stops the refresh spinner and drops the loading footer before appending. It stores the month
   * summary so a later updateHeader reuses it. An empty first page shows empty icon 0, and an
   * empty later page adds nothing. The row count then drives paging.
   */
  @Override public void showMoreIndex(IndexBean data) {
    mRefresh.finishRefresh();
    adapter.removeFootItem();
    monthlySale = data.getMonthlySale();
    adapter.refreshMonthRow(monthlySale);

    int daySaleCount = data.getDailySales().size();
    if (daySaleCount == 0 && detailPage == 1) {
      adapter.setEmptyIcon(0, new ActionListener() {
        @Override public void onClick() {
        }
      });
    } else {
      for (int i = 0; i < daySaleCount; i++) {
        adapter.addDayRow(data.getDailySales().get(i));
      }
    }
    onPageLoaded(daySaleCount);
  }

  /**
   * 当前页加载完成处理函数
   */
  public void onPageLoaded(int resultCount) {
    // Only a full page of 40 advances detailPage, so the next scroll request asks for the
    // following page. A short page, such as 12 rows, keeps the page number, marks the adapter as
    // having no more rows and tells the scroll listener the data has ended.
    if (resultCount == detailPageSize && resultCount != 0) {
      detailPage += 1;
    }
    adapter.setNoMore(resultCount < detailPageSize);
    scrollListener.setEndOfData(resultCount < detailPageSize ? true : false);
  }

  /**
   * Only an error on the first detail page puts empty icon 1 in the list. Errors on later pages
   * just show the message and keep the loaded rows.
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

  @Override public void showTotalAmount(String message) {
    adapter.addAllSaleSummary(message);
  }

  @Override public void hideLoading() {
    mRefresh.finishRefresh();
  }

  /**
   * Turns off pull-to-refresh on the chart list and ends its loading state, once that list has
   * been captured.
   */
  @Override public void showEmpty() {
    if (refreshRecycler != null) {
      refreshRecycler.setPullToRefreshEnabled(false);
      refreshRecycler.finishLoading();
    }
  }

  ItemClickListener itemListener = new ItemClickListener() {
    @Override public void onItemAction(int position, long time) {
      Intent intent = new Intent(getContext(), DayDetailActivity.class);
      IntentData intentData = new IntentData();
      intentData.setTime(time);
      intentData.setPageType(1);
      intentData.setFrom(1);
      intent.putExtra("intentData", intentData);
      startActivity(intent);
    }
  };

  /**
   * Requests the current detailPage, which onPageLoaded has already advanced after a full page.
   */
  EndlessScrollListener scrollListener = new EndlessScrollListener() {
    @Override public void onLoadMore() {
      presenter.loadIndex(detailPage, detailPageSize);
    }
  };

  /**
   * Called from the chart row. It captures the chart list if none is known yet, then reloads the
   * chart data for dayPage.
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
