/*
 * Shows a paged history of monthly rows in one of two modes picked by the pageType extra: 1 gives
 * goods-sales labels and rows that open a per-month screen, and any other value gives
 * new-shop-owner labels. initView builds the presenter, adapter and listeners and loads page 1.
 * Pull-to-refresh resets page to 1, and scrolling near the end loads the next page, both through
 * loadData. The presenter replies through showIndex, showIndexMore or showError, and
 * updateLoadMore is the only place page moves forward.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_history_month)
public class HistoryMonthActivity extends BaseActivity implements MainDetailsContract.MainDetailsView {

  @BindView(R.id.title_textView)
  TextView mTitle;
  @BindView(R.id.total)
  TextView mTotal;
  @BindView(R.id.tip_total)
  TextView mTipTotal;

  @BindView(R.id.refresh)
  NestedRefreshLayout mRefresh;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  /**
   * Created in initView with this activity as both view and context; every load goes through it.
   */
  MainDetailsContract.MainDetailsModel presenter;

  /**
   * 1-based page to request next; reset to 1 by refresh and advanced only in updateLoadMore.
   */
  private int page = 1;
  private int pageSize = 30;
  /**
   * Read once from the intent and 0 when the extra is missing, which takes the non-1 branch
   * everywhere.
   */
  private int pageType;
  private GoodsSaleAdapter adapter;
  @BindView(R.id.tip_total_unit)
  TextView mTipTotalUnit;

  @Override
  public void initView() {
    presenter = new MainDetailsPresenter(this, this);
    pageType = getIntent().getIntExtra("pageType", 0);
    mTipTotalUnit.setText(pageType == 1 ? "/元" : "/人");
    mTipTotal.setText(pageType == 1 ? "普通商品累计销售额" : "新增店主累计人数");
    mTitle.setText(pageType == 1 ? "历史普通商品销售" : "历史新增店主");
    if (pageType == 1) {
      AnalyticsUtils.reportUserEvent(this, "putong_sale_history");
    } else {
      AnalyticsUtils.reportUserEvent(this, "new_shop_history");
    }
    mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        page = 1;
        loadData();
      }
    });

    adapter = new GoodsSaleAdapter(this, null, itemListener, pageType);
    adapter.setFootThreshold(10);
    adapter.setLoadMoreEnabled(true);
    setupLinearList(mRecyclerView);
    mRecyclerView.setAdapter(adapter);
    // The adapter footer and this scroll listener together drive load-more, and updateLoadMore
    // tells both when data has ended.
    mRecyclerView.addOnScrollListener(loadMoreListener);

    loadData();
  }

  ItemClickListener itemListener = new ItemClickListener() {
    @Override
    public void onItemAction(int position, long time) {

      // Only mode 1 opens a per-month detail; in any other mode this callback does nothing.
      if (pageType == 1) {
        Intent intent = new Intent(HistoryMonthActivity.this, OtherMonthPTActivity.class);
        IntentData data = new IntentData();
        data.setTime(time);
        data.setPageType(1);
        intent.putExtra("intentData", data);
        startActivity(intent);
      }
    }

    @Override
    public void onItemEdit(int position, long time) {
      Intent intent = new Intent(HistoryMonthActivity.this, OtherMonthShopActivity.class);
      IntentData data = new IntentData();
      data.setTime(time);
      intent.putExtra("intentData", data);
      startActivity(intent);
    }

    @Override
    public void onItemDelete(int position, long time) {
      // Opens the training screen with pageType 2, from 2 and the row's time.
      Intent intent = new Intent(HistoryMonthActivity.this, TrainingActivity.class);
      IntentData data = new IntentData();
      data.setPageType(2);
      data.setFrom(2);
      data.setTime(time);
      intent.putExtra("intentData", data);
      startActivity(intent);
    }
  };

  EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
    @Override
    public void onLoadMore() {
      loadData();
    }
  };

  @OnClick({R.id.left_button})
  public void onClick(View v) {
    if (v.getId() == R.id.left_button) {
      onBackPressed();
    }
  }

  public void loadData() {
    presenter.loadDetail(page, pageSize, pageType);
  }

  @Override
  public void finishRefresh() {
    mRefresh.finishRefreshing();
  }

  @Override
  public void showIndex(IndexBean bean) {
    mRefresh.finishRefreshing();
    adapter.removeFootItem();
    // A page-1 reply clears the old rows first, so a refresh replaces the list instead of
    // appending to it.
    if (page == 1) {
      adapter.clearItems();
    }
    mTotal.setText(MoneyUtils.format(bean.getTotalAmount()));
    int size = bean.getMonthlySales().size();
    // An empty first page shows the empty state with a no-op tap action; an empty later page adds
    // no rows and only ends loading.
    if (size == 0 && page == 1) {
      adapter.setEmptyIcon(0, new ActionListener() {
        @Override
        public void onClick() {

        }
      });
    } else {
      for (int i = 0; i < size; i++) {
        adapter.addMonthDayRow(bean.getMonthlySales().get(i));
      }
    }
    updateLoadMore(size);
  }

  @Override
  public void showIndexMore(IndexBean bean) {
    mRefresh.finishRefreshing();
    if (page == 1) {
      adapter.clearItems();
    }
    adapter.removeFootItem();
    // Unlike showIndex, the header shows the raw total count as text rather than a formatted
    // amount, and the rows use a different row kind.
    mTotal.setText(bean.getTotalCount() + "");
    int size = bean.getMonthlySales().size();
    if (size == 0 && page == 1) {
      adapter.setEmptyIcon(0, new ActionListener() {
        @Override
        public void onClick() {

        }
      });
    } else {
      for (int i = 0; i < size; i++) {
        adapter.addJxMonthRow(bean.getMonthlySales().get(i));
      }
    }
    updateLoadMore(size);
  }

  // A full page means more data may follow
  public void updateLoadMore(int size) {
    // With pageSize 30, a reply of 30 rows moves page from 1 to 2 and leaves loading on. A reply
    // of 12 leaves page at 1 and marks the end on both the adapter and the scroll listener.
    if (size == pageSize && size != 0)
      page++;
    adapter.setNoMore(size < pageSize);
    loadMoreListener.setEndOfData(size < pageSize);
  }

  @Override
  public void showError(int code, String error) {
    // Only a failed first page swaps in the error empty state, whose tap retries the same page. A
    // failure on a later page only shows the message and keeps the rows already shown.
    if (page == 1) {
      adapter.setEmptyIcon(1, new ActionListener() {
        @Override
        public void onClick() {
          loadData();
        }
      });
    }
    showMessage(error);
  }
}
