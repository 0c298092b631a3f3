/*
 * Shows a paged list of shop records for one page type, content type and timestamp, all read from
 * the fragment arguments. initViews builds a MonthChartPresenterImpl and asks it for page 1. The
 * presenter answers through one of three show callbacks. Each callback calls updateSummary,
 * appends rows to the MonthChartAdapter with a separator between rows, and then calls
 * updateLoadState. pageIndex is shared by every path: pull-to-refresh and the retry action reset
 * it to 1, scrolling to the end requests the current pageIndex, and updateLoadState advances it
 * only after a full page of 50 rows arrives.
 */
package com.prirara.zixun.community.chartdetailed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.EventMessage;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.community.shopper.Increment;
import com.prirara.zixun.bean.community.shopper.IncrementList;
import com.prirara.zixun.bean.grand.BenefitItem;
import com.prirara.zixun.bean.grand.BenefitList;
import com.prirara.zixun.bean.grand.MonthItem;
import com.prirara.zixun.bean.grand.MonthSale;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@LayoutId(layoutId = R.layout.fragment_chart_detailed)
public class CumulativeDetailsFragment extends BaseFragment implements IncrementContract.View2 {

    /**
     * Null until initViews assigns it. The refresh callback and the scroll listener that call it
     * are only attached after that assignment.
     */
    IncrementContract.Presenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    private MonthChartAdapter adapter;
    private int contentType;
    private int pageType;
    private long timestamp;
    /**
     * The 1-based page that the next request asks for. It is reset to 1 for a fresh load and
     * advanced by updateLoadState.
     */
    private int pageIndex = 1;
    private int pageSize = 50;
    private boolean canLoadMore = true;

    /**
     * Requests whatever page pageIndex points at. A short last page does not advance pageIndex, so
     * a repeated request after it would ask for that same page again.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            presenter.loadData(pageType, contentType, timestamp, pageIndex, pageSize);
        }
    };

    /**
     * Given to the adapter's empty and error views, so a tap there reloads from page 1.
     */
    ActionListener retryAction = this::reload;

    public CumulativeDetailsFragment() {
    }

    /**
     * Stores the three values under the keys "contentType", "pageType" and "time", which initViews
     * reads back. The fragment has to be created here for those reads to find anything.
     */
    public static CumulativeDetailsFragment newInstance(int pageType, int contentType, long time) {
        CumulativeDetailsFragment chartDetailedFragment = new CumulativeDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        bundle.putInt("pageType", pageType);
        bundle.putLong("time", time);
        chartDetailedFragment.setArguments(bundle);
        return chartDetailedFragment;
    }

