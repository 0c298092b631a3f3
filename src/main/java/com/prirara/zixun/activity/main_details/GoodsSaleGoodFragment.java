/*
 * Shows a paged, pull-to-refresh list of goods for the time in the IntentData argument, fetched by
 * GoodsMonthPresenter, and opens the goods shop detail screen when a row is tapped. initViews
 * wires the adapter, the refresh listener and the scroll listener, and makes the first loadData
 * call. Replies come back through showGoods, onError and onComplete. The page field is shared by
 * these paths: refresh resets it to 1, and only a full page moves it forward.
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
import com.prirara.zixun.bean.index.GoodsBean;
import com.prirara.zixun.bean.index.GoodsList;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.List;

@LayoutId(layoutId = R.layout.fragment_pull)
public class GoodsSaleGoodFragment extends BaseFragment implements GoodsContract.GoodsView {
    private int page = 1;
    //低于30就不请求
    private int pageSize = 30;
    GoodsContract.GoodsPresenter presenter;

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
    /**
     * Opens GoodsShopDetailActivity with a new IntentData for the tapped goods. The data is marked
     * with page type 1, source 3 and the history flag, and carries this fragment's time so the
     * detail screen uses the same period.
     */
    ItemClickListener itemListener = new ItemClickListener() {
        @Override
        public void onItemDetailClick(int position, long id, String skuImage, String imageUrl, String title) {
            Intent intent = new Intent(getContext(), GoodsShopDetailActivity.class);
            IntentData data = new IntentData();
            data.setGoodsId(id);
            data.setGoodsImage(imageUrl);
            data.setGoodsTitle(title);
            data.setSku(skuImage);
            data.setPageType(1);
            data.setFrom(3);
            data.setHistory(true);
            data.setTime(intentData.getTime());
            intent.putExtra("intentData", data);
            startActivity(intent);
        }
    };

    public static GoodsSaleGoodFragment newInstance(IntentData intentData) {
        GoodsSaleGoodFragment fragment = new GoodsSaleGoodFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("intentData", intentData);
        fragment.setArguments(arg);
        return fragment;
    }


    private IntentData intentData;

    @Override
    public void initViews() {
        presenter = new GoodsMonthPresenter(this, getContext());
        intentData = (IntentData) getArguments().getSerializable("intentData");
        // The shopper row of the fragment_pull layout is hidden, leaving only the list on this
        // screen.
        mShopperLayout.setVisibility(View.GONE);
        adapter = new GoodsSaleAdapter(getContext(), null, itemListener, intentData.getPageType());
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(10);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next showGoods clear the old rows before adding the new
                // ones.
                page = 1;
                loadData();
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        loadData();
    }


    /**
     * 加载数据
     */
    public void loadData() {
        // The page is not advanced here; a repeated call asks for the same page until a full page
        // arrives.
        presenter.loadGoods(page, pageSize, intentData.getTime());
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void showGoods(GoodsList data) {
        mRefresh.finishRefresh();
        // On the first page the rows are cleared before the footer is removed. On later pages only
        // the footer is removed before the new rows are appended.
        if (page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        List<GoodsBean> goodsBeanList = data.getGoodList();
        int currentCount = goodsBeanList.size();
        // An empty first page shows the empty icon of type 0 with a no-op click. An empty later
        // page only ends paging.
        if (currentCount == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < currentCount; i++) {
                adapter.addGoodsRow(data.getGoodList().get(i));
            }
        }
        updateLoadMoreState(currentCount);
    }

    /**
     * With pageSize 30, a reply of 30 goods moves page from 1 to 2. A reply of 5 keeps page at 1
     * and flags the adapter and the scroll listener as having no more data.
     */
    public void updateLoadMoreState(int currentCount) {
        if (currentCount == pageSize && currentCount != 0) {
            page++;   //表示当前这个页面是可以滑动的,并且有数据
        }
        adapter.setNoMore(currentCount < pageSize);
        loadMoreListener.setEndOfData(currentCount < pageSize);
    }

    @Override
    public void onError(int url, String msg) {
        // Only a failed first page shows the error icon of type 1, whose click retries loadData.
        // Later failures keep the rows already shown and only show the message.
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(msg);
    }

    @Override
    public void onComplete() {
        mRefresh.finishRefresh();
    }
}
