/*
 * Shows a paged list of shops in a RecyclerView under three checked tabs. Pages are loaded through
 * a ShopListPagedContract presenter and come back through showShopsPaged or showError. The fields
 * page, pageSize and selectedTab are shared state: selectTab, pull-to-refresh and the scroll
 * listener all call loadData, which reads them, and updateLoadMore advances page only after a full
 * page arrives. A first-page result clears the list and relabels the tabs with the counts it
 * carries. Clicking a shop opens GoodsShopDetailActivity.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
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
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.fragment_button)
public class ThisPtShopFragment extends BaseFragment implements ShopListPagedContract.View2 {
	@BindView(R.id.refresh)
	NestedRefreshLayout mRefresh;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.button1)
	CheckedTextView mButton1;
	@BindView(R.id.button2)
	CheckedTextView mButton2;
	@BindView(R.id.button3)
	CheckedTextView mButton3;

	@BindView(R.id.button_layout)
	ConstraintLayout mButtonLayout;

	private GoodsSaleAdapter adapter;
	/**
	 * Tab number 1 to 3, passed to the presenter as the list type; initViews starts on tab 1.
	 */
	private int selectedTab = 1;
	private long shopId;

	/**
	 * One-based page to request next; reset to 1 on refresh and on tab change.
	 */
	private int page = 1;
	private int pageSize = 30;
	ShopListPagedContract.Presenter presenter;

	public static ThisPtShopFragment newInstance() {
		ThisPtShopFragment fragment = new ThisPtShopFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initViews() {
		AnalyticsUtils.reportUserEvent(getContext(), "putong_sale_thismonth_Store");
		presenter = new ShopListByTypePresenter(this, getContext());
		mButtonLayout.setVisibility(View.VISIBLE);
		mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
		mButton1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
		mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
		mButton2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
		mButton3.setBackgroundResource(R.drawable.selector_event_main_button_bg);
		mButton3.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
		// The adapter starts with no items; rows arrive only through showShopsPaged.
		adapter = new GoodsSaleAdapter(getContext(), null, itemListener,1);
		adapter.setLoadMoreEnabled(true);
		adapter.setFootThreshold(10);
		mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting page first makes the result replace the list instead of appending to
				// it.
				page = 1;
				loadData();
			}
		});
		setLinearLayout(mRecyclerView);
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.addOnScrollListener(loadMoreListener);
		// Selecting tab 1 here triggers the first load, so the presenter must already exist before
		// this call.
		selectTab(1);

	}

	/**
	 * 客户去点击店铺的时候，打开店铺详情
	 */
	ItemClickListener itemListener = new ItemClickListener() {
		// The store id goes into the user id field and the mobile number into the nickname field
		// of the IntentData passed under the "intentData" extra.
		@Override
		public void onShopClick(int type, long storeId, String realName, String mobile) {
			Intent intent = new Intent(getContext(), GoodsShopDetailActivity.class);
			IntentData intentData = new IntentData();
			intentData.setUserId(storeId);
			intentData.setName(realName);
			intentData.setNickName(mobile);
			intentData.setPageType(1);
			intentData.setFrom(2);
			intent.putExtra("intentData", intentData);
			startActivity(intent);
		}
	};

	@OnClick({R.id.button1, R.id.button2, R.id.button3})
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
	 * Checks only the chosen button, restarts from page 1 and loads, then posts an EventCode
	 * carrying the tab number to EventBus subscribers.
	 */
	public void selectTab(int type) {
		selectedTab = type;
		mButton1.setChecked(type == 1);
		mButton2.setChecked(type == 2);
		mButton3.setChecked(type == 3);
		page = 1;
		loadData();
		EventCode message = new EventCode(1049);
		message.setPayload1(type);
		EventBus.getDefault().post(message);
	}

	public void loadData() {
		presenter.loadShopsPaged(page, pageSize, selectedTab);
	}

	@Override
	public void showShopsPaged(ShopList shopList) {
		mRefresh.finishRefresh();
		adapter.removeFootItem();
		// The tab labels are rebuilt only from a first-page result, so later pages never change
		// the counts shown.
		if (page == 1) {
			adapter.clearItems();
			mButton1.setText("全部/" + shopList.getTotalNum() + "");
			mButton2.setText("已开单/" + shopList.getBillingNum() + "");
			mButton3.setText("未开单/" + shopList.getNoBillingNum() + "");
		}
		int customerSize = shopList.getList().size();
		// An empty later page adds nothing and keeps the rows already shown; only an empty first
		// page shows the empty placeholder, whose listener does nothing.
		if (customerSize == 0 && page == 1) {
			adapter.setEmptyIcon(0, new ActionListener() {
				@Override
				public void onClick() {

				}
			});
		} else {
			for (int i = 0; i < customerSize; i++) {
				adapter.addPtShopDetailRow(shopList.getList().get(i));
			}
		}
		updateLoadMore(customerSize);
	}

	/**
	 * With pageSize 30, a batch of 30 rows moves page from 1 to 2 and leaves loading open. A batch
	 * of 12 leaves page unchanged and marks both the adapter and the scroll listener as at the end
	 * of data.
	 */
	public void updateLoadMore(int moreSize) {
		if ((moreSize == pageSize) && (moreSize != 0)) {
			page++;
		}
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
		// Only a failed first page replaces the list with a placeholder whose click retries
		// loadData; a failed later page keeps its rows and only shows the message.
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
