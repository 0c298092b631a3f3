/*
 * Shows a paged list of per-user income for one activity, with a pinned header row and a title bar
 * that fades in as the list scrolls. activityId and activityName come from the intent; loadData
 * requests page `page` of 20 from the presenter, which answers through showList, onError and
 * onRefreshFinished. The adapter keeps a ladder-income header item first, then user rows;
 * onPageLoaded advances the page and tells both the adapter and the scroll listener whether more
 * data remains. scrollState is shared: the list's scroll listener writes it, and the pull-offset
 * handler fades the header only while it is 0.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.yijiaplan.YiJiaIncomeUserBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaLadderIncomeListBean;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.statusbar.StatusBarUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_yijia_ladderincome)
public class YiJiaLadderIncomeActivity extends BaseActivity implements LadderIncomeContract.View2 {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.right_button1)
    ImageView mRightButton1;
    @BindView(R.id.recyclerView)
    PinnedHeaderRecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    private LadderIncomeContract.Presenter presenter;
    private YiJiaIncomeAdapter adapter;
    /**
     * Read from the intent; sent with every page request and forwarded to the event-detail screen.
     */
    private String activityId;
    /**
     * Next 1-based page to request; reset to 1 by refresh and advanced only by onPageLoaded.
     */
    private int page = 1;
    private int pageSize = 20;
    private String activityName;
    @BindView(R.id.left_button1)
    ImageView mLeft1;
    @BindView(R.id.title1)
    TextView mTitle1;
    @BindView(R.id.image)
    ImageView mImage;
    /**
     * Scroll distance for a fully opaque title bar; 0 means it has not been measured yet.
     */
    private int pinnedOffset = 0;

    @Override
    public void initView() {
        activityId = getIntent().getStringExtra("activityId");
        activityName = getIntent().getStringExtra("activityName");
        setTitle(activityName);
        mLeft1.setVisibility(View.GONE);
        mTitle1.setVisibility(View.GONE);
        mRightButton1.setVisibility(View.GONE);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBar.getBackground().mutate().setAlpha(0);
        ImageLoader.load(UserUtils.getHeadImgUrl(),mImage);

        presenter = new YiJiaLadderIncomePresenter(this, this);
        initOffsetListener();
        mRefresh.setOnRefreshListener(() -> {
            onRefresh();
        });

        adapter = new YiJiaIncomeAdapter(this);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootText("已经到底啦~");
        adapter.setFootThreshold(5);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        mRecyclerView.addOnScrollListener(scrollListener);
        // A null header placeholder makes the header row exist before the first response, so the
        // item count starts at 1, which onError relies on.
        adapter.addLadderIncome(null);
        adapter.notifyDataSetChanged();
        // The pinned-header click listener does nothing for any view type.
        mRecyclerView.setOnPinnedHeaderClickListener(new PinnedHeaderRecyclerView.OnPinnedHeaderClickListener() {
            @Override
            public void onPinnedHeaderClick(int viewType) {
            }
        });
        loadData();
    }

    /**
     * Resetting to page 1 makes showList clear and rebuild the list.
     */
    private void onRefresh() {
        page = 1;
        loadData();
    }

    /**
     * The marquee only scrolls on a single-line, selected view; both titles get identical settings
     * so swapping them looks seamless.
     */
    private void setTitle(String s) {
        mTitle.setText(s);
        mTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle.setSingleLine(true);
        mTitle.setSelected(true);
        mTitle.setFocusable(true);
        mTitle.setFocusableInTouchMode(true);
        mTitle1.setText(s);
        mTitle1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle1.setSingleLine(true);
        mTitle1.setSelected(true);
        mTitle1.setFocusable(true);
        mTitle1.setFocusableInTouchMode(true);
    }

    /**
     * Same cross-fade as the header, here also covering the right button.
     */
    public void setLeftAlpha(int alpha) {
        mLeft.setImageAlpha(255 - alpha);
        mRightButton.setImageAlpha(255 - alpha);
        mTitle.setTextColor(Color.argb(255 - alpha, 255, 255, 255));
    }

    public void setHeaderAlpha(int alpha) {
        mLeft.setImageAlpha(alpha);
        mImage.setImageAlpha(alpha);
        mRightButton.setImageAlpha(alpha);
        mTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
    }


    private int scrollState = 0;

    private void initOffsetListener() {
        mRefresh.setOnOffsetChangedListener(offset -> {
            onRefreshOffset(offset);
        });
    }

    /**
     * Pull offset to header alpha: 80 turns the status bar light and gives alpha 0.8, so the
     * header gets 255 - 204 = 51; above 100 the header is transparent.
     */
    private void onRefreshOffset(int offset) {
        if (scrollState != 0) {
            return;
        }
        offset = Math.abs(offset);
        if (offset > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }
        float alpha = offset / 100f;

        if (alpha > 1) {
            setHeaderAlpha(0);
        } else if (alpha > 0) {
            setHeaderAlpha(255 - (int) (alpha * 255));
        } else {
            setHeaderAlpha(255);
        }
    }

    /**
     * Uses the current page, so a load-more after page++ fetches the following page.
     */
    public void loadData() {
        presenter.loadLadderIncome(activityId, page, pageSize);
    }

    @OnClick({R.id.left_button, R.id.right_button})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right_button:
                // Opens the event detail for the same activity, with isShowIncome set to false.
                Intent reward = new Intent(this, YiJiaPlanEventDetailActivity.class);
                reward.putExtra("activityId", activityId);
                reward.putExtra("activityName", activityName);
                reward.putExtra("isShowIncome", false);
                startActivity(reward);
                break;
            default:
                break;
        }
    }

    /**
     * Page 1 clears the adapter and puts the fresh header in; later pages only remove the loading
     * footer before appending. An empty first page shows an empty row, while an empty later page
     * appends nothing and onPageLoaded marks the end.
     */
    @Override
    public void showList(YiJiaLadderIncomeListBean ladderIncomeBean) {
        if (page == 1) {
            adapter.clearItems();
            adapter.addLadderIncome(ladderIncomeBean);
            adapter.notifyDataSetChanged();
        } else {
            adapter.removeFootItem();
        }
        int size = ladderIncomeBean.getIncomeDetails().size();
        if (size == 0 && page == 1) {
            adapter.addEmpty("暂无销售明细", 0, () -> {
            });
        } else {
            for (int i = 0; i < size; i++) {
                YiJiaIncomeUserBean item = ladderIncomeBean.getIncomeDetails().get(i);
                adapter.addUser(item);
            }
        }
        onPageLoaded(size);
    }

    /**
     * Drives paging through onLoadMore and the title-bar fade through onScrollDistance.
     */
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }

        @Override
        public void onScrollDistance(int dy) {
            // Half of the first item's height below the title bar, computed once
            if (pinnedOffset ==0){
                // Half of the first item's height left below the 44 dp bar and the status bar. For
                // example, a 600 px item, 132 px for 44 dp and a 72 px status bar give 396, halved
                // to 198. The int *= 0.5 truncates, so 397 also gives 198.
                pinnedOffset =(RecyclerViewUtils.measureItemHeight(mRecyclerView,0)-DensityUtils.dp2px(YiJiaLadderIncomeActivity.this,44)
                        - StatusBarUtils.getStatusBarHeight(YiJiaLadderIncomeActivity.this));
                pinnedOffset *=0.5;
            }

            // With pinnedOffset 198, a dy of 99 gives alpha 0.5: the bar gets 127 and the status
            // bar stays dark; above 198 it is fully opaque.
            float alpha = Math.abs(dy) / (float) pinnedOffset;

            if (alpha > 1) {
                scrollState = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mTitle1.setVisibility(View.VISIBLE);
                mRightButton1.setVisibility(View.VISIBLE);
                setLeftAlpha(255);
                mTitleBar.getBackground().mutate().setAlpha(255);
            } else if (alpha > 0) {
                scrollState = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mTitle1.setVisibility(View.VISIBLE);
                mRightButton1.setVisibility(View.VISIBLE);
                setStatusBarLight(alpha > 0.5);
                mTitleBar.getBackground().mutate().setAlpha((int) (alpha * 255));
                setLeftAlpha((int) (alpha * 255));
            } else {
                mLeft1.setVisibility(View.GONE);
                mTitle1.setVisibility(View.GONE);
                mRightButton1.setVisibility(View.GONE);
                mTitleBar.getBackground().mutate().setAlpha(0);
                setLeftAlpha(0);
                scrollState = 0;
            }
        }
    };

    /**
     * A full page of 20 advances page and leaves loading on; a short page such as 7 keeps page
     * unchanged and turns off both the footer and further onLoadMore calls.
     */
    public void onPageLoaded(int size) {
        if (size == pageSize && size != 0) {
            page++;
        }
        adapter.setNoMore(size < pageSize);
        scrollListener.setEndOfData(size < pageSize);
    }

    /**
     * A count of 1 on page 1 means only the header row is present, so the error placeholder
     * replaces the list; the message is shown on every error.
     */
    @Override
    public void onError(int code, String message) {
        if (adapter.getItemCount() == 1 && page == 1) {
            adapter.setEmptyIcon(1, () -> onErrorRetry());
        }
        showMessage(message);
    }

    private void onErrorRetry() {
        loadData();
    }

    @Override
    public void onRefreshFinished() {
        mRefresh.finishRefreshing();
    }
}
