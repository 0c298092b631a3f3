/*
 * Shows a paged list of sale orders for the user and time carried in the IntentData argument.
 * newInstance stores that IntentData in the fragment arguments. initViews reads it back, toggles
 * the header blocks, builds the adapter, wires pull-to-refresh and scroll-driven load-more, and
 * then requests the first page. The presenter answers through showOrders or showError.
 * updateLoadState moves the page counter forward, and refresh, load-more and the callbacks all
 * share that counter.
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
public class ShopOrderSaleFragment extends BaseFragment implements OrderListContract.View2{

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

    OrderListContract.Presenter presenter;

    private GoodsSaleAdapter adapter;
    private int page = 1;
    private int pageSize = 30;

    private IntentData intentData;

    @Override
    public void initViews() {
        presenter = new OrderListPresenter2(this,getContext());
        // When no IntentData was passed, initViews returns here, so the headers, adapter and
        // listeners stay unset and no request is made.
        intentData = (IntentData) getArguments().getSerializable("intentData");
        if(intentData==null){
            return;
        }
        // Each header block shows only for a positive id, so a goodsId of 0 hides the goods header
        // while a userId of 7 still shows the shop header.
        mGoodsTop.setVisibility(intentData.getGoodsId()>0?View.VISIBLE:View.GONE);
        mShopTop.setVisibility(intentData.getUserId()>0?View.VISIBLE:View.GONE);
        mNickName.setText(
                String.format("昵称 %s",intentData.getNickName()));
        mName.setText(intentData.getName());

        // The adapter starts with no rows; showOrders fills it one order at a time.
        adapter = new GoodsSaleAdapter(getContext(),null,itemListener,intentData.getPageType());
        adapter.setFootThreshold(4);
        adapter.setLoadMoreEnabled(true);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 before loading makes showOrders clear the list, so a refresh
                // replaces the rows instead of appending to them.
                page = 1;
                loadOrders();
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        loadOrders();
    }

    public static ShopOrderSaleFragment newInstance(IntentData intentData){
        ShopOrderSaleFragment fragment = new ShopOrderSaleFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("intentData",intentData);
        fragment.setArguments(bundle);
        return fragment;
    }

    ItemClickListener itemListener =new ItemClickListener(){};

    public void loadOrders(){
        // Sends the shared page counter, the fixed pageSize of 30 and a constant 1, together with
        // the time and userId from IntentData.
        presenter.loadOrders(page,pageSize,1,intentData.getTime(),intentData.getUserId());
    }

    @Override
    public void showOrders(OrderListBean orderListBean) {
        mRefresh.finishRefreshing();
        // Only the first page clears the adapter. Later pages append after the load-more footer is
        // removed, so the footer never sits between two batches.
        if(page==1){
            adapter.clearItems();
        }
        adapter.removeFootItem();
        int itemCount = orderListBean.getOrderList().size();
        // The empty icon appears only when the first page is empty; an empty later page adds no
        // rows and only updates the load state.
        if (itemCount == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < itemCount; i++) {
                adapter.addOrderSaleRow(orderListBean.getOrderList().get(i));
            }
        }
        updateLoadState(itemCount);
    }

    /**
     * Page advances only after a full page. With pageSize 30, a reply of 30 rows moves page from 1
     * to 2 for the next load. A reply of 12 rows leaves page unchanged, marks the adapter as
     * having no more, and stops the scroll listener.
     */
    public void updateLoadState(int itemCount) {
        if (itemCount == pageSize && itemCount != 0) {
            page++;
        }
        adapter.setNoMore(itemCount < pageSize);
        loadMoreListener.setEndOfData(itemCount < pageSize);
    }

    /**
     * Each load-more calls loadOrders with whatever page updateLoadState last set, so it requests
     * the page after the last full one.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadOrders();
        }
    };

    @Override
    public void showError(int what,String msg) {
        // A first-page failure shows the error icon, and tapping it retries page 1. A failure on a
        // later page only shows the message; page stays the same, so the next scroll retries that
        // same page.
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadOrders();
                }
            });
        }
        showMessage(msg);
    }



    @Override
    public void hideLoading() {
        // Stops the refresh spinner even when no showOrders or showError call follows.
        mRefresh.finishRefreshing();
    }
}
