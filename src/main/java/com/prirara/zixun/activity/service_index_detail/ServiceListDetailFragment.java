/*
 * Shows a paged list of shops for one page type, time and content type, fetched by the presenter
 * and appended to a ServiceListAdapter. Paging starts at 1 and advances only when a full page of
 * 50 arrives; refresh and retries reset it to 1. Content type 0 loads in initViews, other types
 * wait for event 1044; the first page of type 0 also posts shop counts as event 1007.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.svm_index.SvmShop;
import com.prirara.zixun.bean.svm_index.SvmShops;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_chart_detailed)
public class ServiceListDetailFragment extends BaseFragment implements ServiceListDetailContract.ServiceListDetailView {
    ServiceListDetailContract.ServiceListDetailPresenter presenter;

    ServiceListAdapter adapter;


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;

    private int contentType;
    private int pageType;
    private long time;
    /**
     * Next page to request, 1-based; reset by refresh and retries, advanced only by onPageLoaded.
     */
    private int page = 1;
    private int pageSize = 50;

    /**
     * Arguments go in the bundle so they survive fragment recreation; initViews reads them back
     * with the same keys.
     */
    public static Fragment newInstance(int pageType, long time, int contentType) {
        ServiceListDetailFragment fragment = new ServiceListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        bundle.putInt("pageType", pageType);
        bundle.putLong("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideLoading() {

    }


    /**
     * Requests the current page, which onPageLoaded has already moved past the last full page
     * received.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            presenter.loadShops(pageType, contentType, time, page, pageSize);
        }
    };

    ActionListener retryListener = () -> reload();
    /**
     * Makes the event-driven load run at most once per fragment instance.
     */
    private boolean firstLoad = true;

    @Override
    public void initViews() {
        presenter = new ServiceIndexDetailPresenterImpl(this, getContext());
        assert getArguments() != null;
        contentType = getArguments().getInt("contentType");
        pageType = getArguments().getInt("pageType");
        time = getArguments().getLong("time");
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadShops(pageType, contentType, time, page, pageSize);
            }
        });

        adapter = new ServiceListAdapter(getContext(), pageType);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(15);

        setLinearLayout(mRecyclerView);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);
        // Only content type 0 loads at once; other types wait for a matching 1044 event.
        if (contentType == 0) {
            presenter.loadShops(pageType, contentType, time, page, pageSize);
        }


    }

    private void reload() {
        page = 1;
        presenter.loadShops(pageType, contentType, time, page, pageSize);
    }


    @Override
    public void onEvent(EventCode event) {
        // Event data must equal this fragment's content type; type 0 is skipped because initViews
        // already loaded it.
        if (event.getCode() == 1044) {
            int resId = (int) event.getData();
            if (resId != contentType) {
                return;
            }
            if (resId == 0) {
                return;
            }
            if (firstLoad) {
                firstLoad = false;
                presenter.loadShops(pageType, contentType, time, page, pageSize);
            }
        }
    }

    /**
     * With pageSize 50, a page of 50 moves page from 1 to 2 and keeps scroll loading on; a page of
     * 30 leaves page unchanged and marks the end of data.
     */
    public void onPageLoaded(int size) {
        // 如果当前页数据满一页，下次请求后一页
        if (size == pageSize && size != 0) {
            page++;
        }
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize ? true : false);
    }

    public void showStats(int size, int totalShopNum, int billingShopNum, int noBillingShopNum) {
        // Counts are posted only for content type 0 on page 1, so later pages and other types
        // never overwrite them.
        if (contentType == 0 && page == 1) {
            EventCode event = new EventCode(1007);
            event.setPayload1(totalShopNum);
            event.setPayload2(billingShopNum);
            event.setPayload3(noBillingShopNum);
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
        // 第一页时清空列表，并移除底部加载项
        if (page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        // 数据为空
        if (page == 1 && size == 0) {
            // An empty first page shows empty state 0, whose retry reloads page 1.
            adapter.setEmptyIcon(0, retryListener);
        }
    }

    @Override
    public void showShops(SvmShops shops) {
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = shops.getList().size();
        // Stats and clearing run before rows are added; onPageLoaded must run last because it
        // turns size into the next page.
        showStats(size, shops.getTotalShopNum(), shops.getBillingShopNum(), shops.getNoBillingShopNum());
        for (int i = 0; i < size; i++) {
            adapter.addShop((SvmShop) shops.getList().get(i));
        }
        // 页数的加载需要数据到来之后
        onPageLoaded(size);
    }

    @Override
    public void showError(int errorCode, String message) {
        mRefresh.finishRefresh();
        // 401 sends the user to login and skips the empty-state handling.
        if (errorCode == 401) {
            UserUtils.redirectToLogin(getContext());
            return;
        }
        // The error placeholder appears only on an empty list; rows already shown stay when a
        // later page fails.
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    page = 1;
                    presenter.loadShops(pageType, contentType, time, page, pageSize);
                }
            });
        }
    }
}
