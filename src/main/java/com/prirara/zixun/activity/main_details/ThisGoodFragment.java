/*
 * Shows a paged list of goods sales from GoodsListPresenter, and opens GoodsShopDetailActivity
 * when an item's detail is tapped. initViews logs an analytics event, hides the shopper block,
 * builds the adapter, wires refresh and load-more, and then requests page 1. showGoods and
 * showError handle the presenter's replies. The shared page counter only moves forward after a
 * full page of 30.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**本月商品销售*/
@LayoutId(layoutId = R.layout.fragment_pull)
public class ThisGoodFragment extends BaseFragment implements GoodsListContract.View2{
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.button1)
    CheckedTextView mButton1;
    @BindView(R.id.button2)
    CheckedTextView mButton2;
    @BindView(R.id.shopper_layout)
    ConstraintLayout mShopperLayout;


    private GoodsSaleAdapter adapter;

    GoodsListContract.Presenter presenter;

    private int page = 1;
    private int pageSize = 30;

    @Override
    public void initViews() {
        // Reports the event every time initViews runs, not once per app session.
        AnalyticsUtils.reportUserEvent(getContext(),"putong_sale_thismonth_Goods");
        mShopperLayout.setVisibility(View.GONE);
        presenter = new GoodsListPresenter(this,getContext());
        // The adapter receives a fixed page type of 1, the same value the detail click puts in
        // IntentData.
        adapter = new GoodsSaleAdapter(getContext(),null,itemListener,1);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadGoods();
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        loadGoods();
    }

    /**
     * Arguments are an empty Bundle; nothing is read back from them in this fragment.
     */
    public static ThisGoodFragment newInstance() {
        ThisGoodFragment fragment = new ThisGoodFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    ItemClickListener itemListener=new ItemClickListener() {
        @Override
        public void onItemDetailClick(int position, long goodsId,String sku,String imgUrl,String title) {
            Intent intent=new Intent(getContext(), GoodsShopDetailActivity.class);
            IntentData intentData=new IntentData();
            intentData.setGoodsId(goodsId);
            intentData.setSku(sku);
            intentData.setGoodsImage(imgUrl);
            intentData.setGoodsTitle(title);
            intentData.setPageType(1);
            intentData.setFrom(1);
            intent.putExtra("intentData",intentData);
            startActivity(intent);
        }
    };

    public void loadGoods(){
        presenter.loadGoods(page,pageSize);
    }

    @Override
    public void showGoods(GoodsList goodsList) {
        mRefresh.finishRefreshing();
        // Removing the footer before any clear means a load-more reply never leaves a stale
        // footer. On page 1 the clear that follows empties everything anyway.
        adapter.removeFootItem();
        if(page==1){
            adapter.clearItems();
        }
        int itemCount = goodsList.getGoodList().size();
        // The empty icon appears only for an empty first page; a later empty page just ends
        // loading.
        if (itemCount == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < itemCount; i++) {
                adapter.addGoodsRow(goodsList.getGoodList().get(i));
            }
        }
        updateLoadState(itemCount);
    }

    /**
     * With pageSize 30, a full reply of 30 advances page from 1 to 2. A reply of 5 leaves page at
     * its value, sets no-more on the adapter and stops the scroll listener, so no further requests
     * fire until a refresh.
     */
    public void updateLoadState(int itemCount) {
        if (itemCount == pageSize && itemCount != 0) {
            page++;
        }
        adapter.setNoMore(itemCount < pageSize);
        loadMoreListener.setEndOfData(itemCount < pageSize);
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // Load-more reuses loadGoods with the page that updateLoadState already advanced.
            loadGoods();
        }
    };

    @Override
    public void showError(int what,String msg) {
        // Only a first-page failure shows the error icon with a retry. Later-page failures show
        // just the message and keep page, so the next scroll asks for the same page again.
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadGoods();
                }
            });
        }
        showMessage(msg);
    }



    @Override
    public void hideLoading() {
        mRefresh.finishRefreshing();
    }

}
