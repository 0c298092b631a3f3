/*
 * Shows a paged list of orders under two checked tabs, loading through an OrderListStatusContract
 * presenter. Each returned order is added as a sale row or a refund row, depending on the type the
 * presenter reports. The fields page, pageSize and selectedTab are shared by selectTab,
 * pull-to-refresh and the scroll listener, which all go through loadData. updateLoadMore advances
 * page only after a full page, and a first-page result or error replaces what the list shows.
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
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.fragment_pull)
public class ThisShopFragment extends BaseFragment implements OrderListStatusContract.View2 {

	@BindView(R.id.refresh)
	NestedRefreshLayout mRefresh;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.button1)
	CheckedTextView mButton1;
	@BindView(R.id.button2)
	CheckedTextView mButton2;
	@BindView(R.id.shopper_layout)
	ConstraintLayout mShopperLayout;

	private GoodsSaleAdapter adapter;
	private int selectedTab = 1;

	private int page = 1;
	private int pageSize = 30;
	OrderListStatusContract.Presenter presenter;

	public static ThisShopFragment newInstance() {
		ThisShopFragment fragment = new ThisShopFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initViews() {
		AnalyticsUtils.reportUserEvent(getContext(), "new_shop_Shop");
		// Must be created before selectTab(1) below, which makes the first request.
		presenter = new OrderListByTypePresenter(this, getContext());
		mShopperLayout.setVisibility(View.VISIBLE);
		mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
		mButton1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
		mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
		mButton2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
		// Built with an empty item list and a listener that overrides no methods.
		adapter = new GoodsSaleAdapter(getContext(), null, itemListener, 2);
		adapter.setLoadMoreEnabled(true);
		adapter.setFootThreshold(4);
		mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page = 1;
				loadData();
			}
		});
		setLinearLayout(mRecyclerView);
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.addOnScrollListener(loadMoreListener);
		selectTab(1);

	}

	ItemClickListener itemListener = new ItemClickListener() {
	};

	@OnClick({R.id.button1, R.id.button2})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1:
				selectTab(1);
				break;
			case R.id.button2:
				selectTab(2);
				break;
			case R.id.button3:
				selectTab(3);
				break;
		}
	}

	/**
	 * Resets page to 1 before loadData so the result clears the list; the EventCode carrying the
	 * tab number is posted before the request is made.
	 */
	public void selectTab(int type) {
		selectedTab = type;
		page = 1;
		mButton1.setChecked(type == 1);
		mButton2.setChecked(type == 2);
		EventCode message = new EventCode(1052);
		message.setPayload1(type);
		EventBus.getDefault().post(message);
		loadData();
	}

	public void loadData() {
		// Only page, pageSize and selectedTab vary; the other three arguments are fixed at zero.
		presenter.loadOrdersByStatus(page, pageSize, selectedTab, 0L, 0,0L);
	}

	@Override
	public void showOrdersByStatus(OrderListBean orderShopList, int type) {
		mRefresh.finishRefresh();
		// The list is cleared only for page 1, so later pages append below the existing rows.
		if (page == 1)
			adapter.clearItems();
		adapter.removeFootItem();
		int customerSize = orderShopList.getOrderList().size();
		if (customerSize == 0 && page == 1) {
			adapter.setEmptyIcon(0, new ActionListener() {
				@Override
				public void onClick() {

				}
			});
		} else {
			for (int i = 0; i < customerSize; i++) {
				// The row kind follows the type argument from the presenter, not selectedTab: type
				// 1 adds sale rows and any other value adds refund rows.
				if(type==1)
					adapter.addJxOrderSaleRow(orderShopList.getOrderList().get(i));
				else
					adapter.addJxOrderRefundRow(orderShopList.getOrderList().get(i));
			}
		}
		updateLoadMore(customerSize);
	}

	/**
	 * With pageSize 30, a batch of 30 orders moves page from 1 to 2. A batch of 7 leaves page
	 * unchanged and marks the end of data on both the adapter and the scroll listener.
	 */
	public void updateLoadMore(int moreSize) {
		if ((moreSize == pageSize) && (moreSize != 0))
			page++;
		adapter.setNoMore(moreSize < pageSize);
		loadMoreListener.setEndOfData(moreSize < pageSize);
	}

	EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
		@Override
		public void onLoadMore() {
			loadData();
		}
	};

	@Override
	public void showError(int errorCode, String errorStr) {
		// A failed first page shows a placeholder whose click retries loadData; later pages keep
		// their rows and only show the message.
		if (page == 1)
			adapter.setEmptyIcon(1, new ActionListener() {
				@Override
				public void onClick() {
					loadData();
				}
			});
		showMessage(errorStr);

	}

	@Override
	public void hideLoading() {
		mRefresh.finishRefresh();
	}
}
