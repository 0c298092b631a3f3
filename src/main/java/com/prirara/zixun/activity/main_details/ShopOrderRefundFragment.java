/*
 * Shows a paged list with pull-to-refresh of order rows for the time and user in the IntentData
 * argument. initViews builds a ProductDetailsPresenter, sets header visibility and text from that
 * data, prepares the adapter and listeners, and loads page 1. Scrolling near the end loads further
 * pages. Results arrive in showOrders or showError, which, like updateLoadMore, read the shared
 * pageIndex to choose between replacing and appending rows.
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
public class ShopOrderRefundFragment extends BaseFragment implements OrderPageContract.OrderPageView {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.goods_top)
    ConstraintLayout mGoodsTop;
    @BindView(R.id.shop_top)
    ConstraintLayout mShopTop;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.name)
    TextView mName;

    OrderPageContract.OrderPageModel presenter;
    private IntentData intentData;
    /**
     * pageIndex is the next page to fetch; refresh resets it to 1 and updateLoadMore advances it.
     */
    private int pageIndex = 1, pageSize = 30;
    private GoodsSaleAdapter adapter;

    @Override
    public void initViews() {
        presenter = new ProductDetailsPresenter(this, getContext());
        intentData = (IntentData) getArguments().getSerializable("intentData");
        // With no argument the method stops before the adapter and listeners are set, so no
        // request is made.
        if (intentData == null)
            return;
        // Each header is shown only when its id is positive, so a goods id or user id of zero or
        // below hides that header.
        mGoodsTop.setVisibility(intentData.getGoodsId() > 0 ? View.VISIBLE : View.GONE);
        mShopTop.setVisibility(intentData.getUserId() > 0 ? View.VISIBLE : View.GONE);
        mNickName.setText("昵称 " + intentData.getNickName());
        mName.setText(intentData.getName());
        // The adapter's last argument comes from intentData.getPageType() rather than from a fixed
        // value.
        adapter = new GoodsSaleAdapter(getContext(), null, itemListener, intentData.getPageType());
        adapter.setFootThreshold(4);
        adapter.setLoadMoreEnabled(true);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadData();
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        // This is the first load with pageIndex at 1, so showOrders clears the empty adapter
        // before filling it.
        loadData();
    }

    public static ShopOrderRefundFragment newInstance(IntentData intentData) {
        ShopOrderRefundFragment fragment = new ShopOrderRefundFragment();
        Bundle args = new Bundle();
        args.putSerializable("intentData", intentData);
        fragment.setArguments(args);
        return fragment;
    }

    public void loadData() {
        // The third argument is fixed at 2, so this fragment always requests that one order type;
        // time and user id come from the argument.
        presenter.loadOrderPage(pageIndex, pageSize, 2, intentData.getTime(), intentData.getUserId());
    }

    ItemClickListener itemListener = new ItemClickListener() {
    };

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    /**
     * Page 1 clears old rows and the footer is always removed; an empty first page shows empty
     * icon 0, and otherwise every returned order is appended with addOrderRefundRow.
     */
    @Override
    public void showOrders(OrderListBean orderList) {
        mRefresh.stopRefreshing();
        if (pageIndex == 1)
            adapter.clearItems();
        adapter.removeFootItem();
        if (orderList.getOrderList().size() == 0 && pageIndex == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < orderList.getOrderList().size(); i++)
                adapter.addOrderRefundRow(orderList.getOrderList().get(i));
        }
        updateLoadMore(orderList.getOrderList().size());
    }

    // A full page means more data may follow, so the next request asks for the next page
    public void updateLoadMore(int size) {
        // With pageSize 30, a page of 30 rows advances pageIndex, for example from 2 to 3; 29 rows
        // or fewer leave it unchanged and mark the end for both the adapter and the scroll
        // listener.
        if (size == pageSize && size != 0) {
            pageIndex++;
        }
        adapter.setNoMore(size < pageSize);
        loadMoreListener.setEndOfData(size < pageSize);
    }

    /**
     * Only a page-1 failure shows empty icon 1 with a retry tap; a failure on a later page keeps
     * the existing rows.
     */
    @Override
    public void showError(int errorCode, String error) {
        if (pageIndex == 1)
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        showMessage(error);
    }

    @Override
    public void dismissLoading() {
        mRefresh.stopRefreshing();
    }
}
