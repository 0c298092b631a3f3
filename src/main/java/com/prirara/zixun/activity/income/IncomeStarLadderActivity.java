/*
 * Shows a paged, pull-to-refresh list of ladder-reward shops for one goods activity, with a goods
 * header filled from an IntentData extra. initView reads the extra, wires the adapter, the refresh
 * listener and the endless-scroll listener, then requests the first page through the presenter.
 * Results arrive through the View2 callbacks showLadderShops, showError and dismissLoading.
 * pageIndex is the shared state: refresh resets it to 1, every request sends its current value,
 * and only a full page advances it.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.satr_and_heart.StarGoodsLadderDialog;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.service_consts.LadderShopList;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_income_starladder)
public class IncomeStarLadderActivity extends BaseActivity implements LadderShopContract.View2 {

  LadderShopContract.Presenter presenter;
  @BindView(R.id.title_textView)
  TextView mTitle;
  @BindView(R.id.right)
  RelativeLayout mRight;
  @BindView(R.id.right_button)
  ImageView mRightButton;
  @BindView(R.id.refresh)
  NestedRefreshLayout mRefresh;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.goods_date)
  TextView mGoodsDate;
  @BindView(R.id.goods_image)
  ImageView mGoodsImage;
  @BindView(R.id.goods_name)
  TextView mGoodsName;
  private LadderShopAdapter adapter;
  private IntentData intentData;
  private String activityId;

  /**
   * The page number of the next request. showLadderShops and showError also read it to tell
   * whether a result belongs to the first page.
   */
  private int pageIndex = 1;
  private int pageSize = 10;

  /**
   * Fires loadPage when the list scrolls near its end. updatePagination tells it through
   * setEndOfData whether the last page came back short.
   */
  EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
    @Override
    public void onLoadMore() {
      loadPage();
    }
  };

  @Override
  public void initView() {
    presenter = new LadderShopPresenter(this,this);
    // The extra must be present, since the lines below call getters on it without a null check.
    intentData = (IntentData) getIntent().getSerializableExtra("intentData");
    mTitle.setText("优选商品阶梯奖励");
    mGoodsDate.setText(intentData.getStartDate() + "至" + intentData.getEndDate());
    ImageLoader.loadImage(intentData.getGoodsImage(), mGoodsImage);
    mGoodsName.setText(intentData.getGoodsTitle());
    activityId = intentData.getActivityId();

    mRightButton.setImageResource(R.mipmap.icon_income_why_black);
    mRight.setVisibility(View.VISIBLE);

    adapter = new LadderShopAdapter(this,intentData.getPageType());
    adapter.setLoadMoreEnabled(true);
    adapter.setFootThreshold(10);

    mRefresh.setOnRefreshListener(() -> {
      reloadFirstPage();
    });

    setupLinearList(mRecyclerView);
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.addOnScrollListener(loadMoreListener);
    loadPage();
  }

  private void reloadFirstPage() {
    // Resetting to 1 also makes showLadderShops clear the old items before it adds the reloaded
    // page.
    pageIndex = 1;
    loadPage();
  }

  public void loadPage() {
    presenter.loadLadderShops(pageIndex, pageSize,activityId);
  }

  @OnClick({R.id.left_button, R.id.right_button})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.left_button:
        onBackPressed();
        break;
      case R.id.right_button:
        StarGoodsLadderDialog dialog = new StarGoodsLadderDialog(this);
        dialog.setLadderData(intentData.getGoodsImage(), intentData.getGoodsTitle(), intentData.getStartDate(), intentData.getEndDate(), intentData.getRewardLadderList());
        dialog.show();
        break;
    }
  }

  @Override
  public void showLadderShops(LadderShopList data) {
    mRefresh.finishRefresh();
    adapter.removeFootItem();
    // This reads pageIndex before updatePagination changes it, so it still names the page that was
    // requested.
    if (pageIndex == 1) {
      adapter.clearItems();
    }
    int returnSize = data.getList().size();
    // An empty first page shows empty-state icon 0. Its click retries loadPage, and pageIndex is
    // still 1 at that point.
    if (returnSize == 0 && pageIndex == 1) {
      adapter.setEmptyIcon(0, new ActionListener() {
        @Override
        public void onClick() {
          loadPage();
        }
      });
    } else {
      for (int i = 0; i < returnSize; i++) {
        adapter.addShopItem(data.getList().get(i));
      }
    }
    updatePagination(returnSize);
  }

  public void updatePagination(int returnSize) {
    // With pageSize 10: a result of 10 moves pageIndex from 1 to 2 and leaves loading enabled. A
    // result of 7 leaves pageIndex unchanged and sets both no-more and end-of-data.
    if (returnSize == pageSize && returnSize != 0) {
      pageIndex ++;
    }
    adapter.setNoMore(returnSize < pageSize);
    loadMoreListener.setEndOfData(returnSize < pageSize);
  }

  @Override
  public void showError(int number, String errorText) {
    // Only a failed first page shows error icon 1 in the list. A later page failure keeps the
    // loaded items and only shows the message.
    if (pageIndex == 1) {
      adapter.setEmptyIcon(1, new ActionListener() {
        @Override
        public void onClick() {
          loadPage();
        }
      });
    }
    showMessage(errorText);
  }

  @Override
  public void dismissLoading() {
    mRefresh.finishRefresh();
  }

}
