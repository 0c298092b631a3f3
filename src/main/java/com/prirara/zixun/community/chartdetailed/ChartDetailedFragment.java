/*
 * Shows one paged list of chart records in a pull-to-refresh RecyclerView. newInstance stores
 * pageType, contentType and time as arguments, and initViews reads them back and asks for page 1
 * of sales (contentType 1) or refunds (otherwise). Refresh, retry and scrolling to the end all
 * lead to loadData, and the presenter replies through one of the show methods. Each show method
 * clears the list on page 1 through updateListState and appends rows with separator lines. Each
 * then calls onPageLoaded, which advances pageIndex and tells the adapter and scroll listener
 * whether more pages remain.
 */
package com.prirara.zixun.community.chartdetailed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.chartdetails.ChartBenefitRefund;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSale;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.chartdetails.RefundItem;
import com.prirara.zixun.bean.chartdetails.SaleItem;
import com.prirara.zixun.bean.community.shopper.IncrementShop;
import com.prirara.zixun.bean.community.shopper.IncrementShopList;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ListUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_chart_detailed)
public class ChartDetailedFragment extends BaseFragment implements ChartDetailedContract.ChartDetailedView {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;

    ChartDetailedContract.ChartDetailedPresenter presenter;
    private ShoperChartAdapter adapter;
    private int pageType;
    private int contentType;
    private long time;
    /**
     * The next page to request. Refresh and retry reset it to 1, and onPageLoaded raises it only
     * after a full page arrives.
     */
    private int pageIndex = 1;//默认加载第一页
    /**
     * Any reply with fewer rows than this is treated as the last page.
     */
    private int pageSize = 30;//一页30条数据
    private boolean hasMore = true;


    /**
     * Values travel in the arguments Bundle, which the fragment framework keeps when it recreates
     * the fragment.
     */
    public static ChartDetailedFragment newInstance(int pageType, int contentType, long time) {

        ChartDetailedFragment fragment = new ChartDetailedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        bundle.putInt("pageType", pageType);
        bundle.putLong("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        pageType = getArguments().getInt("pageType");
        contentType = getArguments().getInt("contentType");
        time = getArguments().getLong("time");
        presenter = new ChartDetailedPresenterImpl(this, getContext());
        mRefresh.setOnRefreshListener(refreshListener);
        adapter = new ShoperChartAdapter(getContext(), pageType);
        // Load-more is switched on here; onPageLoaded later turns the footer state on or off with
        // setNoMore.
        adapter.setLoadMoreEnabled(true);
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreHelper);
        // Same branch as loadData; this first request always uses pageIndex 1.
        if (contentType == 1) {
            presenter.loadSaleChart(pageType, contentType, pageIndex, pageSize, time);
        } else {
            presenter.loadRefundChart(pageType, contentType, pageIndex, pageSize, time);
        }
    }

