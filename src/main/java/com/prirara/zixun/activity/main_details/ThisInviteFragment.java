/*
 * Shows a paged list of shops, filtered by one of three checkable tabs, as the third page of
 * ThisMonthShopActivity. initViews sets up the adapter, pull-to-refresh and the endless-scroll
 * listener, then selects tab 1. Tab changes, refresh and load-more all go through loadData, which
 * asks the presenter for the current page and tab. The presenter answers through showShops or
 * showError. showShops fills the adapter, and updateLoadMore moves the shared page counter forward
 * only after a full page. Each tab change resets page to 1 and posts event 1052 with the tab
 * number, which the host activity keeps for its search screen.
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
import com.prirara.zixun.bean.index.ShopItem;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.fragment_button)
public class ThisInviteFragment extends BaseFragment implements ShopListContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.button_layout)
    ConstraintLayout mButtonLayout;
    @BindView(R.id.button1)
    CheckedTextView mButton1;
    @BindView(R.id.button2)
    CheckedTextView mButton2;
    @BindView(R.id.button3)
    CheckedTextView mButton3;

    /**
     * Created in initViews, so loadData must not run before initViews.
     */
    ShopListContract.Presenter presenter;
    private GoodsSaleAdapter adapter;

    /**
     * Next page to request, starting at 1. Refresh and selectTab reset it to 1, and only
     * updateLoadMore increments it.
     */
    private int page = 1;
    private int pageSize = 30;

    /**
     * Tab number 1 to 3, matching button1 to button3, sent to loadShops as the list filter.
     */
    private int selectedTab = 1;

    /**
     * Arguments are an empty Bundle, so the fragment needs no input from its host.
     */
    public static ThisInviteFragment newInstance() {
        Bundle args = new Bundle();

        ThisInviteFragment fragment = new ThisInviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        AnalyticsUtils.reportUserEvent(getContext(), "new_shop_Inviter");
        presenter = new ShopListPresenter2(this, getContext());

        mButtonLayout.setVisibility(View.VISIBLE);
        mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton1.setTextColor(ContextCompat
                .getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton2.setTextColor(ContextCompat
                .getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton3.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton3.setTextColor(ContextCompat
                .getColorStateList(getContext(), R.color.selector_event_item_text_button_color));

        // Starts with no data. Load-more is on, so a footer row is shown while the next page
        // loads, and showShops removes it first.
        adapter = new GoodsSaleAdapter(getContext(), null, itemListener, 2);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);

        // Pull-to-refresh keeps the current tab and restarts at page 1, and showShops then clears
        // the old rows before adding new ones.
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

        // The second and third tabs are only shown depending on this date check
        boolean after = DateUtils.isAfter(System.currentTimeMillis(), "2020-08-01");
        mButton2.setVisibility(after ? View.VISIBLE : View.INVISIBLE);
        mButton3.setVisibility(after ? View.VISIBLE : View.INVISIBLE);

        // Runs last so that the presenter, adapter and scroll listener all exist before the first
        // request and its reply.
        selectTab(1);
    }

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
     * An instance field initializer, so it already exists when initViews hands it to the adapter.
     * It opens ShopperActivity with an IntentData under the key "intentData", using the shop id as
     * the user id and from set to 3.
     */
    ItemClickListener itemListener = new ItemClickListener() {
        @Override
        public void onShopClick(final int position, final long shopId, final String shopName, String nickName) {
            Intent intent = new Intent(getContext(), ShopperActivity.class);
            IntentData data = new IntentData();
            data.setUserId(shopId);
            data.setNickName(nickName);
            data.setName(shopName);
            data.setFrom(3);

            intent.putExtra("intentData", data);

            ThisInviteFragment.this.startActivity(intent);
        }

    };

    /**
     * Requests whatever page updateLoadMore left in page. After a short page, setEndOfData tells
     * the listener no more data follows.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    /**
     * Shared by the first load and all three button clicks. It restarts paging, so the next
     * showShops replaces the list and refreshes the button labels.
     */
    public void selectTab(int type) {
        selectedTab = type;
        page = 1;
        mButton1.setChecked(type == 1);
        mButton2.setChecked(type == 2);
        mButton3.setChecked(type == 3);

        // Tell the hosting activity which tab is selected
        EventCode eventCode = new EventCode(1052);
        eventCode.setData(Integer.valueOf(type));
        EventBus.getDefault().post(eventCode);

        loadData();
    }


    public void clearSelection() {
        adapter.addPtShopDetailRow((ShopItem) null);
    }

    public void loadData() {
        presenter.loadShops(page, pageSize, selectedTab);
    }

    /**
     * Stops the refresh spinner and drops the load-more footer. On page 1 it also clears the rows
     * and relabels the three buttons with the totals from the reply.
     */
    @Override
    public void showShops(ShopList list) {
        mRefresh.finishRefresh();
        adapter.removeFootItem();
        if (page == 1) {
            adapter.clearItems();
            mButton1.setText("全部/" + list.getTotalNum());
            mButton2.setText("已开单精选/" + list.getBillingNum());
            mButton3.setText("未开单精选/" + list.getNoBillingNum());
        }

        int size = list.getList().size();
        // An empty first page shows empty icon 0, whose action does nothing. An empty later page
        // adds no rows, and updateLoadMore(0) then marks the end.
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addJxShopRow((ShopItem) list.getList().get(i));
            }
        }

        updateLoadMore(size);
    }

    // A full page means another page may follow; a short page ends loading
    public void updateLoadMore(int count) {
        // With pageSize 30, a count of 30 moves page from 1 to 2 and leaves loading on. A count of
        // 12 or 0 keeps page where it is and sets both end flags.
        if (count == pageSize && count != 0) {
            page++;
        }
        adapter.setNoMore(count < pageSize);
        loadMoreListener.setEndOfData(count < pageSize);
    }

    /**
     * Only a failed first page replaces the list with empty icon 1, whose action retries the same
     * page. A failed later page keeps its rows and only shows the message.
     */
    @Override
    public void showError(int errorCode, String msg) {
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
    public void hideLoading() {
        mRefresh.finishRefresh();
    }
}
