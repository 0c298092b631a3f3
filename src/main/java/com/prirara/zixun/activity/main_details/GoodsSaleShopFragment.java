/*
 * Lists the shops for one time period in a paged RecyclerView, split across three filter tabs, and
 * opens a shop detail screen when a shop row is tapped. initViews builds the presenter and adapter
 * from the IntentData argument, then selects tab 1, which makes the first request. loadData sends
 * the shared page, pageSize and selectedTab to the presenter, which answers through showShops,
 * onError and onComplete. Tab switches, pull-to-refresh and the endless-scroll listener all share
 * one page counter: a reset sets it to 1, and updateLoadMoreState moves it forward only after a
 * full page arrives.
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
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_button)
public class GoodsSaleShopFragment extends BaseFragment implements ShopMonthContract.ShopMonthView {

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
    private GoodsSaleAdapter adapter;
    /**
     * Created at the start of initViews, before selectTab makes the first call to loadData.
     */
    ShopMonthContract.ShopMonthPresenter presenter;
    /**
     * One-based number of the next page to request. A reset sets it to 1, and updateLoadMoreState
     * raises it.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Filter tab (1, 2 or 3) sent with every request. Only selectTab changes it.
     */
    private int selectedTab = 1;
    /**
     * Read from the fragment arguments in initViews. Its time goes with every request and is
     * passed on to the shop detail screen.
     */
    private IntentData intentData;

    /**
     * Stores the IntentData in the arguments under "intentData", the key that initViews reads
     * back. The fragment therefore needs to be created here, or given the same argument, before
     * its views are set up.
     */
    public static GoodsSaleShopFragment newInstance(IntentData intentData) {
        GoodsSaleShopFragment goodsSaleDetailFragment = new GoodsSaleShopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentData", intentData);
        goodsSaleDetailFragment.setArguments(bundle);
        return goodsSaleDetailFragment;
    }

    /**
     * Opens GoodsShopDetailActivity for the tapped shop with the shop's user id and names, source
     * 4 and this screen's time. In that activity, source 4 loads this shop's goods for that month.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onShopClick(int position, long userId, String name, String nickName) {
            Intent intent = new Intent(getContext(), GoodsShopDetailActivity.class);
            IntentData intentData = new IntentData();
            intentData.setUserId(userId);
            intentData.setName(name);
            intentData.setNickName(nickName);
            intentData.setPageType(1);
            intentData.setFrom(4);
            intentData.setTime(GoodsSaleShopFragment.this.intentData.getTime());
            intent.putExtra("intentData", intentData);
            startActivity(intent);
        }
    };

    /**
     * Asks for the next page as the list nears its end. updateLoadMoreState stops it through
     * setEndOfData once a short page shows there is nothing more.
     */
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void initViews() {
        presenter = new ShopMonthPresenterImpl(this, getContext());
        intentData = (IntentData) getArguments().getSerializable("intentData");
        // All three tabs share one selector background and one colour list, so the checked state
        // that selectTab sets decides how each tab looks.
        mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton3.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton3.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButtonLayout.setVisibility(View.VISIBLE);
        // The adapter starts with no rows and takes its page type from the arguments.
        adapter = new GoodsSaleAdapter(getContext(), null, itemClickListener, intentData.getPageType());
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(10);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page resets here. The old rows stay until the first page arrives and
                // showShops clears them.
                page = 1;
                loadData();
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        // This is the only load started from initViews. Selecting tab 1 both checks the first
        // button and requests page 1.
        selectTab(1);
    }

    public void loadData() {
        presenter.loadShops(page, pageSize, selectedTab, intentData.getTime());
    }

    /**
     * Each button selects its own tab. Any other id falls through the switch and does nothing.
     */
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
     * Resets page to 1 before loading, so the new filter starts from its first page. The old rows
     * stay on screen until showShops clears them for that page. Choosing the tab that is already
     * selected still reloads and posts the event again.
     */
    public void selectTab(int tabType) {
        selectedTab = tabType;
        page = 1;
        mButton1.setChecked(tabType == 1);
        mButton2.setChecked(tabType == 2);
        mButton3.setChecked(tabType == 3);
        loadData();
        // Broadcast the selected tab to other listeners
        EventCode eventMessage = new EventCode(1050);
        eventMessage.setPayload1(tabType);
        org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
    }


    /**
     * Handles one page of results. Only on page 1 does it clear the rows and rewrite the three tab
     * labels, each a fixed prefix followed by getTotalNum, getBillingNum or getNoBillingNum from
     * the response.
     */
    @Override
    public void showShops(ShopList list) {
        mRefresh.stopRefresh();
        if (page == 1) {
            adapter.clearItems();
            mButton1.setText("全部/" + list.getTotalNum());
            mButton2.setText("已开单/" + list.getBillingNum());
            mButton3.setText("未开单/" + list.getNoBillingNum());
        }
        adapter.removeFootItem();
        int size = list.getList().size();
        // An empty first page shows the empty state with an action that does nothing. An empty
        // later page adds no rows and only ends paging below.
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addPtShopDetailRow(list.getList().get(i));
            }
        }
        // Runs after the rows are added, so page still pointed at the page just shown while the
        // checks above ran.
        updateLoadMoreState(size);
    }

    // A full page means another page may follow
    public void updateLoadMoreState(int itemsCount) {
        if (itemsCount == pageSize && itemsCount != 0) {
            page++;
        }
        adapter.setNoMore(itemsCount < pageSize);
        scrollListener.setEndOfData(itemsCount < pageSize);
    }

    /**
     * A failure on the first page replaces the list with an error state whose action calls
     * loadData again. A failure on a later page only shows the message. page is not changed in
     * either case, so the next load asks for the same page.
     */
    @Override
    public void onError(int code, String error) {
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(error);
    }

    /**
     * Stops the refresh spinner whether or not data came back. showShops stops it as well.
     */
    @Override
    public void onComplete() {
        mRefresh.stopRefresh();
    }
}
