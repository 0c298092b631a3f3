/*
 * Shows a paged list of reward goods for one date and user, fetched through a presenter and drawn
 * by StarAwardAdapter. initView reads the extras, sets the title, wires pull-to-refresh and
 * scroll-to-end loading, then sends the first request. Every request goes through requestGoods and
 * uses the shared page counter. Results come back in showGoods, which replaces or extends the list
 * and then calls updatePageState, so page only moves forward after a full page has been shown.
 */
package com.prirara.zixun.activity.myreward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.StarGoodsBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_star_award)
public class StarAwardActivity extends BaseActivity implements StarGoodsContract.View2 {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_textView)
    TextView mTitle;

    private StarGoodsContract.Presenter presenter;
    private StarAwardAdapter adapter;
    private String activityId;
    /**
     * timestamp, userId and itemType come from the intent extras and stay 0 when those extras are
     * absent; a userId of 0 puts the formatted date in front of the title.
     */
    private long timestamp = 0;
    private long userId = 0;
    private int itemType = 0;
    /**
     * page is 1-based and names the page the next request asks for; pull-to-refresh resets it to 1
     * and only updatePageState advances it.
     */
    private int page = 1;
    private int pageSize = 30;

    @Override
    public void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            itemType = bundle.getInt("itemType", 0);
            timestamp = bundle.getLong("timestamp", 0);
            userId = bundle.getLong("userId", 0);
            if (bundle.containsKey("activityId"))
                activityId = bundle.getString("activityId");
        }

        presenter = new RewardPresenter(this, this);

        // Only item types 5, 7 and 9 set a title; for type 5 the label also depends on whether
        // timestamp falls before a fixed cutoff date.
        if (itemType == 5) {
            if (userId == 0) {
                setTitleText(DateUtils.formatDate(timestamp, "yyyy年MM月dd日") + (DateUtils.isBefore(timestamp, "2021-07-01") ? "明星商品奖励" : "优选商品奖励"));
            } else {
                setTitleText(DateUtils.isBefore(timestamp, "2021-07-01") ? "明星商品奖励" : "优选商品奖励");
            }
        } else if (itemType == 7) {
            if (userId == 0) {
                setTitleText(DateUtils.formatDate(timestamp, "yyyy年MM月dd日") + "心选商品奖励");
            } else {
                setTitleText("心选商品奖励");
            }
        } else if (itemType == 9) {
            if (userId == 0) {
                setTitleText(DateUtils.formatDate(timestamp, "yyyy年MM月dd日") + "亿家计划-销售奖励");
            } else {
                setTitleText("亿家计划-销售奖励");
            }
        }

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the request makes showGoods clear the list instead of
                // appending to it.
                page = 1;
                requestGoods();
            }
        });

        adapter = new StarAwardAdapter(this);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        requestGoods();
    }

    /**
     * Marquee scrolling needs single-line, selected and focusable state together, so a long title
     * scrolls instead of being cut.
     */
    private void setTitleText(String text) {
        mTitle.setText(text);
        mTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle.setSingleLine(true);
        mTitle.setSelected(true);
        mTitle.setFocusable(true);
        mTitle.setFocusableInTouchMode(true);
    }

    @OnClick({R.id.left_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showGoods(StarGoodsBean data) {

        // On page 1 the old rows are dropped; on later pages the foot item is removed first, so
        // new goods follow the existing rows.
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        int size = data.getList().size();

        // An empty first page shows the empty state; an empty later page adds nothing, and
        // updatePageState still ends paging.
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addGoods(data.getList().get(i));
            }
        }

        updatePageState(size);
    }

    /**
     * With pageSize 30, a response of 30 items moves page from 1 to 2 and keeps loading on; a
     * response of 12 leaves page unchanged and marks the end of data in both the adapter and the
     * scroll listener.
     */
    public void updatePageState(int size) {

        // 返回满一页时才翻到下一页
        if (size == pageSize && size != 0) {
            page++;
        }
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize);
    }

    /**
     * 加载更多的接口监听
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            requestGoods();
        }
    };

    /**
     * Types 7 and 9 use their own presenter calls, and type 9 also passes activityId; every other
     * type uses loadGoods.
     */
    private void requestGoods() {
        if (itemType == 7) {
            presenter.loadGoodsPage(timestamp, userId, page, pageSize);
        } else if (itemType == 9) {
            presenter.loadGoodsByKeyword(activityId, timestamp, userId, page, pageSize);
        } else {
            presenter.loadGoods(timestamp, userId, page, pageSize);
        }
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        showMessage(errorMessage);
    }

    /**
     * Stops the refresh indicator when the presenter reports that loading is over.
     */
    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }
}
