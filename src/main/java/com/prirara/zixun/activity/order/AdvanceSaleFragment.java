/*
 * Shows advance sale orders of one type as a pull-to-refresh list with paging. Pull refresh, the
 * end-of-list scroll listener and the empty or error icon callback all lead to loadData. Replies
 * come back through showSales, which clears the list on page 1, appends the rows and lets
 * finishLoad decide whether another page exists. The page counter is shared state: refresh resets
 * it to 1, and it advances only after a full page arrives.
 */
package com.prirara.zixun.activity.order;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.advance.AdvanceCountBean;
import com.prirara.zixun.bean.advance.AdvanceSale;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.fragment_pull)
public class AdvanceSaleFragment extends BaseFragment implements AdvanceSaleContract.View2{

    /**
     * The value is read from the "itemType" argument that newInstance stores, so the fragment must
     * be created through newInstance.
     */
    private int itemType = 0;

    /**
     * Holds the next page to request, starting at 1. A page counts as full only when it holds
     * exactly pageSize items.
     */
    private int page = 1;
    private int pageSize = 10;

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private AdvanceSaleContract.Presenter presenter;
    private AdvanceSaleAdapter adapter;


    public static AdvanceSaleFragment newInstance(int type) {
        AdvanceSaleFragment fragment = new AdvanceSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemType", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initViews() {
        itemType = getArguments().getInt("itemType");
        presenter = new AdvanceSalePresenter(this, getContext());
        adapter = new AdvanceSaleAdapter(getContext(), itemType);
        setLinearLayout(mRecyclerView);

        adapter.setFootText("仅支持查看近60天的订单");
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before loading makes prepareList clear the old rows when the
                // reply arrives.
                page = 1;
                loadData();
                postRefreshEvent();
            }
        });

        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(0);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        loadData();
    }

    private void postRefreshEvent() {
        EventBus.getDefault().post(new EventCode(1062));
    }

    private void loadData() {
        presenter.loadSales(itemType, page, pageSize);
    }

    @Override
    public void showCount(AdvanceCountBean bean) {

    }

    @Override
    public void showSales(AdvanceSale sale) {
        int count = sale.getList().size();
        prepareList(count);
        for (int i = 0; i < count; i++) {
            adapter.addSaleItem(sale.getList().get(i));
        }
        finishLoad(count);
    }

    @Override
    public void showError(int code, String error) {
        // The error icon appears only when the first page failed and nothing is listed. A failure
        // on a later page leaves the list unchanged.
        if (page == 1 && adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, refreshCallback);
        }

    }


    /**
     * With pageSize 10, a reply of 10 items moves page from 1 to 2 and keeps scroll loading on. A
     * reply of 7 leaves page unchanged and marks the end of data for both the adapter footer and
     * the scroll listener.
     */
    public void finishLoad(int newItemCnt) {
        if (newItemCnt == pageSize) {
            ++page;
        }

        adapter.setNoMore(newItemCnt != pageSize);

        // set endOfData
        loadMoreListener.setEndOfData(newItemCnt != pageSize);
    }

    public void prepareList(int newItemCnt) {
        if (page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();

        // An empty first page shows empty icon 0, and its callback reloads page 1.
        if (page == 1 && newItemCnt == 0) {
            adapter.setEmptyIcon(0, refreshCallback);
        }
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    ActionListener refreshCallback = () -> reloadFirstPage();

    private void reloadFirstPage() {
        page = 1;
        loadData();
    }


    @Override
    public void stopRefresh() {
        mRefresh.finishRefresh();
    }
}
