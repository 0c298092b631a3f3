/*
 * Shows a paged, pull-to-refresh list of shops for the time in the IntentData argument, filtered
 * by three toggle tabs, and opens an order detail screen when a shop is tapped. initViews styles
 * the tab row, wires the adapter and listeners, and then selects tab 1, which makes the first
 * request. Each tab change and each refresh resets paging to page 1. The ShopSearchPresenter
 * returns pages through showShops, onError and onComplete. page and tabType are shared by every
 * loadData call, so a load-more continues the tab that was selected last.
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
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.ShopItem;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.List;

@LayoutId(layoutId = R.layout.fragment_button)
public class GoodsDayShopFragment extends BaseFragment implements SearchContract.SearchView {
    private int page = 1;
    //低于30就不请求
    private int pageSize = 30;
    /**
     * Selected tab number, from 1 to 3, passed to loadShops with each page request.
     */
    private int tabType;
    private long timestamp;
    SearchContract.SearchPresenter presenter;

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
     * Builds IntentData for the tapped shop from its id, name and nick name plus this fragment's
     * time, and starts OrderDetailActivity with it.
     */
    ItemClickListener itemListener = new ItemClickListener() {
        @Override
        public void onShopClick(int position, long id, String name, String nickName) {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            IntentData data = new IntentData();
            data.setUserId(id);
            data.setName(name);
            data.setNickName(nickName);
            data.setTime(intentData.getTime());
            data.setFrom(2);
            intent.putExtra("intentData", data);
            startActivity(intent);
        }
    };

    public static GoodsDayShopFragment newInstance(IntentData intentData) {
        GoodsDayShopFragment fragment = new GoodsDayShopFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("intentData", intentData);
        fragment.setArguments(arg);
        return fragment;
    }

    private IntentData intentData;

    @Override
    public void initViews() {
        presenter = new ShopSearchPresenter(this, getContext());
        intentData = (IntentData) getArguments().getSerializable("intentData");
        if (intentData == null) return;
        mButtonLayout.setVisibility(View.VISIBLE);
        // The selector drawables and colour state lists make each button's look follow its checked
        // state, which selectTab sets.
        mButton1.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton2.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        mButton3.setBackgroundResource(R.drawable.selector_event_main_button_bg);
        mButton3.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_event_item_text_button_color));
        adapter = new GoodsSaleAdapter(getContext(), null, itemListener, intentData.getPageType());
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(10);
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
        // Starting through selectTab rather than loadData sets tabType and the checked button
        // before the first request.
        selectTab(1);
    }


    @OnClick({R.id.button1, R.id.button2, R.id.button3})
    public void onClick(View view) {
        // Ids other than the three buttons match no case and do nothing.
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
     * Switching tabs resets page to 1, so the reply clears the list and rewrites the tab counts in
     * showShops.
     */
    public void selectTab(int type) {
        tabType = type;
        page = 1;
        mButton1.setChecked(type == 1);
        mButton2.setChecked(type == 2);
        mButton3.setChecked(type == 3);
        loadData();
    }


    /**
     * 加载数据
     */
    public void loadData() {
        presenter.loadShops(page, pageSize, tabType, intentData.getTime());
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void showShops(ShopList data) {
        mRefresh.finishRefresh();
        adapter.removeFootItem();
        // On the first page the list is cleared and the three button labels are rewritten with the
        // counts from getTotalNum, getBillingNum and getNoBillingNum. The tab totals therefore
        // follow the latest refresh or tab change.
        if (page == 1) {
            adapter.clearItems();
            mButton1.setText("全部/" + data.getTotalNum());
            mButton2.setText("已开单/" + data.getBillingNum());
            mButton3.setText("未开单/" + data.getNoBillingNum());
        }
        List<ShopItem> goodsBeanList = data.getList();
        int currentCount = goodsBeanList.size();
        // An empty first page shows the empty icon of type 0 with a click that does nothing. An
        // empty later page adds no rows and only ends paging.
        if (currentCount == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < currentCount; i++) {
                adapter.addPtShopDetailRow(data.getList().get(i));
            }
        }
        updateLoadMoreState(currentCount);
    }

    /**
     * With pageSize 30, a reply of 30 shops moves page from 1 to 2 and leaves load-more open. A
     * reply of 7 keeps page where it was and flags the adapter and the scroll listener as having
     * no more data.
     */
    public void updateLoadMoreState(int currentCount) {
        if (currentCount == pageSize && currentCount != 0) {
            page++;   //表示当前这个页面是可以滑动的,并且有数据
        }
        adapter.setNoMore(currentCount < pageSize);
        loadMoreListener.setEndOfData(currentCount < pageSize);
    }

    @Override
    public void onError(int url, String msg) {
        // Only a failed first page shows the error icon of type 1, whose click retries loadData
        // with the current tab. A failed later page keeps its rows and only shows the message.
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
    public void onComplete() {
        mRefresh.finishRefresh();
    }
}
