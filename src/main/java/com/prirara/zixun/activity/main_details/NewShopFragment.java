/*
 * Lists orders page by page for the person or item described by an IntentData passed in the
 * fragment's arguments. newInstance stores that data, and initViews reads it, sets the header
 * label and which header panels show, then loads page 1. Refresh resets to page 1, and scrolling
 * loads further pages, both through loadOrders. The presenter replies through showOrders,
 * showError or dismissLoading, and updateLoadMore is the only place page moves forward.
 */
package com.prirara.zixun.activity.main_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_main_order)
public class NewShopFragment extends BaseFragment implements OrderDataContract.OrderDataView {

  @BindView(R.id.goods_top)
  ConstraintLayout mGoodsTop;
  @BindView(R.id.shop_top)
  ConstraintLayout mShopTop;
  @BindView(R.id.name)
  TextView mName;
  @BindView(R.id.nickname)
  TextView mNickName;
  @BindView(R.id.shop_tip)
  TextView mShopTip;

  @BindView(R.id.refresh)
  NestedRefreshLayout mRefresh;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  OrderDataContract.OrderDataModel presenter;
  private int page = 1;
  private int pageSize = 30;
  private IntentData intentData;
  private GoodsSaleAdapter adapter;

  public static NewShopFragment newInstance(IntentData intentData) {
    NewShopFragment fragment = new NewShopFragment();
    Bundle bundle = new Bundle();
    // The data travels in the argument bundle, so it is still there when the system recreates the
    // fragment.
    bundle.putSerializable("intentData", intentData);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initViews() {
    presenter = new OrderListPresenter(this, getContext());
    intentData = (IntentData) getArguments().getSerializable("intentData");
    // Without this data the method stops here, so no adapter, listeners or first load are set up.
    if (intentData == null) return;
    // from values 3, 5 and 1 label the person as the current inviter; any other value labels them
    // as the current shop owner.
    if (intentData.getFrom() == 3 || intentData.getFrom() == 5 || intentData.getFrom() == 1) {
      mShopTip.setText("当前邀请人");
    } else {
      mShopTip.setText("当前店主");
    }
    // Each header panel shows only when its id is positive, so an id of 0 or below hides it.
    mGoodsTop.setVisibility(intentData.getGoodsId() > 0 ? View.VISIBLE : View.GONE);
    mShopTop.setVisibility(intentData.getUserId() > 0 ? View.VISIBLE : View.GONE);
    mName.setText(intentData.getName());
    mNickName.setText("昵称 " + intentData.getNickName());

    adapter = new GoodsSaleAdapter(getContext(), null, itemListener, intentData.getPageType());
    adapter.setLoadMoreEnabled(true);
    adapter.setFootThreshold(4);
    mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        page = 1;
        loadOrders();
      }
    });
    setLinearLayout(mRecyclerView);
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.addOnScrollListener(loadMoreListener);

    loadOrders();
  }

  ItemClickListener itemListener = new ItemClickListener() {

  };

  EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
    @Override
    public void onLoadMore() {
      loadOrders();
    }
  };

  public void loadOrders() {
    // from 1 becomes the presenter's local flag; time and user id come straight from the arguments
    // data.
    boolean isLocal = intentData.getFrom() == 1;
    presenter.loadOrders(page, pageSize, intentData.getTime(), intentData.getUserId(), isLocal);
  }

  @Override
  public void showOrders(OrderListBean orders) {
    mRefresh.finishRefreshing();
    // A page-1 reply clears the old rows first, so a refresh replaces the list instead of
    // appending to it.
    if (page == 1) {
      adapter.clearItems();
    }
    adapter.removeFootItem();
    int size = orders.getOrderList().size();
    if (size == 0 && (page == 1)) {
      adapter.setEmptyIcon(0, new ActionListener() {
        @Override
        public void onClick() {

        }
      });
    } else {
      for (int i = 0; i < size; i++) {
        adapter.addJxOrderSaleRow(orders.getOrderList().get(i));
      }
    }
    updateLoadMore(size);
  }

  // A full page means more data may follow
  public void updateLoadMore(int size) {
    // With pageSize 30, a reply of 30 rows moves page on by one, while 7 rows leave page as it is
    // and mark the end on the adapter and the scroll listener.
    if (size == pageSize && size != 0)
      page++;
    adapter.setNoMore(size < pageSize);
    loadMoreListener.setEndOfData(size < pageSize);
  }

  @Override
  public void showError(int code, String error) {
    // A first-page failure shows the retry empty state, whose tap calls loadOrders for the same
    // page; later failures only show the message.
    if (page == 1) {
      adapter.setEmptyIcon(1, new ActionListener() {
        @Override
        public void onClick() {
          loadOrders();
        }
      });
    }
    showMessage(error);
  }

  @Override
  public void dismissLoading() {
    mRefresh.finishRefreshing();
  }
}
