/*
 * Lists orders of one of two types, chosen with two checkable buttons, in a paged list with
 * pull-to-refresh. initViews builds an OrderDetailsPresenter, reads the IntentData argument and
 * sets up the adapter and listeners. It then calls selectType(1), which posts the chosen type on
 * EventBus and loads page 1. Results come back through showOrderItem or showError, which share
 * pageIndex with updateLoadMore to decide between replacing and appending rows, and the fragment
 * must be created with newInstance so the argument exists.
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
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.fragment_shop_order)
public class ShopOrderFragment extends BaseFragment implements OrderCountContract.OrderCountView {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.button1)
    CheckedTextView mButton1;
    @BindView(R.id.button2)
    CheckedTextView mButton2;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.shopper_layout)
    ConstraintLayout mShopperLayout;

    /**
     * Typed as the contract's model interface though it holds an OrderDetailsPresenter, which
     * calls back into this fragment as its view.
     */
    OrderCountContract.OrderCountModel presenter;
    private IntentData intentData;
    /**
     * pageIndex is the next page to request and starts at 1; refresh and type changes reset it to
     * 1, and only updateLoadMore advances it. selectedType is 1 or 2 once initViews has run.
     */
    private int pageIndex = 1, pageSize = 30, selectedType;
    private GoodsSaleAdapter adapter;

    /**
     * Stores the IntentData in the arguments Bundle under "intentData", where initViews reads it
     * back; arguments are kept when the system recreates the fragment.
     */
    public static ShopOrderFragment newInstance(IntentData intentData) {
        ShopOrderFragment fragment = new ShopOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("intentData", intentData);
        fragment.setArguments(args);
        return fragment;
    }

    ItemClickListener itemListener = new ItemClickListener() {
    };

    /**
     * Calls loadData when scrolling nears the list end; setEndOfData in updateLoadMore stops this
     * once a short page has arrived.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void initViews() {
        presenter = new OrderDetailsPresenter(this, getContext());
        intentData = (IntentData) getArguments().getSerializable("intentData");
        mShopperLayout.setVisibility(View.VISIBLE);
        mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        // The adapter starts with no items; its last argument is a fixed 2 here rather than taken
        // from intentData.
        adapter = new GoodsSaleAdapter(getContext(), null, itemListener, 2);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showOrderItem clear the old rows before adding the new
                // ones.
                pageIndex = 1;
                loadData();
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        // Selecting type 1 performs the first load, so initViews needs no separate loadData call.
        selectType(1);
    }

    public void loadData() {
        presenter.loadOrderCount(pageIndex, pageSize, selectedType, intentData.getTime());
    }

    @OnClick({R.id.button1, R.id.button2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                selectType(1);
                break;
            case R.id.button2:
                selectType(2);
                break;
        }
    }

    /**
     * Every call, even for the type already selected, resets to page 1 and reloads, so rows of the
     * two types are never mixed in one list.
     */
    public void selectType(int type) {
        this.selectedType = type;
        mButton1.setChecked(type == 1);
        mButton2.setChecked(type == 2);
        // Broadcasts the selected order type to other listeners
        EventCode code = new EventCode(1051);
        code.setPayload1(type);
        EventBus.getDefault().post(code);
        pageIndex = 1;
        loadData();
    }

    /**
     * On page 1 the old rows are cleared first, and the footer is always removed before new rows
     * are added. An empty first page shows empty icon 0; an empty later page adds nothing. The
     * type argument from the presenter, not selectedType, picks the row kind: 1 adds sale rows,
     * and any other value adds refund rows.
     */
    @Override
    public void showOrderItem(OrderListBean orderList, int type) {
        mRefresh.stopRefreshing();
        if (pageIndex == 1)
            adapter.clearItems();
        adapter.removeFootItem();
        if (orderList.getOrderList().size() == 0 && pageIndex == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < orderList.getOrderList().size(); i++)
                if (type == 1)
                    adapter.addJxOrderSaleRow(orderList.getOrderList().get(i));
                else adapter.addJxOrderRefundRow(orderList.getOrderList().get(i));
        }
        updateLoadMore(orderList.getOrderList().size());
    }

    // A full page means more data may follow, so the next request asks for the next page
    public void updateLoadMore(int size) {
        // Example with pageSize 30: 30 rows move pageIndex from 1 to 2 and loading continues; 12
        // rows leave pageIndex unchanged and mark the list as finished for both the adapter footer
        // and the scroll listener.
        if (size == pageSize && size != 0) {
            pageIndex++;
        }
        adapter.setNoMore(size < pageSize);
        loadMoreListener.setEndOfData(size < pageSize);
    }

    /**
     * Only a failure on page 1 replaces the list with empty icon 1, whose tap retries the same
     * page; a failure on a later page only shows the message and keeps the rows already loaded.
     */
    @Override
    public void showError(int errorCode, String error) {
        if (pageIndex == 1)
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        showMessage(error);
    }

    @Override
    public void dismissLoading() {
        mRefresh.stopRefreshing();
    }
}
