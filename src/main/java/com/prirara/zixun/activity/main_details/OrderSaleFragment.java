/*
 * Shows one page-by-page list of sale order rows, filtered by the user, SKU and date in the
 * IntentData argument, and fetched by OrderRecordPresenterAlt through exportDetail. initViews
 * fills the goods and shop headers, sets up the adapter, the refresh and scroll listeners, and
 * starts the first load. Refresh resets the page counter to 1, and scrolling to the end requests
 * the current page again. Answers arrive through showOrders, showError and dismissLoading, and the
 * page counter decides whether rows replace or extend the list. initViews expects the arguments
 * bundle that newInstance sets.
 */
package com.prirara.zixun.activity.main_details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_main_order)
public class OrderSaleFragment extends BaseFragment implements OrderDetailContract.OrderDetailView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;

    @BindView(R.id.goods_top)
    ConstraintLayout mGoodsTop;

    @BindView(R.id.shop_top)
    ConstraintLayout mShopTop;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.nickname)
    TextView mNickName;

    @BindView(R.id.goods_image)
    ImageView mGoodsImage;

    @BindView(R.id.goods_name)
    TextView mGoodsName;

    /**
     * Header and filter values from the arguments, read again by every loadData call.
     */
    private IntentData intentData;

    private GoodsSaleAdapter adapter;

    /**
     * The next page to fetch, starting at 1. It moves forward only after a full page, and page ==
     * 1 in showOrders means the old rows are cleared.
     */
    private int page = 1;

    /**
     * Requested rows per page; fewer rows in a response means there is no more data.
     */
    private int pageSize = 30;

    private OrderDetailContract.OrderDetailModel presenter;
    
    /**
     * Nothing is overridden, so row clicks fall back to ItemClickListener's own defaults.
     */
    ItemClickListener itemListener = new ItemClickListener() {
        // Do not Override Listener
    };

    /**
     * Calls loadData when the list nears its end until updateLoadState sets end of data.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void initViews() {
        presenter = new OrderRecordPresenterAlt(this, getContext());
        // A null IntentData skips all setup and loading, leaving the adapter unset.
        intentData = (IntentData) getArguments().getSerializable("intentData");
        if(intentData == null)
            return;
        // A header appears only for a positive id; goodsId 0 hides the goods block, and userId 0
        // hides the shop block.
        mGoodsTop.setVisibility(intentData.getGoodsId() > 0 ? View.VISIBLE : View.GONE);
        mShopTop.setVisibility(intentData.getUserId() > 0 ? View.VISIBLE : View.GONE);
        mName.setText(intentData.getName());
        mNickName.setText("昵称 " + intentData.getNickName());
        mGoodsName.setText(intentData.getGoodsTitle());
        ImageLoader.load(intentData.getGoodsImage(), mGoodsImage);
        // The adapter starts with null data and the argument's page type, with the footer and
        // load-more turned on.
        adapter = new GoodsSaleAdapter(getContext(),null, itemListener, intentData.getPageType());
        adapter.setFootThreshold(4);
        adapter.setLoadMoreEnabled(true);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page so the next response replaces the list.
                page = 1;
                loadData();
            }

        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        loadData();
    }

    public static OrderSaleFragment newInstance(IntentData intentData) {
        OrderSaleFragment instance = new OrderSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentData", intentData);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Picks one date filter from getTime(): source 2 sends a yyyy-MM-dd day as date, source 3
     * sends a yyyy-MM month as startMonth, and other sources send neither.
     */
    public void loadData() {
        String startMonth = null;
        String date = null;
        if(intentData.getFrom() == 2) {
            date = DateUtils.format(intentData.getTime(), "yyyy-MM-dd");
        } else if(intentData.getFrom() == 3) {
            startMonth = DateUtils.format(intentData.getTime(), "yyyy-MM");
        }
        presenter.exportDetail(page, pageSize, intentData.getUserId(), startMonth, date, intentData.getSku());
    }

    @Override
    public void showOrders(OrderListBean saleListBean) {
        // Stops the spinner and removes the footer before the rows are changed.
        mRefresh.finishRefresh();
        adapter.removeFootItem();
        if (page == 1) {
            adapter.clearItems();
        }
        int num = saleListBean.getOrderList().size();
        // An empty first page shows empty state 0 with a no-op action. Otherwise each order is
        // appended as a sale row.
        if (num == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < num; i++) {
                adapter.addOrderSaleRow(saleListBean.getOrderList().get(i));
            }
        }
        updateLoadState(num);
    }

    /**
     * Example with pageSize 30: 30 rows move page 1 to 2 and keep paging on, while 7 rows leave
     * the page as it is and set no-more on the adapter and listener.
     */
    public void updateLoadState(int num) {
        if (num == pageSize && num != 0) {
            page++;
        }
        adapter.setNoMore(num < pageSize);
        loadMoreListener.setEndOfData(num < pageSize);
    }

    @Override
    public void showError(int code, String message) {
        // A failure on the first page shows empty state 1 with a retry that calls loadData again.
        // A failure on a later page keeps the rows and only shows the message.
        if(page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(message);
    }

    /**
     * Ends the refresh animation only.
     */
    @Override
    public void dismissLoading() {
        mRefresh.finishRefresh();
    }
}
