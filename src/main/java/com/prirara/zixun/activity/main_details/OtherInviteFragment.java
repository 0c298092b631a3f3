/*
 * Lists shops for the time in the IntentData argument, under three filter tabs, and loads them
 * page by page through ShopListMonthPresenter. initViews styles the three CheckedTextView tabs and
 * sets up the adapter, the refresh and scroll listeners. It hides tabs 2 and 3 unless the time is
 * after a fixed cutoff, then calls selectTab(1), which makes the first request. Each tab change
 * resets paging, posts an EventCode on the default EventBus and reloads. showShops writes the tab
 * counts on the first page and appends rows. Tapping a shop opens ShopperActivity with a new
 * IntentData.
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

import org.greenrobot.eventbus.EventBus;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_button)
public class OtherInviteFragment extends BaseFragment implements ShopListContract2.ShopListView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;

    @BindView(R.id.button1)
    CheckedTextView mButton1;

    @BindView(R.id.button2)
    CheckedTextView mButton2;

    @BindView(R.id.button3)
    CheckedTextView mButton3;

    @BindView(R.id.button_layout)
    ConstraintLayout mButtonLayout;

    private IntentData intentData;

    private GoodsSaleAdapter adapter;

    private int page = 1;

    private int pageSize = 30;

    /**
     * The selected tab, 1 to 3. Only selectTab sets it, and every loadData call sends it.
     */
    private int tabType = 1;

    ShopListContract2.ShopListModel presenter;

    ItemClickListener itemListener = new ItemClickListener() {
        // Builds a new IntentData from the tapped shop's user id, name and nickname, plus this
        // fragment's time and from = 5, then starts ShopperActivity with it as the "intentData"
        // extra.
        @Override
        public void onShopClick(int pageType, long userId, String name, String nickName) {
            Intent intent = new Intent(OtherInviteFragment.this.getContext(), ShopperActivity.class);
            IntentData intentData = new IntentData();
            intentData.setUserId(userId);
            intentData.setName(name);
            intentData.setNickName(nickName);
            // The local variable hides the field, so the time is read through
            // OtherInviteFragment.this.
            intentData.setTime(OtherInviteFragment.this.intentData.getTime());
            intentData.setFrom(5);
            intent.putExtra("intentData", intentData);
            OtherInviteFragment.this.startActivity(intent);
        }

    };

    /**
     * Requests the current page near the end of the list until setEndOfData marks the last page.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void initViews() {
        presenter = new ShopListMonthPresenter(this, getContext());
        intentData = (IntentData) getArguments().getSerializable("intentData");
        // Shows the tab row and gives each tab the checked-state background and text colour
        // selectors, so setChecked in selectTab changes how the tab looks.
        mButtonLayout.setVisibility(View.VISIBLE);
        mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton3.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton3.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        // Page type 2 is passed here instead of a value from the arguments.
        adapter = new GoodsSaleAdapter(getContext(),null, itemListener, 2);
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
        // With INVISIBLE rather than GONE, tabs 2 and 3 keep their space when the time is not
        // after the cutoff.
        boolean isAfter20200801 = DateUtils.isAfter(intentData.getTime(),"2020-08-01");
        mButton2.setVisibility(isAfter20200801 ? View.VISIBLE : View.INVISIBLE);
        mButton3.setVisibility(isAfter20200801 ? View.VISIBLE : View.INVISIBLE);
        // Marks tab 1 as checked and makes the first request.
        selectTab(1);
    }

    /**
     * Maps each button id to its tab number; other ids do nothing.
     */
    @OnClick({R.id.button1, R.id.button2, R.id.button3})
    public void onClick(View view) {
        switch (view.getId()) {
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
     * tabType and page are set before loadData so the request uses the new tab from page 1. The
     * posted EventCode 1053 carries the tab number as payload1.
     */
    public void selectTab(int type) {
        tabType = type;
        page = 1;
        mButton1.setChecked(type == 1);
        mButton2.setChecked(type == 2);
        mButton3.setChecked(type == 3);
        EventCode eventMessage = new EventCode(1053);
        eventMessage.setPayload1(type);
        EventBus.getDefault().post(eventMessage);
        loadData();
    }

    public static OtherInviteFragment newInstance(IntentData intentData) {
        OtherInviteFragment instance = new OtherInviteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentData", intentData);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Sends the page, size, tab and the argument's time to the presenter.
     */
    public void loadData() {
        presenter.loadShops(page, pageSize, tabType, intentData.getTime());
    }

    @Override
    public void showShops(ShopList shopList) {
        mRefresh.finishRefresh();
        adapter.removeFootItem();
        // Counts are written only with the first page, e.g. a total of 57 makes the first tab read
        // "全部/57".
        if (page == 1) {
            adapter.clearItems();
            mButton1.setText("全部/" + shopList.getTotalNum());
            mButton2.setText("已开单精选/" + shopList.getBillingNum());
            mButton3.setText("未开单精选/" + shopList.getNoBillingNum());
        }
        int num = shopList.getList().size();
        // An empty first page shows empty state 0 with a no-op action. Otherwise each shop is
        // appended as a shop row.
        if (num == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < num; i++) {
                adapter.addJxShopRow(shopList.getList().get(i));
            }
        }
        updateLoadState(num);
    }

    /**
     * With pageSize 30, a full page of 30 moves page to the next number, while 5 rows keep it and
     * switch off loading in the adapter and the listener.
     */
    public void updateLoadState(int num) {
        if (num == pageSize && num != 0) {
            page++;
        }
        adapter.setNoMore(num < pageSize);
        loadMoreListener.setEndOfData(num < pageSize);
    }

    @Override
    public void showError(int code, String message) {
        // A failure on the first page shows empty state 1, whose retry calls loadData. Later
        // failures keep the rows and show only the message.
        if(page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(message);
    }

    @Override
    public void dismissLoading() {
        // Only stops the refresh spinner.
        mRefresh.finishRefresh();
    }
}