    NestedRefreshLayout.OnRefreshListener refreshListener = () -> {
        onRefresh();
    };
    /**
     * When scrolling nears the end it requests pageIndex, which onPageLoaded has already moved
     * past the last full page.
     */
    EndlessScrollListener loadMoreHelper = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };
    /**
     * Resetting pageIndex first makes updateListState clear the old rows when the reply arrives,
     * so a refresh replaces the list instead of appending to it.
     */
    private void onRefresh() {
        pageIndex = 1;
        loadData();
    }
    ActionListener retryListener = () -> {
        onRetry();
    };
    /**
     * Runs from the empty or error icon through retryListener, and reloads from page 1 exactly as
     * a refresh does.
     */
    private void onRetry() {
        pageIndex = 1;
        loadData();
    }

    /**
     * contentType 1 requests sales and any other value requests refunds.
     */
    private void loadData() {
        if (contentType == 1) {
            presenter.loadSaleChart(pageType, contentType, pageIndex, pageSize, time);
        } else {
            presenter.loadRefundChart(pageType, contentType, pageIndex, pageSize, time);
        }
    }

    @Override
    public void showSale(ChartSale sale) {
        mRefresh.finishRefresh();
        int size=ListUtils.safeSize(sale.getList());
        // Must run before rows are appended, because on page 1 it clears what is already shown.
        updateListState(size);
        for (int i=0;i<size;i++){
            // A separator goes before every row except the first row of page 1. On later pages the
            // first new row also gets one to join it to the rows above; page 2 with 3 rows adds
            // line, row, line, row, line, row.
            if(i!=0||  pageIndex!=1 ) {
                adapter.addLineView();
            }
            // pageType 5 and 6 use the boutique sale row; every other pageType uses the generic
            // sale row.
            if(pageType==6||pageType==5){
                adapter.addBoutiqueSale((SaleItem) sale.getList().get(i));
            }else {
                adapter.addOtherSale((SaleItem) sale.getList().get(i));
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showRefund(ChartRefund refund) {
        mRefresh.finishRefresh();
        int size=ListUtils.safeSize(refund.getList());
        updateListState(size);
        for (int i=0;i<size;i++){
            if(i!=0||  pageIndex!=1 ) {
                adapter.addLineView();
            }
            adapter.addOtherRefund((RefundItem) refund.getList().get(i));
        }
        onPageLoaded(size);
    }

    @Override
    public void showBenefitSale(ChartBenefitSale sale) {
        mRefresh.finishRefresh();
        int size=ListUtils.safeSize(sale.getList());
        updateListState(size);
        for (int i=0;i<size;i++){
            if(i!=0||  pageIndex!=1 ) {
                adapter.addLineView();
            }
            // Each benefit record is copied into a SaleItem, with benefitTotal placed in
            // salesPrice, so the generic sale row can show it.
            SaleItem item = new SaleItem();
            item.setPayDate(sale.getList().get(i).getPayDate());
            item.setSalesPrice(sale.getList().get(i).getBenefitTotal());
            item.setShopUserId(sale.getList().get(i).getShopUserId());
            item.setSoNo(sale.getList().get(i).getSoNo());
            item.setShopUser(sale.getList().get(i).getShopUser());
            adapter.addOtherSale(item);
        }
        onPageLoaded(size);
    }

    @Override
    public void showIncrementList(IncrementShopList list) {
        mRefresh.finishRefresh();
        int size=ListUtils.safeSize(list.getList());
        updateListState(size);
        for (int i=0;i<size;i++){
            if(i!=0||  pageIndex!=1 ) {
                adapter.addLineView();
            }
            // Here contentType picks between shopper sale rows (1) and shopper refund rows (any
            // other value).
            if(contentType==1){
                adapter.addShopperSale((IncrementShop) list.getList().get(i));
            }else {
                adapter.addShopperRefund((IncrementShop) list.getList().get(i));
            }

        }
        onPageLoaded(size);
    }

    @Override
    public void showBenefitRefund(ChartBenefitRefund refund) {
        mRefresh.finishRefresh();
        int size=ListUtils.safeSize(refund.getList());
        updateListState(size);
        for (int i=0;i<size;i++){
            // Only i is checked here, so on page 2 and later the first appended row gets no
            // separator.
            if(i!=0){
                adapter.addLineView();
            }
            RefundItem item = new RefundItem();
            item.setShopUserId(refund.getList().get(i).getShopUserId());
            item.setShopUser(refund.getList().get(i).getShopUser());
            item.setSoNo(refund.getList().get(i).getSoNo());
            // benefitTotal becomes the return price in the generic refund row.
            item.setReturnPrice(refund.getList().get(i).getBenefitTotal());
            item.setPayDate(refund.getList().get(i).getPayDate());
            item.setReturnDate(refund.getList().get(i).getReturnDate());
            adapter.addOtherRefund(item);
        }
        onPageLoaded(size);
    }

    @Override
    public void showError(int i, String s) {
        mRefresh.finishRefresh();
        // A 401 sends the user to login and leaves the list as it is.
        if (i == 401) {
            UserUtils.redirectToLogin(getContext());
            return;
        }else if(i==10000&&adapter.getItemCount()==0){
            adapter.setEmptyIcon(1, retryListener);
        }
    }

    @Override
    public void hideLoading() {
        loadMoreHelper.markPendingLoad();
    }

    /**
     * With pageSize 30, a 30-row reply moves pageIndex from 1 to 2 and keeps loading on. A 12-row
     * or 0-row reply leaves pageIndex as it is, shows the no-more state and tells the scroll
     * listener the data has ended.
     */
    public void onPageLoaded(int size ) {
        if (size==pageSize&&size!=0){
            pageIndex++;
        }

        adapter.setNoMore(size!=pageSize);
        loadMoreHelper.setEndOfData(size!=pageSize);
    }

    /**
     * Page 1 replaces the list, so old rows are cleared first. The footer item is removed before
     * new rows are appended. An empty first page shows empty icon 0, whose retry action reloads
     * page 1.
     */
    public void updateListState(int size) {
        if (pageIndex==1){
            adapter.clearItems();
        }
        adapter.removeFootItem();
        if (pageIndex==1&& size==0) {
            adapter.setEmptyIcon(0, retryListener);
        }else {
            hasMore=false;
        }
    }

}
