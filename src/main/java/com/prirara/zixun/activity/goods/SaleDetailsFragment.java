/*
 * Shows a paged goods list for a date range, keyword and sort type, reloading on pull-to-refresh,
 * scroll-to-end and bus events. initViews wires the presenter, adapter and listeners, sets both
 * dates to today and loads page 1. Any change of sort type or date range resets page to 1 before
 * loading. showGoods clears the list on page 1, or removes the footer before appending later
 * pages. onPageLoaded advances page only after a full page, so a partial page leaves it unchanged.
 */
package com.prirara.zixun.activity.goods;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventMessage;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_income_ranking)
public class SaleDetailsFragment extends BaseFragment implements GoodsContract.View2 {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    GoodsContract.Presenter presenter;
    private GoodsAdapter adapter;

    /**
     * Starts empty and changes only through setDateRange.
     */
    private String keyword = "";
    private String startDate;
    private String endDate;
    private int offset = 0;
    private int page = 1;
    /**
     * A response with exactly this many rows is taken to mean more rows may follow.
     */
    private int pageSize = 30;
    private int sortType = 0;

    @Override
    public void initViews() {
        presenter = new GoodsPresenter(this, getContext());

        adapter = new GoodsAdapter(getContext());
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // Both ends of the range default to today in yyyy-MM-dd form, so the first load covers one
        // day.
        startDate = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        endDate = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");

        adapter.setLoadMoreEnabled(true);
        // Load-more calls loadData with the current page, which onPageLoaded has already advanced
        // past the last full page.
        mRecyclerView.addOnScrollListener(loadMoreListener);

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so showGoods replaces the old items rather than
                // appending.
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        int type = message.getCode();
        // Event 1019 carries the new sort type in payload1 and reloads from page 1.
        if (type == 1019) {
            sortType = (int) message.getPayload1();
            page = 1;
            loadData();
        } else if (type == 1055) {
            // CommoditySalesActivity's date drawer: the start date as data, the end date in payload2.
            setDateRange((String) message.getData(), (String) message.getPayload2(), keyword);
        }
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        page = 1;
        loadData();
    }

    /**
     * The keyword is replaced too; the event path passes the current keyword back in so it is
     * kept.
     */
    public void setDateRange(String startDate, String endDate, String keyword) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.keyword = keyword;
        page = 1;
        loadData();
    }

    public void loadData() {
        if (presenter == null) return;
        // orderBy is always sent as an empty string; sortType, page and pageSize come from the
        // fields.
        presenter.loadGoods(startDate, endDate, keyword, "", sortType, page, pageSize);
    }

    public void updateSelectedCount(int selectedCount) {
        // The adapter is null until initViews runs, so the call is skipped before then.
        if (adapter == null) return;
        adapter.setSelectedCount(selectedCount);
    }

    @Override
    public void showGoods(GoodsBean goodsBean) {
        mRefresh.finishRefresh();
        // The list is dereferenced directly. An empty list on page 1 shows the empty icon instead
        // of rows.
        int size = goodsBean.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        if (size == 0 && page == 1) {
            // The empty-state action does nothing here.
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                // A spacer line goes before the first row of page 1 only.
                if (page == 1 && i == 0) {
                    adapter.addEmptyLine();
                }
                adapter.addGoods(goodsBean.getList().get(i));
            }
        }
        onPageLoaded(size);
    }

    public void onPageLoaded(int size) {
        // a full page means more data may follow
        if (size == pageSize && size != 0) {
            page++;
        }
        // With pageSize 30, a 30-row reply on page 2 moves page to 3 and keeps load-more open. A
        // 12-row reply leaves page at 2 and marks the end, which stops further load-more.
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize);
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void showError(int mode, String msg) {
        // Errors only show the message; the list and page are left as they were.
        showMessage(msg);
    }

    @Override
    public void onLoadComplete() {
        // Clears the refresh indicator even when no rows arrived.
        mRefresh.finishRefresh();
    }
}
