/*
 * Shows a list that starts with a top item and continues with paged entries. The title bar fades
 * in as the top item scrolls away, and the back and right icons fade while the list is pulled
 * down. Loading always runs top first: loadHeartTop leads to showHeartTop, which clears the
 * adapter, adds the top and requests the list at pageNum; showHeartList then appends. The pull
 * listener and the scroll listener share scrollState, so fading driven by the pull is skipped once
 * the bar has scrolled in. A two-step guide overlay appears after the first list response until
 * dismissed, remembered per user in shared preferences.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.channel.ChannelBean;
import com.prirara.zixun.bean.star_and_heart.HeartListBean;
import com.prirara.zixun.bean.star_and_heart.HeartListItem;
import com.prirara.zixun.bean.star_and_heart.HeartTop;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.SharedPrefsUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.DialogNotice;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * Description: 心选
 */
@LayoutId(layoutId = R.layout.activity_heart_goods)
public class HeartGoodsActivity extends BaseActivity implements HeartContract.HeartView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.left_button1)
    ImageView mLeft1;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.right_button1)
    ImageView mRightButton1;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.guideCl)
    View mGuideCl;
    @BindView(R.id.guideImgCl)
    View mGuideImgCl;
    @BindView(R.id.popIv)
    ImageView mPopIv;
    @BindView(R.id.nextTv1)
    TextView mNextTv1;
    @BindView(R.id.nextTv2)
    TextView mNextTv2;
    private HeartAdapter adapter;
    private HeartContract.HeartPresenter presenter;
    /**
     * True until the guide has been shown once in this activity, or false if it was dismissed
     * earlier; initView reads it per user.
     */
    private boolean showGuide = true;
    private int pageNum = 1;
    private int pageSize = 10;
    private int pendingCount = 0;
    LinearLayoutManager layoutManager;
    View headerView;
    private int scrollState = 0;//0无状态 1上划浮现状态
    /**
     * Zero means not measured yet; the scroll listener measures it lazily together with
     * scrollRange.
     */
    private int titleBarHeight = 0;//标题栏高度
    private int scrollRange = 0;//上划scroll滚动范围
    /**
     * Set whenever the top item is on screen. Once the top item scrolls off, the bar is forced
     * fully opaque a single time, even if a fast fling skipped the last partial steps.
     */
    private boolean pendingAlphaRestore = false;//是否等待重新设置 alpha

    @Override
    public void initView() {
        AnalyticsUtils.reportServiceEvent(this,"xinxuan_shouye");
        mLeft.setImageResource(R.mipmap.icon_back_white);
        mRightButton.setImageResource(R.mipmap.icon_income_why);
        setStatusBarLight(false);
        // The title starts fully transparent and the bar's white background starts at alpha 0.
        // mutate keeps the alpha change from affecting other drawables that share the same state.
        mTitle.setTextColor(Color.argb(0, 0, 0, 0));
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBar.getBackground().mutate().setAlpha(0);
        // The guide flag key is the user id plus a suffix that depends on user type. onClick
        // writes to the same two keys.
        if (UserUtils.getUserType() == 0) {
            showGuide = SharedPrefsUtils.getBoolean(this, SharedPrefsUtils.prefsName, UserUtils.getUserIdString() + "heartgoodsguide", true);
        } else {
            showGuide = SharedPrefsUtils.getBoolean(this, SharedPrefsUtils.prefsName, UserUtils.getUserIdString() + "heartgoodsguides", true);
        }
        presenter = new HeartListPresenter(this, this);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadHeartTop();
            }
        });
        adapter = new HeartAdapter(this);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(2);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The pull distance drives the fading of the back and right icons.
        mRefresh.setOnPullDistanceListener((dy) -> onRefreshScroll(dy));
        loadHeartTop();

    }

    /**
     * Maps pull distance to icon alpha. A distance of 40 gives 0.4 and alpha 255-102=153; 100
     * gives 0; above 100 hides the icons fully; 0 gives 255. Above 60 the status bar switches to
     * light mode.
     */
    private void onRefreshScroll(int distance) {
        if (scrollState != 0) {//上划状态什么动作都不做
            return;
        }
        distance = Math.abs(distance);
        if (distance > 60) {
            setStatusBarLight(true);
        } else {
            setStatusBarLight(false);
        }
        float contentarr = (float) distance / 100;
        if (contentarr > 1) {//大于这个值以后不再变化
            hideTitle(0);
        } else if (contentarr > 0) {
            int alhpa = 255 - (int) (contentarr * 255); //值变化范围为 255到0
            hideTitle(alhpa);
        } else {
            hideTitle(255);
        }
    }


    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onScrollDelta(int delta) {
            // Fading is recalculated only while the top item at position 0 is the first visible
            // one.
            int pp = layoutManager.findFirstVisibleItemPosition();
            if (pp == 0) {
                // The top view and the heights are cached on first use. A zero height counts as
                // not measured, so they are measured again on a later scroll.
                if (headerView == null) {
                    headerView = layoutManager.findViewByPosition(pp);//布局中的头部视图
                }
                if (titleBarHeight == 0 || scrollRange == 0) {
                    titleBarHeight = mTitleBar.getHeight();
                    scrollRange = headerView.getHeight() - titleBarHeight;
                }
                LogUtils.d("TAGGGGGGGG", (Object) (scrollRange + ""));
                // pp is 0 here, so this is the top view's upward offset divided by scrollRange.
                // With scrollRange 400, top -100 gives 0.25, alpha 63 and a dark status bar; top
                // -500 gives 1.25 and a fully opaque bar.
                float arr = (float) Math.abs(pp * (scrollRange) - headerView.getTop()) / scrollRange;
                if (arr > 1) {//大于这个值以后不再变化
                    scrollState = 1;
                    mLeft1.setVisibility(View.VISIBLE);
                    mRightButton1.setVisibility(View.VISIBLE);
                    mTitleBar.getBackground().mutate().setAlpha(255);
                    setTitleAlpha(255);
                } else if (arr > 0) {
                    mLeft1.setVisibility(View.VISIBLE);
                    mRightButton1.setVisibility(View.VISIBLE);
                    setStatusBarLight(arr > 0.5);
                    Drawable background = mTitleBar.getBackground().mutate();
                    int alhpa = (int) (arr * 255);
                    background.setAlpha(alhpa);
                    setTitleAlpha(alhpa);
                    scrollState = 1;
                } else {
                    // With the top item fully in place, the second pair of buttons is hidden, the
                    // bar is transparent, and fading driven by the pull is enabled again.
                    mLeft1.setVisibility(View.GONE);
                    mRightButton1.setVisibility(View.GONE);
                    mTitleBar.getBackground().mutate().setAlpha(0);
                    setTitleAlpha(0);
                    scrollState = 0;
                }
                pendingAlphaRestore=true;
            }else {
                // The top item has just left the screen, so the bar snaps to its fully scrolled
                // state.
                if(pendingAlphaRestore){
                    LogUtils.d("TAGGGGGGGG", (Object) "isSetting");
                    scrollState = 1;
                    mLeft1.setVisibility(View.VISIBLE);
                    mRightButton1.setVisibility(View.VISIBLE);
                    mTitleBar.getBackground().mutate().setAlpha(255);
                    setTitleAlpha(255);
                    pendingAlphaRestore=false;
                }
            }
        }



        @Override
        public void onLoadMore() {
            loadHeartList();
        }
    };

    /**
     * The back and right icons fade out as the title fades in, on a 0 to 255 scale.
     */
    public void setTitleAlpha(int alhpa) {
        mLeft.setAlpha(255 - alhpa);
        mRightButton.setAlpha(255 - alhpa);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(Color.argb(alhpa, 0, 0, 0));
    }

    /**
     * Used only by the pull fading; the title text is hidden, not recolored.
     */
    public void hideTitle(int alhpa) {
        mLeft.setAlpha(alhpa);
        mRightButton.setAlpha(alhpa);
        mTitle.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.left_button, R.id.right_button, R.id.nextTv1, R.id.nextTv2, 2131231004})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right_button:
                // Shows a notice dialog with a fixed title and empty content.
                new DialogNotice(this).withTitle("封面每天7:00更新").withContent("").show();
                break;
            // Second guide step: swaps the visible next button and changes the pop image.
            case R.id.nextTv1:
                mNextTv1.setVisibility(View.GONE);
                mNextTv2.setVisibility(View.VISIBLE);
                mPopIv.setBackgroundResource(R.drawable.heartgoods_service_pop2);
                break;
            case R.id.nextTv2:
                // Dismissing stores false under the same per-user key that initView read, so the
                // guide is not shown again.
                mGuideCl.setVisibility(View.GONE);
                if (UserUtils.getUserType() == 0) {
                    SharedPrefsUtils.putBoolean(this, UserUtils.getUserIdString() + "heartgoodsguide", false);
                } else {
                    SharedPrefsUtils.putBoolean(this, UserUtils.getUserIdString() + "heartgoodsguides", false);
                }
                break;
        }
    }

    @Override
    public void showChannels(ChannelBean channelBean) {

    }

    @Override
    public void showHeartTop(HeartTop heartTop) {
        // The top response clears the adapter before the list request, so the list always follows
        // the top item.
        mRefresh.finishRefresh();
        adapter.clearItems();
        adapter.addTop(heartTop);
        loadHeartList();
    }

    @Override
    public void showHeartList(HeartListBean heartListBean) {
        mRefresh.finishRefresh();
        // Removes the trailing footer item before new entries are appended.
        adapter.removeFootItem();
        int size = heartListBean.getList().size();
        if (size == 0 && pageNum == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            // For page 1 with three entries, the adapter gets the entry with rank 1, addFooter,
            // rank 2, addFooter, rank 3. Later pages call addFooter before every entry and pass
            // rank 0.
            for (int i = 0; i < size; i++) {
                if (!(pageNum == 1 && i == 0)) {
                    adapter.addFooter();
                }
                adapter.addListItem((HeartListItem) heartListBean.getList().get(i), pageNum == 1 ? i+1 : 0);
            }
        }

        updatePagination(size);
        if (showGuide) {
            showGuide = false;
            mPopIv.setBackgroundResource(R.drawable.heartgoods_service_pop1);
            // The guide image is placed at the bottom edge of the adapter's last top view,
            // overlapping it by one pixel.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGuideImgCl.getLayoutParams();
            layoutParams.topMargin = adapter.getLastTopView().getHeight() - 1;
            mGuideImgCl.setLayoutParams(layoutParams);
            mGuideCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A full page of 10 advances pageNum; any shorter page stops further paging.
     */
    public void updatePagination(int count) {
        if (count == pageSize && count != 0) {
            pageNum++;
        }
        adapter.setNoMore(count < pageSize);
        scrollListener.setEndOfData(count < pageSize);
    }

    @Override
    public void showError(int code, String msg) {
        mRefresh.finishRefresh();
        // Code 2 shows the empty icon only when the adapter holds at most one item, the top. Any
        // other code rebuilds the list with an empty top and still requests the list.
        if (code == 2) {
            if (adapter.getItemCount() <= 1) {
                adapter.addEmptyIcon(0, new ActionListener() {
                    @Override
                    public void onClick() {

                    }
                });
            }
        } else {
            adapter.clearItems();
            adapter.addTop(new HeartTop());
            loadHeartList();
        }
    }

    private void loadHeartList() {
        presenter.loadHeartList(pageNum, pageSize);
    }

    private void loadHeartTop() {
        presenter.loadHeartTop();
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();//刷新完成
    }
}
