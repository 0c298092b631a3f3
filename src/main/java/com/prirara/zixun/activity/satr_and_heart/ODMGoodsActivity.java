/*
 * Lists ODM goods under a reward header, with pull-to-refresh, paged loading and a title bar that
 * fades in as the header scrolls away. initView wires the adapter, the RewardListPresenter and the
 * listeners, then asks the presenter for the header and the first page. The presenter answers
 * through showRewardTop, showRewardList, hideLoading and showError. pageIndex, titleShown and the
 * measured heights are shared between the refresh callback, the scroll listener and these result
 * callbacks.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.satr_and_heart.item.ODMTop;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_odmgoods)
public class ODMGoodsActivity extends BaseActivity implements RewardContract.RewardView {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.left_button1)
    ImageView mLeft1;

    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RewardContract.RewardPresenter loader;
    private OdmAdapter adapter;

    /**
     * Next page to request: starts at 1, is reset to 1 on refresh and is advanced only by
     * updatePaging.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    LinearLayoutManager layoutManager;
    private int initialCount = 0;
    /**
     * 0 while the title is hidden and 1 once any of it shows; while it is 1, onScrollOffset
     * ignores pull offsets.
     */
    private int titleShown = 0;
    /**
     * Both values are measured lazily on the first scroll at the top, because the views have no
     * height until laid out; 0 means not yet measured.
     */
    private int titleBarHeight = 0;
    private int scrollThreshold = 0;
    View firstItemView;

    @Override
    public void initView() {


        AnalyticsUtils.reportServiceEvent(this, "odm_list");

        mTitle.setText("ODM商品");
        mLeft.setImageResource(R.mipmap.icon_back_white);

        adapter = new OdmAdapter(this, new ODMTop.OnMoreClickListener() {
            @Override
            public void onMoreClick() {

                // The header bean arrives asynchronously through showRewardTop, so a tap before
                // then does nothing.
                if (rewardTop == null) {
                    return;
                }

                Intent intent = new Intent(ODMGoodsActivity.this, ODMDialogActivity.class);
                intent.putExtra("model", rewardTop);
                startActivity(intent);

            }
        });


        setStatusBarLight(false);
        // The title text and the title bar background start fully transparent; the scroll listener
        // raises them.
        mTitle.setTextColor(Color.argb(0, 0, 0, 0));
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBar.getBackground().mutate().setAlpha(0);

        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(2);

        loader = new RewardListPresenter(this, this);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, empties the adapter and sets the previously loaded
                // header bean again before both requests, so the header row exists while new data
                // loads.
                pageIndex = 1;
                adapter.clearItems();
                adapter.setRewardTop(rewardTop);
                loader.loadReward(pageIndex, pageSize);
                loader.loadRewardList(pageIndex, pageSize);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        // rewardTop is still null on first load; showRewardTop fills the header later through
        // bindRewardTop.
        adapter.setRewardTop(rewardTop);


        // Pull offsets of the refresh layout drive the fade of the back button.
        mRefresh.addOffsetListener(i -> {
            onScrollOffset(i);
        });

        loader.loadReward(pageIndex, pageSize);
        loader.loadRewardList(pageIndex, pageSize);

    }

    /**
     * Fades the back button out while the layout is pulled, but only while the title is hidden.
     * Example: an offset of -50 gives offset1 50, which is not over 60, so
     * setStatusBarLight(false) runs. alpha is 0.5 and scaled is 127, so the back button alpha
     * becomes 128. Any offset of 100 or more gives back button alpha 0.
     */
    private void onScrollOffset(int offset) {
        if (titleShown != 0) {
            return;
        }

        int offset1 = Math.abs(offset);
        if (offset1 > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }

        float alpha = (float) offset1 / 100F;
        if (alpha > 1f) {
            setLeftAlpha(0);
        } else if (alpha > 0f) {
            int scaled = (int) (alpha * 255);
            setLeftAlpha(255 - scaled);
        } else {
            setLeftAlpha(255);
        }


    }


    /**
     * The back button's alpha runs inverse to the title's, so a fully shown title (255) makes the
     * button transparent.
     */
    public void setTitleAlpha(int alpha) {
        mLeft.setAlpha(255 - alpha);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
    }

    /**
     * Used while pulling, so the title stays invisible whatever the button's alpha.
     */
    public void setLeftAlpha(int alpha) {
        mLeft.setAlpha(alpha);
        mTitle.setVisibility(View.INVISIBLE);
    }

    private boolean wasAtTop = false;

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        // Fades the title bar in while the first item scrolls out of view
        @Override
        public void onScrollDelta(int dy) {
            // Only position 0, the header, drives the gradual fade.
            int position = layoutManager.findFirstVisibleItemPosition();
            if (position == 0) {
                // The header view is cached once; findViewByPosition returns it only while that
                // position is laid out.
                if (firstItemView == null)
                    firstItemView = layoutManager.findViewByPosition(position);
                if (titleBarHeight == 0 || scrollThreshold == 0) {
                    titleBarHeight = mTitleBar.getHeight();
                    scrollThreshold = firstItemView.getHeight() - titleBarHeight;
                }
                // With position 0 the first term is zero, so alpha is the distance the header's
                // top has moved up divided by the threshold. Example: a header 600 high and a
                // title bar 150 high give threshold 450. A top of -225 then gives alpha 0.5, a
                // title bar alpha of 127, and setStatusBarLight(false), because 0.5 is not above
                // 0.5.
                float alpha = ((float) Math.abs(position * scrollThreshold - firstItemView.getTop())) / ((float) scrollThreshold);
                if (alpha > 1.0f) {
                    titleShown = 1;
                    mLeft1.setVisibility(View.VISIBLE);
                    mTitleBar.getBackground().mutate().setAlpha(255);
                    setTitleAlpha(255);
                } else if (alpha > 0.f) {
                    mLeft1.setVisibility(View.VISIBLE);
                    setStatusBarLight(alpha > 0.5);
                    mTitleBar.getBackground().mutate().setAlpha((int) (255 * alpha));
                    setTitleAlpha((int) (255 * alpha));
                    titleShown = 1;
                } else {
                    mLeft1.setVisibility(View.GONE);
                    mTitleBar.getBackground().mutate().setAlpha(0);
                    setTitleAlpha(0);
                    titleShown = 0;
                }
                wasAtTop = true;
            } else if (wasAtTop) {
                titleShown = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mTitleBar.getBackground().mutate().setAlpha(255);
                setTitleAlpha(255);
                wasAtTop = false;
            }
        }

        @Override
        public void onLoadMore() {
            // Requests the current pageIndex, which updatePaging has already advanced after a full
            // page.
            loader.loadRewardList(pageIndex, pageSize);
        }

    };

    @OnClick({
            R.id.left_button
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showRewardTop(RewardTopBean reward) {
        rewardTop = reward;
        adapter.bindRewardTop(reward);
    }

    RewardTopBean rewardTop;

    @Override
    public void showRewardList(HeartListBean data) {

        // Ends the refresh spinner before any rows change, whatever the result.
        mRefresh.finishRefresh();

        adapter.removeFootItem();
        int count = data.getList().size();

        // An empty first page shows the empty icon at position 0. An empty later page adds nothing
        // but still ends paging through updatePaging.
        if (count == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });

        } else {


            for (int i = 0; i < count; i++) {
                // Each row except the very first of page 1 is preceded by an addOdmFooter call.
                // For example, a first page of 3 gives row, footer, row, footer, row, and a later
                // page of 2 gives footer, row, footer, row.
                if (!(pageIndex == 1 && i == 0)) {
                    adapter.addOdmFooter();
                }
                int position;
                // First-page rows pass positions 1, 2, 3 and onward; rows of later pages all pass
                // 0.
                if (pageIndex == 1) {
                    position = i + 1;
                } else {
                    position = 0;
                }
                adapter.addListItem(data.getList().get(i), position);
            }
        }
        updatePaging(count);

    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }

    public void hideLoading3() {

    }

    @Override
    public void showError(int sourceType, String errorMessage) {
        // For source type 2, the empty icon is added only when at most one row, the header, is
        // present; every error also shows its message as a toast.
        if (sourceType == 2) {
            if (adapter.getItemCount() <= 1) {
                adapter.addEmptyIcon(0, new ActionListener() {
                    @Override
                    public void onClick() {
                    }
                });
            }
        }

        showToast(errorMessage);
    }

    /**
     * With pageSize 10, a page of 10 moves pageIndex on and keeps loading enabled. A page of 7
     * leaves pageIndex unchanged and marks both the adapter and the scroll listener as at the end,
     * and so does a page of 0.
     */
    public void updatePaging(final int loadedCount) {
        if (loadedCount == pageSize && loadedCount != 0) {
            pageIndex += 1;
        }
        adapter.setNoMore(loadedCount < pageSize);
        loadMoreListener.setEndOfData(loadedCount < pageSize);
    }
}
