/*
 * Lists shops for one day, filtered by three checkable buttons and loaded page by page through a
 * presenter. selectTab sets the filter, resets to the first page, announces the choice on EventBus
 * and loads. Pull-to-refresh and scrolling near the end also call loadData with the current page.
 * showShops and showError handle the results by filling or clearing the adapter, and
 * updateLoadMoreState decides whether another page follows. Tapping a shop opens ShopperActivity
 * for it.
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
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.fragment_button)
public class DayInviteFragment extends BaseFragment implements DayInviteContract.View2 {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    DayInviteContract.Presenter presenter;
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

    public static DayInviteFragment newInstance(IntentData intentData) {
        DayInviteFragment fragment = new DayInviteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentData",intentData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * pageNum is the next page to request, starting at 1; listType is the selected button, from 1
     * to 3.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    private int listType = 1;

    private IntentData intentData;

    @Override
    public void initViews() {
        presenter = new ShopListPresenter(this,getContext());
        Bundle bundle = getArguments();
        // The arguments must hold the IntentData that newInstance put there, because loadData
        // reads its time.
        intentData = (IntentData)bundle.getSerializable("intentData");
        mButtonLayout.setVisibility(View.VISIBLE);
        mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton3.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton3.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));

        adapter = new GoodsSaleAdapter(getContext(), null,shopperListener,2);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Reloads from page 1 under the current listType, so the selected filter survives
                // a refresh.
                pageNum = 1;
                loadData();
            }
        });

        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        // The first load runs here, after intentData is set, since loadData reads its time.
        selectTab(1);
    }

    public void loadData() {
        // Every request takes its time from intentData, so all pages and filters share the same
        // time value.
        presenter.requestShops(pageNum, pageSize, listType, intentData.getTime());
    }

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

    public void selectTab(int index) {
        // Changing the filter restarts paging at page 1, so showShops clears the old rows.
        listType = index;
        pageNum = 1;
        mButton1.setChecked(index == 1);
        mButton2.setChecked(index == 2);
        mButton3.setChecked(index == 3);

        // Posts the chosen index under event code 1051 for any subscriber.
        EventCode eventCode = new EventCode(1051);
        eventCode.setData(index);
        EventBus.getDefault().post(eventCode);

        loadData();
    }

    @Override
    public void showShops(ShopList shopList) {
        mRefresh.finishRefresh();
        adapter.removeFootItem();
        // Only the first page clears the list and refreshes the three counts on the buttons; later
        // pages just append.
        if (pageNum == 1) {
            adapter.clearItems();
            mButton1.setText("全部/" + shopList.getTotalNum());
            mButton2.setText("已开单精选/" + shopList.getBillingNum());
            mButton3.setText("未开单精选/" + shopList.getNoBillingNum());
        }
        int count = shopList.getList().size();
        // An empty first page shows empty icon 0 with a no-op action, while an empty later page
        // adds nothing.
        if (count == 0 && pageNum == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < count; i++) {
                adapter.addJxShopRow((ShopItem) shopList.getList().get(i));
            }
        }
        updateLoadMoreState(count);
    }

    @Override
    public void showError(int code, String error) {
        // A first-page failure shows empty icon 1 with a retry that reloads the same page; a
        // later-page failure only shows the message.
        if (pageNum == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(error);
    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }

    public void updateLoadMoreState(int itemCount) {
        // a full, non-empty page means another page may follow
        if (itemCount == pageSize && itemCount != 0) {
            pageNum++;
        }
        // With pageSize 30, a page of 30 rows moves pageNum from 1 to 2 and keeps loading on. A
        // page of 12 rows leaves pageNum unchanged and marks the end, so both the adapter and the
        // scroll listener stop asking for more.
        adapter.setNoMore(itemCount < pageSize);
        loadMoreListener.setEndOfData(itemCount < pageSize);
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // Requests pageNum, which updateLoadMoreState has already advanced after a full page.
            loadData();
        }
    };

    ItemClickListener shopperListener = new ItemClickListener() {
        @Override
        public void onShopClick(int id, long shopId, String name, String nickname) {
            // Opens ShopperActivity with the shop's name and nickname, shopId as userId, this
            // fragment's time and from set to 1.
            Intent intent = new Intent(getContext(), ShopperActivity.class);
            IntentData data = new IntentData();
            data.setName(name);
            data.setNickName(nickname);
            data.setUserId(shopId);
            data.setTime(intentData.getTime());
            data.setFrom(1);
            intent.putExtra("intentData",data);
            startActivity(intent);
        }
    };
}
