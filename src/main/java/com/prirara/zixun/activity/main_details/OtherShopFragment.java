/*
 * Shows a paged, pull-to-refresh list of order rows for the month in IntentData, with two sort
 * buttons above it. loadData passes the chosen sort and the current page to the presenter, which
 * answers through showOrderItem, showError or dismissLoading. setOrderType resets to page 1,
 * updates the buttons, posts the sort as event 1053 and reloads. Refresh and the scroll listener
 * also call loadData, using the shared page counter that onDataLoaded advances.
 */
package com.prirara.zixun.activity.main_details;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ViewUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.fragment_pull)
public class OtherShopFragment extends BaseFragment implements OrderSortContract.OrderSortView {
    @BindView(R.id.shopper_layout)
    ConstraintLayout mShopperLayout;
    @BindView(R.id.button1)
    CheckedTextView mButton1;
    @BindView(R.id.button2)
    CheckedTextView mButton2;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;

    /**
     * Read from the arguments in initViews. loadData uses its time for every request.
     */
    private IntentData intentData;
    private GoodsSaleAdapter adapter;
    /**
     * Created at the start of initViews with this fragment as its view, before any loadData call.
     */
    OrderSortContract.OrderSortModel presenter;

    /**
     * IntentData goes into the arguments so that initViews can read it back, even after the
     * fragment is recreated.
     */
    public static OtherShopFragment newInstance(IntentData intentData) {
        OtherShopFragment goodsSaleTimeFragment = new OtherShopFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("intentData", intentData);
        goodsSaleTimeFragment.setArguments(bundle);

        return goodsSaleTimeFragment;
    }

    @Override
    public void initViews() {
        presenter = new MainDetailsOrderPresenter(this, getContext());

        intentData = (IntentData) getArguments().getSerializable("intentData");

        // The sort bar with the two buttons is made visible for this list.
        mShopperLayout.setVisibility(View.VISIBLE);
        mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));

        // Created with a null item list, so rows appear only when showOrderItem adds them.
        adapter = new GoodsSaleAdapter(getContext(), null, itemCallback,2);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so showOrderItem clears the list before adding the
                // reply.
                page = 1;
                loadData();
            }
        });

        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The scroll listener is created with the fragment, so it already exists when it is
        // attached here.
        mRecyclerView.addOnScrollListener(loadMoreListener);

        // Selecting sort 1 here also makes the first load and posts the first 1053 event.
        setOrderType(1);
    }

    /**
     * page is the next page to request. It returns to 1 on refresh or sort change, and
     * onDataLoaded compares each reply's length against pageSize.
     */
    private int orderType = 1;
    private int page = 1;
    private int pageSize = 30;

    @OnClick({R.id.button1, R.id.button2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                setOrderType(1);
                break;
            case R.id.button2:
                setOrderType(2);
                break;
            case R.id.button3:
                setOrderType(3);
                break;
        }
    }

    /**
     * The buttons' checked state follows the sort, so only one shows as selected for sorts 1 and
     * 2.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
        page = 1;

        mButton1.setChecked(orderType == 1);
        mButton2.setChecked(orderType == 2);

        // tell the hosting activity which order type is selected
        EventCode eventCode = new EventCode(1053);
        eventCode.setData(orderType);
        EventBus.getDefault().post(eventCode);

        // Loading last means page is already 1 when the reply arrives, so the old rows are
        // cleared.
        loadData();
    }

    public void loadData() {
        // Each request carries the current page, page size, sort and month time.
        presenter.loadOrderSort(page, pageSize, orderType, intentData.getTime(), 1, 0L);
    }

    /**
     * No methods are overridden, so this relies entirely on ItemClickListener's defaults.
     */
    ItemClickListener itemCallback = new ItemClickListener() {};

    @Override
    public void showOrderItem(OrderListBean orderBeans, int total) {
        // Any reply ends the refresh spinner, whichever page it answers.
        mRefresh.finishRefresh();
        // Only a first-page reply replaces the list. Later pages are appended after the footer is
        // removed.
        if (page == 1) adapter.clearItems();
        adapter.removeFootItem();
        int length = orderBeans.getOrderList().size();
        // The empty state with icon 0 and a no-op action appears only for an empty first page. An
        // empty later page adds nothing.
        if (length == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            // The row kind follows the sort: sort 1 adds sale rows, and any other sort adds refund
            // rows.
            for (int i = 0; i < length; i++) {
                // Sort 1 rows are sale rows; every other sort gets refund rows.
                if (orderType == 1)
                    adapter.addJxOrderSaleRow(orderBeans.getOrderList().get(i));
                else adapter.addJxOrderRefundRow(orderBeans.getOrderList().get(i));
            }
        }

        // This runs for empty replies too, so an empty page still marks the end of the data.
        onDataLoaded(length);
    }

    // a full page means another page may follow
    public void onDataLoaded(int length) {
        // With pageSize 30, a reply of 30 rows moves page from 1 to 2 and leaves loading open. A
        // reply of 12 rows leaves page as it is and marks the end in both the adapter and the
        // scroll listener.
        if (length == pageSize && length != 0) page++;
        adapter.setNoMore(length < pageSize);
        loadMoreListener.setEndOfData(!(length >= pageSize));
    }

    /**
     * Each load-more request asks for the page that onDataLoaded last set.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void showError(int code, String msg) {
        // A first-page failure shows icon 1, whose action retries loadData. A failure on a later
        // page keeps the rows already shown, and both cases show the message.
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(msg);
    }

    @Override
    public void dismissLoading() {
        // Ends the refresh spinner for outcomes that do not reach showOrderItem.
        mRefresh.finishRefresh();
    }
}
