/*
 * Shows a paged sales list that switches between categories and sort types and toggles a benefit
 * display, reloading on refresh, scroll-to-end and bus events. Loads go through
 * presenter.loadProduceGoods with category, page and page size. The response arrives in
 * showProduceGoods or showGoods, which clear the list on page 1 or remove the footer before
 * appending, and scroll back to the top after a fresh first page. onPageLoaded advances page only
 * after a full page. Analytics events fire once at start, and once the first time category 1 or 2
 * is chosen.
 */
package com.prirara.zixun.activity.goods;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventMessage;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.product_statis.ProduceGoods;
import com.prirara.zixun.bean.product_statis.ProducesGoodsItem;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_income_ranking)
public class SaleFragment extends BaseFragment implements SaleContract.View2 {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    SaleContract.Presenter presenter;
    private SaleAdapter adapter;

    /**
     * Set from event 1048. Values 1 and 2 each trigger a one-time analytics event.
     */
    private int category = 0;
    private int page = 1;
    private int pageSize = 30;
    /**
     * Sent only on the retry path in showError; loadData does not include it.
     */
    private int sortType = 0;
    private boolean showSaleCount = true;
    /**
     * These flags ensure each category's analytics event is reported at most once per fragment
     * instance.
     */
    private boolean firstWeekLoad = true;
    private boolean firstDayLoad = true;

    @Override
    public void initViews() {
        presenter = new ProduceGoodsPresenterImpl(this, getContext());

        adapter = new SaleAdapter(getContext());
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        adapter.setLoadMoreEnabled(true);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        // Pull-to-refresh resets to page 1 before reloading.
        mRefresh.setOnRefreshListener(() -> reloadFirstPage());
        loadData();
        AnalyticsUtils.reportUserEvent(getContext(), "hot_goods_month_sales");
    }

    private void reloadFirstPage() {
        page = 1;
        loadData();
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        int type = message.getCode();
        // Event 1048 takes the category from payload1 and restarts from page 1.
        if (type == 1048) {
            page = 1;
            category = (int) message.getPayload1();

            // each period is reported only the first time it is shown
            if (category == 1 && firstWeekLoad) {
                firstWeekLoad = false;
                AnalyticsUtils.reportUserEvent(getContext(), "hot_goods_week_sales");
            }
            if (category == 2 && firstDayLoad) {
                firstDayLoad = false;
                AnalyticsUtils.reportUserEvent(getContext(), "hot_goods_day_sales");
            }
            loadData();
        } else if (type == 1054) {
            // Event 1054 only toggles the adapter's benefit display, and no reload follows.
            showSaleCount = (boolean) message.getPayload1();
            adapter.setShowBenefit(showSaleCount);
        }
    }

    /**
     * Stores the sort type and restarts from page 1.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        page = 1;
        loadData();
    }

    private void loadData() {
        if (presenter == null) return;
        // page is passed in the offset position of loadProduceGoods.
        presenter.loadProduceGoods(category, page, pageSize);
    }

    @Override
    public void showGoods(GoodsBean goodsBean, int sortType) {
        mRefresh.finishRefresh();
        int size = goodsBean.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        // An empty page 1 shows the empty icon in mode 0 with a no-op action.
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, () -> {
            });
        } else {
            for (int i = 0; i < size; i++) {
                // Each row is tagged with the current category and the sortType passed in with the
                // response, which shadows the field.
                adapter.addGoods(goodsBean.getList().get(i), category, sortType);
            }
            if (page == 1) {
                // After the list is replaced, this scrolls to the top so the new first page is in
                // view.
                mRecyclerView.scrollToPosition(0);
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showProduceGoods(ProduceGoods produceGoods) {
        mRefresh.finishRefresh();

        int size = produceGoods.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, () -> {
            });
        } else {
            for (int i = 0; i < size; i++) {
                ProducesGoodsItem goods = produceGoods.getList().get(i);
                // The two trailing arguments are passed as null for this list.
                adapter.addProduct(goods, category, null, null);
            }
            if (page == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
        onPageLoaded(size);
    }

    public void onPageLoaded(int size) {
        // a full page means more data may follow
        if (size == pageSize && size != 0) {
            page++;
        }
        // With pageSize 30, a 30-row reply on page 1 moves page to 2 and keeps load-more open. A
        // 0-row reply on page 3 marks the end and leaves page at 3.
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
        showMessage(msg);
        // The empty icon appears only when page 1 failed and nothing is shown, in mode 1 with a
        // retry action.
        if (page == 1 && adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, () -> loadProduceGoods());
        }
    }

    private void loadProduceGoods() {
        // The retry passes sortType as the order type, together with category, page and pageSize.
        presenter.onFilterChanged(category, sortType, page, pageSize);
    }

    @Override
    public void onLoadComplete() {
        // Clears the refresh indicator whatever the outcome of the load.
        mRefresh.finishRefresh();
    }
}
