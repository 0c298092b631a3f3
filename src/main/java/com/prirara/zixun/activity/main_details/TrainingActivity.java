/*
 * Lists one month's shops under three tabs (全部, 已开单, 未开单), with pull-to-refresh and scroll paging
 * of 30 shops per page. The IntentData from the launching screen supplies the month timestamp, the
 * adapter's page type and the from value that picks the title. Tab selection, refresh, scrolling
 * and retry all go through loadData, which asks ShopMonthPresenter for the current page and tab.
 * showShops resets the list and tab counts on page 1 and appends shop rows. Tapping a shop opens
 * ShopOrderDetailActivity for that member.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_training
) public class TrainingActivity extends BaseActivity implements ShopListRefreshContract.View2 {

  @BindView(R.id.right_button) ImageView mRightButton;
  @BindView(R.id.title_textView) TextView mTitle;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.refresh) NestedRefreshLayout mRefresh;
  @BindView(R.id.button1) CheckedTextView mButton1;
  @BindView(R.id.button2) CheckedTextView mButton2;
  @BindView(R.id.button3) CheckedTextView mButton3;
  @BindView(R.id.button_layout) ConstraintLayout mButtonLayout;
  @BindView(R.id.right) RelativeLayout mRight;

  private IntentData intentData;
  private GoodsSaleAdapter adapter;
  private int page = 1;
  private int pageSize = 30;
  private int selectedTab = 1;
  ShopListRefreshContract.Presenter presenter;

  @Override public void initView() {
    presenter = new ShopMonthPresenter(this, this);
    // Every later method reads intentData, so the activity must be started with an "intentData"
    // extra.
    intentData = (IntentData) getIntent().getSerializableExtra("intentData");
    if (intentData.getFrom() == 1) {
      AnalyticsUtils.reportUserEvent(this, "new_shop_sale_thismonth");
    }
    mRightButton.setImageResource(R.mipmap.icon_month_searth);

    mRight.setVisibility(View.VISIBLE);
    mTitle.setText(getTitleText());
    mButtonLayout.setVisibility(View.VISIBLE);
    mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
    mButton1.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_event_item_text_button_color));
    mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
    mButton2.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_event_item_text_button_color));
    mButton3.setBackgroundResource(R.drawable.selector_event_main_button_bg);
    mButton3.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_event_item_text_button_color));

    // No refresh listener is passed, and the caller's page type selects the adapter's type.
    adapter = new GoodsSaleAdapter(this, null, itemListener, intentData.getPageType());
    adapter.setLoadMoreEnabled(true);
    adapter.setFootThreshold(4);
    mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Refresh only resets the page and reloads the current tab. The old rows stay until
        // showShops clears them when the page-1 response arrives.
        page = 1;
        loadData();
      }
    });
    setupLinearList(mRecyclerView);
    mRecyclerView.setAdapter(adapter);
    // 注册分页加载的滚动监听
    mRecyclerView.addOnScrollListener(scrollListener);
    // Selecting tab 1 also triggers the first load.
    selectTab(1);
  }

  /**
   * from 1 gives the fixed current-month title. Any other value formats intentData's time with the
   * pattern yyyy年MM月 before the same suffix.
   */
  public String getTitleText() {
    if (intentData.getFrom() == 1) {
      return "本月新增店主销售";
    } else {
      return DateUtils.format(intentData.getTime(), "yyyy年MM月") + "新增店主销售";
    }
  }

  @OnClick({ R.id.right, R.id.left_button, R.id.button1, R.id.button2, R.id.button3 })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.left_button:
        onBackPressed();
        break;
      case R.id.button1:
        selectTab(1);
        break;
      case R.id.button2:
        selectTab(2);
        break;
      case R.id.button3:
        selectTab(3);
        break;
      case R.id.right:
        // Sends the same month with the selected tab as content type and from 4, so the search
        // opens on the current filter.
        Intent searchIntent = new Intent(this, SearchMainActivity.class);
        IntentData searchData = new IntentData();
        searchData.setPageType(2);
        searchData.setFrom(4);
        searchData.setTime(intentData.getTime());
        searchData.setContentType(selectedTab);
        searchIntent.putExtra("intentData", searchData);
        startActivity(searchIntent);
        break;
    }
  }

  /**
   * Switching tabs always restarts at page 1 and checks exactly one button.
   */
  public void selectTab(int tabIndex) {
    selectedTab = tabIndex;
    page = 1;
    mButton1.setChecked(tabIndex == 1);
    mButton2.setChecked(tabIndex == 2);
    mButton3.setChecked(tabIndex == 3);
    loadData();
  }

  public void loadData() {
    presenter.loadShops(page, pageSize, selectedTab, intentData.getTime());
  }

  /**
   * On page 1 the list is cleared and the tab labels get fresh counts, for example 全部/12. The
   * monthly sale row is added only above the first page's shops. An empty first page shows empty
   * icon 0 instead.
   */
  @Override public void showShops(ShopList data) {
    mRefresh.finishRefresh();
    if (page == 1) {
      adapter.clearItems();
      mButton1.setText("全部/" + data.getTotalNum());
      mButton2.setText("已开单/" + data.getBillingNum());
      mButton3.setText("未开单/" + data.getNoBillingNum());
    }
    adapter.removeFootItem();
    int shopCount = data.getList().size();
    if (shopCount == 0 && page == 1) {
      adapter.setEmptyIcon(0, new ActionListener() {
        @Override public void onClick() {
        }
      });
    } else {
      if (page == 1) {
        adapter.addMonthlySaleRow(data.getMonthlySale(), intentData.getTime());
      }
      for (int i = 0; i < shopCount; i++) {
        adapter.addPtShopRow(data.getList().get(i));
      }
    }
    onPageLoaded(shopCount);
  }

  /**
   * 当前页加载完成处理函数
   */
  public void onPageLoaded(int resultCount) {
    // A full page of 30 moves page from 1 to 2 for the next scroll load. A page of 18 keeps page
    // unchanged and marks the end of the data in both the adapter and the scroll listener.
    if (resultCount == pageSize && resultCount != 0) {
      page += 1;
    }
    adapter.setNoMore(resultCount < pageSize);
    scrollListener.setEndOfData(resultCount < pageSize ? true : false);
  }

  /**
   * On the first page, the error icon's action retries loadData with the same page and tab.
   */
  @Override public void showError(int code, String message) {
    if (page == 1) {
      adapter.setEmptyIcon(1, new ActionListener() {
        @Override public void onClick() {
          loadData();
        }
      });
    }
    showMessage(message);
  }

  ItemClickListener itemListener = new ItemClickListener() {
    @Override public void onTrainingClick(int position, long billTime, long memberId, String name, String nickName) {
      Intent intent = new Intent(TrainingActivity.this, ShopOrderDetailActivity.class);
      IntentData intentData = new IntentData();
      intentData.setTime(TrainingActivity.this.intentData.getTime());
      // from is 2 for any positive month time and 1 for 0 or less. The time itself is passed
      // through unchanged.
      intentData.setFrom(TrainingActivity.this.intentData.getTime() > 0 ? 2 : 1);
      intentData.setName(name);
      intentData.setNickName(nickName);
      intentData.setUserId(memberId);
      intent.putExtra("intentData", intentData);
      startActivity(intent);
    }
  };

  @Override public void hideRefresh() {
    mRefresh.finishRefresh();
  }

  /**
   * Loads the current page, which onPageLoaded advanced only after a full page.
   */
  EndlessScrollListener scrollListener = new EndlessScrollListener() {
    @Override public void onLoadMore() {
      loadData();
    }
  };
}
