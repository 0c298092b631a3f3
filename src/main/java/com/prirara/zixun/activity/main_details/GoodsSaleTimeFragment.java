/*
 * Shows one month's sales as a month header, a month summary row and a daily header, followed by
 * paged day rows. Tapping a day opens a day detail screen. initViews reads IntentData from the
 * arguments, adds the three header rows through updateTitles and starts the first load. showIndex
 * refreshes the summary row from each response and appends the day rows. Pull-to-refresh clears
 * the list and adds the headers again before reloading, so showIndex itself never clears rows.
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

@LayoutId(layoutId = R.layout.fragment_pull)
public class GoodsSaleTimeFragment extends BaseFragment implements IndexMonthContract.IndexMonthView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    private GoodsSaleAdapter adapter;
    IndexMonthContract.IndexMonthPresenter presenter;
    private int page = 1;
    /**
     * Starts empty so that updateTitles can add a summary row before any data arrives. Each
     * response from showIndex replaces it.
     */
    private MonthItemBean monthlySale = new MonthItemBean();
    private IntentData intentData;
    private long time;
    /**
     * Forty days per request. A page that returns fewer days than this ends paging.
     */
    private int pageSize = 40;

    public static GoodsSaleTimeFragment newInstance(IntentData intentData) {
        GoodsSaleTimeFragment goodsSaleTimeFragment = new GoodsSaleTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentData", intentData);
        goodsSaleTimeFragment.setArguments(bundle);
        return goodsSaleTimeFragment;
    }

    /**
     * Opens DayDetailActivity for the tapped day with page type 1, source 1 and the history flag
     * set. Only the day's time is carried over, not the rest of this screen's IntentData.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemAction(int position, long time) {
            Intent intent = new Intent(getContext(), DayDetailActivity.class);
            IntentData intentData = new IntentData();
            intentData.setTime(time);
            intentData.setPageType(1);
            intentData.setFrom(1);
            intentData.setTime(time);
            intentData.setHistory(true);
            intent.putExtra("intentData", intentData);
            startActivity(intent);
        }
    };

    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void initViews() {
        // Read before the adapter is built, because the adapter needs its page type.
        intentData = (IntentData) getArguments().getSerializable("intentData");
        presenter = new IndexMonthPresenter(this, getContext());
        adapter = new GoodsSaleAdapter(getContext(), null, itemClickListener, intentData.getPageType());
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The rows are cleared at once here, and the headers are added again using the
                // summary from the last response. showIndex then replaces that summary with the
                // fresh one.
                adapter.clearItems();
                updateTitles();
                loadData();
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The headers go in before the first load, so the day rows are appended after them.
        updateTitles();
        loadData();
    }

    /**
     * Both headers format the same IntentData time: the first as year and month, the second as the
     * month number followed by a fixed suffix. The summary row between them holds whatever
     * monthlySale contains at that moment.
     */
    public void updateTitles() {
        adapter.addAllSaleHeader(DateUtils.format(intentData.getTime(), "yyyy年MM月"), null, null);
        adapter.addDetailMonthRow(monthlySale);
        adapter.addAllSaleHeader(DateUtils.format(intentData.getTime(), "M月每日"), null, null);
    }

    public void loadData() {
        presenter.loadIndex(page, pageSize, intentData.getTime());
    }

    /**
     * Every page, not only the first, refreshes the summary row with the monthly totals from the
     * response.
     */
    @Override
    public void showIndex(IndexBean indexBean) {
        mRefresh.stopRefresh();
        adapter.removeFootItem();

        monthlySale = indexBean.getMonthlySale();
        adapter.refreshMonthRow(monthlySale);

        int dateSize = indexBean.getDailySales().size();
        // An empty first page keeps the headers and adds the empty state below them, with an
        // action that does nothing.
        if (dateSize == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < dateSize; i++) {
                adapter.addDayRow(indexBean.getDailySales().get(i));
            }
        }
        updateLoadMoreState(dateSize);
    }

    // A full page means another page may follow
    public void updateLoadMoreState(int itemsCount) {
        if (itemsCount == pageSize && itemsCount != 0) {
            page++;
        }
        adapter.setNoMore(itemsCount < pageSize);
        scrollListener.setEndOfData(itemsCount < pageSize);
    }

    /**
     * Only a failed first page shows the retry state. page is left unchanged, so a retry or the
     * next scroll asks for the same page again.
     */
    @Override
    public void onError(int code, String error) {
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(error);
    }

    @Override
    public void onComplete() {
        mRefresh.stopRefresh();
    }
}
