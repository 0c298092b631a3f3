/*
 * Shows one pager page: a pull-to-refresh, paged list of shoppers for the type read from the
 * fragment arguments. Loads start from refresh, scrolling to the end, retry, and EventBus codes
 * 1027, 1028 and 1029 posted by LayerFragment. Each calls presenter.loadShopper with the current
 * filters, page and pageSize, and the results come back through showShopper or showError. A new
 * query sets page back to 1, and page moves forward only when a full page of results arrives.
 */
package com.prirara.zixun.main.layer;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.shopper.Shopper;
import com.prirara.zixun.bean.shopper.ShopperBean;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.main.layer.item.PositionListener;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ListUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_layer_pager)
public class LayerPagerFragment extends BaseFragment implements ShopperContract.ShopperView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;

    private ShopperContract.ShopperPresenter presenter;

    /**
     * Set from the "type" argument and compared with an event's first payload to decide whether
     * this page reacts.
     */
    private int layerType;
    /**
     * A value of -1 means no filter; events from LayerFragment overwrite both filters and the
     * flag.
     */
    private int firstFilter = -1;
    private int secondFilter = -1;
    private boolean filterChecked = false;
    private boolean hasNext = true;
    /**
     * Next page to request; updateLoadMore advances it and new queries set it back to 1.
     */
    private int page = 1;
    private int pageSize = 30;
    private boolean firstLoad = true;
    LayerAdapter adapter;
    boolean tipShown;
    PositionListener itemClickListener = this::maybeShowTip;

    /**
     * Allows the 1027 reset once, and allows 1028 only until that reset has run.
     */
    private boolean resetPending = true;

    /**
     * Type and name travel in the arguments bundle so they survive fragment re-creation; initViews
     * reads only the type.
     */
    public static LayerPagerFragment newInstance(int type, String name) {
        LayerPagerFragment layerPagerFragment = new LayerPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("name", name);
        layerPagerFragment.setArguments(bundle);
        return layerPagerFragment;
    }

    @Override
    public void initViews() {
        presenter = new ShopperPresenterImpl(this, getContext());
        adapter = new LayerAdapter(getContext());
        adapter.setItemClickListener(itemClickListener);
        setLinearLayout(mRecyclerView);
        layerType = getArguments().getInt("type");
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(3);
        adapter.setFootText("到底啦");
        mRefresh.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Pull-to-refresh restarts at page 1 with the current filters.
     */
    private void onRefresh() {
        page = 1;
        presenter.loadShopper(layerType, firstFilter, secondFilter, filterChecked, page, pageSize);
    }

    /**
     * The shown flag is stored in shared preferences under the user's mobile number, so each user
     * sees the spotlight once. It fires only past position 235 (236 is the first that qualifies)
     * and only when the host is MainActivity.
     */
    private void maybeShowTip(int position) {
        tipShown = SharedPrefsUtils.getBoolean(getActivity(),UserUtils.getMobile());
        if (!tipShown && position > 235 && getActivity() instanceof MainActivity) {
            SharedPrefsUtils.putBoolean(getActivity(),UserUtils.getMobile(),true);
            ((MainActivity) getActivity()).showSpotlight(position);
            tipShown = true;
        }
    }

    /**
     * Requests the current page without resetting it; callers set page first.
     */
    public void reload() {

        presenter.loadShopper(layerType, firstFilter, secondFilter, filterChecked, page, pageSize);
    }

    @Override
    public void onEvent(EventCode eventMessage) {
        switch (eventMessage.getCode()) {
            case 1028:
                // Applies the event's position, filter and flag only if this page's type matches
                // and resetPending is still set.
                if (resetPending && layerType == (int) eventMessage.getPayload1()) {
                    firstLoad = false;
                    firstFilter = (int) eventMessage.getPayload2();
                    secondFilter = (int) eventMessage.getPayload3();
                    filterChecked = (boolean) eventMessage.getPayload4();
                    page = 1;
                    presenter.loadShopper(layerType, firstFilter, secondFilter, filterChecked, page, pageSize);
                }
                break;
            case 1029:
                // Same update as 1028, but it does not depend on resetPending.
                if (layerType == (int) eventMessage.getPayload1()) {
                    firstLoad = false;
                    firstFilter = (int) eventMessage.getPayload2();
                    secondFilter = (int) eventMessage.getPayload3();
                    filterChecked = (boolean) eventMessage.getPayload4();
                    page = 1;
                    presenter.loadShopper(layerType, firstFilter, secondFilter, filterChecked, page, pageSize);
                }
                break;
            case 1027:
                // Only the page with type 1 clears its filters and reloads, and only once.
                if (resetPending && layerType == 1) {
                    page = 1;
                    firstFilter = -1;
                    secondFilter = -1;
                    reload();
                    resetPending = false;
                }
                break;
            case 1005:
                adapter.clearItems();
                break;
            case 1031:
                presenter.resetService();
                break;
        }
    }

    /**
     * Requests the current page, which updateLoadMore has already advanced after a full page.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            presenter.loadShopper(layerType, firstFilter, secondFilter, filterChecked, page, pageSize);
        }
    };

    ActionListener retryListener = this::retryLoad;

    private void retryLoad() {
        page = 1;
        presenter.loadShopper(layerType, firstFilter, secondFilter, filterChecked, page, pageSize);
    }


    @Override
    public void showShopper(ShopperBean shopperBean) {
        mRefresh.finishRefresh();
        int count = ListUtils.safeSize(shopperBean.getList());
        // Page 1 replaces the list, while later pages append to it.
        if (page == 1) {
            adapter.clearItems();
        }
        handleResultCount(count);
        for (int i = 0; i < count; i++) {
            adapter.addShopper(layerType, (Shopper) shopperBean.getList().get(i));
        }
        if (page==1) mRecyclerView.scrollToPosition(0);
        updateLoadMore(count);
    }

    @Override
    public void showError(int code, String s) {
        // The retry icon replaces the list only when a first-page load fails and nothing is shown;
        // later failures leave the list as it is.
        if (page == 1 && adapter.getItemCount() == 0) {
            adapter.clearItems();
            adapter.setEmptyIcon(1, retryListener);
        }
    }

    @Override
    public void hideRefreshing() {
        mRefresh.finishRefresh();
    }

    /**
     * A full page of 30 advances page to 2 and keeps loading on. A short page such as 12 leaves
     * page unchanged and marks both the adapter and the scroll listener as at the end.
     */
    public void updateLoadMore(int count) {
        if (count == pageSize && count != 0) {
            page++;
        }
        adapter.setNoMore(count != pageSize);
        loadMoreListener.setEndOfData(count != pageSize);
    }

    /**
     * The footer is removed before the new items are added. A first page with no results shows the
     * empty icon with retry.
     */
    public void handleResultCount(int count) {
        if (page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        if (page == 1 && count == 0) {
            adapter.setEmptyIcon(0, retryListener);
        } else {
            hasNext = false;
        }
    }

}
