/*
 * Shows one month, taken from the IntentData time: a month title, a monthly summary row, a daily
 * title, then one row per day returned by the presenter. initViews reads the arguments, builds the
 * presenter and adapter, and wires pull-to-refresh and scroll-based loading; it then adds the
 * headers and requests page 1. The presenter answers through showIndex, showError or
 * dismissLoading. The shared page counter advances only in updateLoadState, and only when a full
 * page arrives, so each later loadPage asks for the next page.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.IndexBean;
import com.prirara.zixun.bean.index.MonthItemBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.List;

@LayoutId(layoutId = R.layout.fragment_pull)
public class OtherTimeShopFragment extends BaseFragment implements IndexDetailContract.IndexDetailView {

    /**
     * One-based page index, reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * A response shorter than this marks the end of the data.
     */
    private int pageSize = 40;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    IndexDetailContract.IndexDetailModel presenter;
    private IntentData intentData;
    private GoodsSaleAdapter adapter;
    /**
     * Empty bean that fills the monthly row when it is first added; showIndex later updates that
     * row through refreshTrainingRow.
     */
    private MonthItemBean headerItem = new MonthItemBean();

    /**
     * initViews reads the IntentData back under the same "intentData" key, so the fragment relies
     * on being built here.
     */
    public static OtherTimeShopFragment newInstance(IntentData intentData) {
        OtherTimeShopFragment sf = new OtherTimeShopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentData", intentData);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void initViews() {
        intentData = (IntentData) getArguments().getSerializable("intentData");

        presenter = new MainDetailsIndexPresenter(this, getContext());
        adapter = new GoodsSaleAdapter(getContext(), null, itemListener, 2);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page is reset before loading, and the headers are re-added after clearing, so a
                // refresh rebuilds the same top rows as the first load.
                page = 1;
                adapter.clearItems();
                refreshHeaders();
                loadPage();
            }
        });


        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        refreshHeaders();
        loadPage();
    }

    public void refreshHeaders(){
        // The order matters: the day rows that showIndex appends land below these three header
        // rows.
        adapter.addAllSaleHeader(DateUtils.formatDate(intentData.getTime(), "yyyy年MM月"), null, null);
        adapter.addTrainingRow(headerItem, intentData.getTime());
        adapter.addAllSaleHeader(DateUtils.formatDate(intentData.getTime(), "M月每日"), null, null);
    }

    public void loadPage(){
        // The result comes back through showIndex or showError; page is not changed here.
        presenter.loadIndex(page, pageSize, intentData.getTime());
    }

    ItemClickListener itemListener = new ItemClickListener(){
        @Override
        public void onItemAction(int position, long userId) {
            // Passes the clicked row's userId in the time field of the new IntentData, with
            // pageType 2 and from 1.
            Intent intent = new Intent(getContext(), ShopAndInviteActivity.class);
            IntentData intentData = new IntentData();
            intentData.setPageType(2);
            intentData.setFrom(1);
            intentData.setTime(userId);
            intent.putExtra("intentData", intentData);
            startActivity(intent);
        }

        @Override
        public void onItemRefresh(int position, long userId) {
            Intent intent = new Intent(getContext(), TrainingActivity.class);
            IntentData intentData = new IntentData();
            intentData.setPageType(2);
            intentData.setFrom(2);
            // The qualified field is needed because the local intentData shadows it; this passes
            // the fragment's month time.
            intentData.setTime(OtherTimeShopFragment.this.intentData.getTime());
            intent.putExtra("intentData", intentData);
            startActivity(intent);
        }
    };

    @Override
    public void showIndex(IndexBean indexBean) {
        mRefresh.finishRefreshing();
        // The footer row is removed before new rows are appended, so it does not stay between
        // pages.
        adapter.removeFootItem();
        // The monthly row is refreshed on every page, not only on page 1.
        adapter.refreshTrainingRow(indexBean.getMonthlySale());
        List<MonthItemBean> rows = indexBean.getDailySales();
        int count = rows.size();
        // An empty first page shows empty icon 0, whose click does nothing; an empty later page
        // adds nothing.
        if(count == 0 && page == 1){
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for(int i=0; i<count; i++){
                adapter.addDayJxRow(rows.get(i));
            }
        }
        updateLoadState(count);
    }

    /**
     * With pageSize 40, a count of 40 moves page from 1 to 2 and leaves loading enabled. A count
     * of 25 keeps page unchanged and marks no more data, so scrolling stops calling loadPage.
     */
    public void updateLoadState(int count){
        if(count == pageSize && count != 0){
            page++;
        }
        adapter.setNoMore(count < pageSize);
        loadMoreListener.setEndOfData(count < pageSize);
    }

    @Override
    public void showError(int code, String desc) {
        // Only a first-page failure replaces the list with empty icon 1, whose click retries
        // loadPage. In both cases page stays unchanged, so a retry asks for the same page.
        if (page == 1){
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadPage();
                }
            });
        }
        showMessage(desc);
    }

    @Override
    public void dismissLoading() {
        mRefresh.finishRefreshing();
    }

    /**
     * A field initializer, so it exists before initViews registers it with the RecyclerView.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadPage();
        }
    };
}
