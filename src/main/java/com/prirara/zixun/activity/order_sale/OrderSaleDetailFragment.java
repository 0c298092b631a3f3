/*
 * Shows one paged list of sales or refund records in a pull-to-refresh RecyclerView. The arguments
 * set in newInstance decide what loads: contentType 1 means sales and anything else means refunds,
 * while pageType 10 switches to per-user queries. Each request goes to the presenter with the
 * current page. The presenter answers through a show method, which clears the list on page 1,
 * appends rows with dividers and advances the page only when a full page arrived. Sales load as
 * soon as the views are ready, while refunds wait for a matching event.
 */
package com.prirara.zixun.activity.order_sale;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_order_sale_detail)
public class OrderSaleDetailFragment extends BaseFragment implements OrderSaleContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    OrderSaleContract.Model presenter;

    private OrderSaleAdapter adapter;
    /**
     * Next page to request; it starts at 1 and grows only in onDataLoaded, and refresh and retry
     * reset it to 1.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Makes sure the event-driven refund load happens at most once.
     */
    private boolean firstLoad = true;
    private int contentType;
    private int pageType;
    private int itemType;

    private long userId;
    private long time;

    /**
     * @param contentType 1-销售
     */
    public static OrderSaleDetailFragment newInstance(int pageType, int contentType, long time, long userId, String name) {
        // Packs the arguments into the Bundle that initViews reads back, so the fragment has to be
        // built through this method for initViews to find them.
        OrderSaleDetailFragment fragment = new OrderSaleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        bundle.putInt("pageType", pageType);
        bundle.putLong("time", time);
        bundle.putLong("userId", userId);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        presenter = new SaleRefundPresenter(this, getContext());
        // A missing contentType reads as -1, and every branch treats that as refunds.
        contentType = getArguments().getInt("contentType", -1);
        pageType = getArguments().getInt("pageType");
        userId = getArguments().getLong("userId");
        time = getArguments().getLong("time");
        adapter = new OrderSaleAdapter(getContext());
        adapter.setLoadMoreEnabled(true);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 so that beginLoad clears the old rows
                // before the new ones land.
                page = 1;
                if (contentType == 1) {
                    loadSales();
                } else {
                    loadRefunds();
                }
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        // Row flag passed to every added item: 2 for page types 5 and 6, and 1 otherwise.
        itemType = (pageType == 5 || pageType == 6) ? 2 : 1;
        LogUtils.log("TAGGGGGG", (Object) (contentType + ""));
        // Only sales start at once; a refund list stays empty until onEvent fires.
        if (contentType == 1) {
            loadSales();
        }
    }

    public void loadSales() {
        // Page type 10 queries one user's records with tab 0 for sales, while other page types use
        // the board query with contentType as its tab.
        if (pageType == 10) {
            presenter.loadUserSales(time, 0, page, pageSize, userId, null);
        } else {
            presenter.loadSales(pageType, time, page, pageSize, contentType);
        }
    }

    public void loadRefunds() {
        if (pageType == 10) {
            presenter.loadUserSales(time, 1, page, pageSize, userId, null);
        } else {
            presenter.loadRefunds(pageType, time, page, pageSize, contentType);
        }
    }

    @Override
    public void onEvent(EventCode event) {
        // Starts the first refund load when event 1038 carries this fragment's contentType as its
        // first payload, and does so only on the first such event.
        if (event.getCode() == 1038 && firstLoad && contentType == (int) event.getPayload1()) {
            loadRefunds();
            firstLoad = false;
        }
    }

    @Override
    public void showSaleSummary(ChartSale sale) {
        // the service manager's rows arrive here
        showSales(sale, 0);
    }

    @Override
    public void showRefundSummary(ChartRefund refund) {
        showRefunds(refund, 0);
    }

    @Override
    public void showSales(ChartSale sale, int type) {
        int size = sale.getList().size();
        beginLoad(size);
        for (int i = 0; i < size; i++) {
            // A divider goes before every row except the very first row of page 1, so on later
            // pages it separates the new rows from the previous page. With three rows on page 1
            // the list reads row, divider, row, divider, row.
            if (i != 0 || page != 1) {
                adapter.addDivider();
            }
            adapter.addSaleItem(sale.getList().get(i), itemType);
        }
        onDataLoaded(size);
    }

    @Override
    public void showRefunds(ChartRefund refund, int type) {
        int size = refund.getList().size();
        beginLoad(size);
        for (int i = 0; i < size; i++) {
            if (i != 0 || page != 1) {
                adapter.addDivider();
            }
            adapter.addRefundItem(refund.getList().get(i), itemType);
        }
        onDataLoaded(size);
    }

    @Override
    public void showServiceList(ServiceConstsChartListBean bean, int boardType) {
        int size = bean.getList().size();
        beginLoad(size);
        // Board type 0 renders the rows as sales and any other value renders them as refunds.
        if (boardType == 0) {
            for (int i = 0; i < size; i++) {
                if (i != 0 || page != 1) {
                    adapter.addDivider();
                }
                adapter.addServiceSaleItem(bean.getList().get(i), itemType);
            }
        } else {
            for (int i = 0; i < size; i++) {
                if (i != 0 || page != 1) {
                    adapter.addDivider();
                }

                adapter.addServiceRefundItem(bean.getList().get(i), itemType);
            }
        }
        onDataLoaded(size);
    }

    @Override
    public void showError(int code, String message) {
        showMessage(message);
        // Only an empty list switches to the error state with retry, so rows already shown stay in
        // place.
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, retryAction);
        }
        // After a failed later page, the end-of-data mark is cleared so that scrolling can request
        // that page again; page was not advanced, so the same page is asked for.
        if (page != 1) {
            loadMoreListener.setEndOfData(false);
        }
    }

    @Override
    public void stopRefresh() {
        mRefresh.finishRefresh();
    }

    public void onDataLoaded(int size) {
        // With pageSize 30, a result of 30 rows moves page from 1 to 2 and keeps loading open,
        // while 12 rows leave page as it is and mark the end. A final page of exactly 30 rows
        // still advances, so one more request returns 0 rows and then marks the end.
        if (size == pageSize) {
            page++;
        }
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize);
    }

    public void beginLoad(int size) {
        // Runs before rows are added: page 1 replaces the list and later pages append to it, with
        // the footer item removed before any rows go in.
        if (page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        if (page == 1 && size == 0) {
            adapter.setEmptyIcon(0, retryAction);
        }
    }

    ActionListener retryAction = () -> reload();

    private void reload() {
        page = 1;
        if (contentType == 1) {
            loadSales();
        } else {
            loadRefunds();
        }
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // page exceeds 1 only after a full page has arrived, so scroll events before that
            // request nothing.
            if (page > 1) {
                if (contentType == 1) {
                    loadSales();
                } else {
                    loadRefunds();
                }
            }
        }
    };
}