    @Override
    public void initViews() {
        // getArguments returns null when no arguments were set, so a fragment made through the
        // bare constructor fails here.
        contentType = getArguments().getInt("contentType");
        pageType = getArguments().getInt("pageType");
        timestamp = getArguments().getLong("time");
        presenter = new MonthChartPresenterImpl(this, getContext());

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes updateSummary clear the old rows, so the new result
                // replaces the list instead of being appended to it.
                pageIndex = 1;
                presenter.loadData(pageType, contentType, timestamp, pageIndex, pageSize);
            }
        });

        adapter = new MonthChartAdapter(getContext(), pageType);
        adapter.setLoadMoreEnabled(true);
        setLinearLayout(mRecyclerView);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);
        // First load, for page 1.
        presenter.loadData(pageType, contentType, timestamp, pageIndex, pageSize);
    }

    private void reload() {
        pageIndex = 1;
        presenter.loadData(pageType, contentType, timestamp, pageIndex, pageSize);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        mRefresh.finishRefresh();
        // A 401 sends the user to login. Code 10000 with an empty list shows the retry icon of
        // type 1. Any other error only stops the refresh indicator and leaves the list as it is.
        if (errorCode == 401) {
            UserUtils.redirectToLogin(getContext());
        } else if (errorCode == 10000 && adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, retryAction);
        }
    }

    @Override
    public void showIncrementList(IncrementList incrementList) {
        mRefresh.finishRefresh();
        List<Increment> list = incrementList.getList();
        int size = list.size();
        updateSummary(size, incrementList.getTotalShopNum(), incrementList.getBillingShopNum(), incrementList.getNoBillingShopNum());
        for (int i = 0; i < size; i++) {
            // A separator goes before every row except the very first row of page 1. The first row
            // of a later page gets one too, because it continues a list that already has rows.
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            adapter.addShopperItem(list.get(i));
        }
        updateLoadState(size);

    }

    @Override
    public void showMonthSale(MonthSale detail) {
        mRefresh.finishRefresh();
        List<MonthItem> list = detail.getList();
        int size = list.size();
        updateSummary(size, detail.getTotalShopNum(), detail.getBillingShopNum(), detail.getNoBillingShopNum());
        for (int i = 0; i < size; i++) {
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            MonthItem item = list.get(i);
            // Each month item is stamped with this fragment's timestamp before it is handed to the
            // adapter.
            item.setTime(timestamp);
            adapter.addOtherItem(item);
        }
        updateLoadState(size);
    }

    @Override
    public void showBenefitList(BenefitList benefitList) {
        mRefresh.finishRefresh();
        List<BenefitItem> list = benefitList.getList();
        int size = list.size();
        updateSummary(size, benefitList.getTotalShopNum(), benefitList.getBillingShopNum(), benefitList.getNoBillingShopNum());
        for (int i = 0; i < size; i++) {
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            // Benefit entries are copied into a MonthItem so they render through the same
            // addOtherItem row. benefitTotalPlus becomes the sales price and benefitTotalMinus the
            // return price.
            MonthItem item = new MonthItem();
            item.setInviter(list.get(i).getInviter());
            item.setReturnPrice(list.get(i).getBenefitTotalMinus());
            item.setShopUserId(list.get(i).getShopUserId());
            item.setShopUser(list.get(i).getShopUser());
            item.setSalesPrice(list.get(i).getBenefitTotalPlus());
            item.setShopType(list.get(i).getShopType());
            item.setIsShopEnd(list.get(i).getIsShopEnd());
            item.setIsShopVaild(list.get(i).getIsShopVaild());
            adapter.addOtherItem(item);
        }
        updateLoadState(size);

    }

    @Override
    public void hideLoading() {
        // The presenter calls this when a request finishes, and the scroll listener is marked so
        // it can trigger again.
        loadMoreListener.markPendingLoad();
    }

    public void updateLoadState(int size) {
        // Only a full page advances the index. For example, 50 rows on page 1 move pageIndex to 2,
        // while 30 rows leave it at 1 and mark the end.
        if (size == pageSize && size != 0) {
            pageIndex++;
        }
        boolean noMore = size != pageSize;
        adapter.setNoMore(noMore);
        // The adapter's no-more footer and the listener's end-of-data flag both use the same test,
        // size differing from pageSize.
        loadMoreListener.setEndOfData(size == pageSize ? false : true);
    }

    public void updateSummary(int size, int shop, int billing, int noBilling) {
        //首页时发送店铺数量广播
        if (contentType == 3) {
            if (pageIndex == 1) {
                EventMessage eventMessage = new EventCode(1007);
                eventMessage.setPayload1(shop);
                eventMessage.setPayload2(billing);
                eventMessage.setPayload3(noBilling);
                EventBus.getDefault().post(eventMessage);
            }
        }
        // Page 1 clears the old rows here. This works because every show method calls
        // updateSummary before its append loop.
        if (pageIndex == 1) {
            adapter.clearItems();
        }
        // The footer is removed before new rows are appended. updateLoadState then sets the
        // no-more state again.
        adapter.removeFootItem();
        // An empty first page shows the empty icon of type 0, which carries the retry action.
        if (pageIndex == 1 && size == 0) {
            adapter.setEmptyIcon(0, retryAction);
        } else {
            canLoadMore = false;
        }


    }


}
