/*
 * Shows one month's plan reward summary: a header with the user's avatar, the month titles and the
 * total income, and a list of reward items below it. initView reads the month timestamp from the
 * intent, wires the pull-to-refresh and scroll listeners and asks the presenter for the detail,
 * which answers through showDetail, onError and onRefreshFinished. Two header behaviours share
 * scrollState: while the scroll view rests at the top (state 0) the pull offset fades the header,
 * and once scrolled the scroll position fades in the white title bar with its second title and
 * back button, and pull offsets are ignored.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.yijiaplan.YiJiaDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaRewardItemBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.DialogNotice;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_yijia_details)
public class YiJiaDetailsActivity extends BaseActivity implements DetailContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title1)
    TextView mTitle1;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.tip_total)
    TextView mTipTotal;
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.right_button1)
    ImageView mRightButton1;
    @BindView(R.id.left_button1)
    ImageView mLeft1;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    DetailContract.Presenter presenter;
    /**
     * Filled by showDetail; stays empty until a load succeeds, and the right-button click shows
     * nothing while it is empty.
     */
    private String instruction = "";
    private YiJiaDetailAdapter adapter;
    /**
     * Millis from the "time" extra, 0 when the extra is absent; serves both as the month for the
     * titles and as the key sent to the presenter and the adapter.
     */
    private long startTime;

    @Override
    public void initView() {
        ViewUtils2.applyBoldStyle(mTotal);
        mRightButton.setVisibility(View.GONE);
        mRightButton1.setVisibility(View.GONE);
        presenter = new YiJiaDetailPresenter(this, this);
        startTime = getIntent().getLongExtra("time", 0);
        ImageLoader.load(UserUtils.getHeadImgUrl(), mImage);
        setStatusBarLight(false);
        // The bar gets an opaque white background and is then made fully transparent; mutate()
        // keeps the alpha change on this view's drawable alone, since drawables from the same
        // resource can share state.
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBar.getBackground().mutate().setAlpha(0);
        adapter = new YiJiaDetailAdapter(this);
        adapter.setActivityId(startTime);
        mRefresh.setOnRefreshListener(() -> {
            reloadData();
        });
        initScrollListeners();
        // mTitle and mTitle1 get the same text, so the two titles swapped in and out during
        // scrolling read the same.
        mTitle.setText(DateUtils.formatMillis(startTime, "MM月") + "亿家计划商品奖励");
        mTitle1.setText(DateUtils.formatMillis(startTime, "MM月") + "亿家计划商品奖励");
        mTipTotal.setText(DateUtils.formatMillis(startTime, "yyyy年MM月") + "亿家计划奖励(元)");
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreEnabled(true);
        // First load; the result arrives through showDetail, and the same call is repeated by
        // refresh and by both retry handlers.
        presenter.loadDetail(startTime);
    }

    private void reloadData() {
        presenter.loadDetail(startTime);
    }

    private void initScrollListeners() {
        mRefresh.setOnOffsetChangedListener(offset -> {
            onRefreshOffset(offset);
        });
        mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    /**
     * Scroll distance in pixels at which the title bar becomes fully opaque.
     */
    private int scrollThreshold = 130;
    /**
     * 0 while the scroll view is at the top, 1 once it has scrolled; onScrollChanged writes it and
     * onRefreshOffset acts only when it is 0.
     */
    private int scrollState = 0;

    /**
     * Maps the pull distance to header alpha as 255 minus offset/100 of 255: an offset of 40 gives
     * alpha 0.4 and header alpha 153, 100 or more gives 0, and 0 gives 255. The status bar
     * switches to light beyond 60.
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
     * Maps scrollY over the 130 px threshold to title-bar opacity: scrollY 65 gives alpha 0.5, so
     * the bar gets 127 and setLeftAlpha(127). The status bar stays dark because 0.5 is not above
     * 0.5. Past 130 the bar is fully opaque, and at 0 the second title and back button are hidden
     * and the state returns to 0.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float alpha = Math.abs(scrollY) / (float) scrollThreshold;
        if (alpha > 1) {
            scrollState = 1;
            mLeft1.setVisibility(View.VISIBLE);
            mTitle1.setVisibility(View.VISIBLE);
            mTitleBar.getBackground().mutate().setAlpha(255);
            setLeftAlpha(255);
        } else if (alpha > 0) {
            mLeft1.setVisibility(View.VISIBLE);
            mTitle1.setVisibility(View.VISIBLE);
            setStatusBarLight(alpha > 0.5);
            mTitleBar.getBackground().mutate().setAlpha((int) (alpha * 255));
            setLeftAlpha((int) (alpha * 255));
            scrollState = 1;
        } else {
            mLeft1.setVisibility(View.GONE);
            mTitle1.setVisibility(View.GONE);
            mTitleBar.getBackground().mutate().setAlpha(0);
            setLeftAlpha(0);
            scrollState = 0;
        }
    }

    /**
     * Cross-fades the white back button and title out as the bar fades in: an alpha of 255 makes
     * them fully transparent.
     */
    public void setLeftAlpha(int alpha){
        mLeft.setImageAlpha(255 - alpha);
        mTitle.setTextColor(Color.argb(255-alpha,255,255,255));
    }

    /**
     * Unlike setLeftAlpha, sets the back button, avatar and title straight to the given alpha.
     */
    public void setHeaderAlpha(int alpha){
        mLeft.setImageAlpha(alpha);
        mImage.setImageAlpha(alpha);
        mTitle.setTextColor(Color.argb(alpha,255,255,255));
    }

    @OnClick({R.id.left_button, R.id.right_button})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right_button:
                // The notice dialog opens only after a load has supplied the instruction text.
                if (!TextUtils.isEmpty(instruction)){
                    new DialogNotice(this).withTitle("亿家计划奖励说明").withContent(instruction).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the adapter before adding, so a refresh replaces the list instead of appending to it.
     * An empty activity list shows an empty view whose retry requests the same month again.
     */
    @Override
    public void showDetail(YiJiaDetailBean detailBean) {
        mTotal.setText(detailBean.getTotalIncome());
        this.instruction = detailBean.getInstruction();
        adapter.clearItems();
        int size = detailBean.getActivityVoList().size();
        if (size == 0) {
            adapter.setEmpty("暂无活动 敬请期待", 0, () -> onEmptyRetry());
        } else {
            for (int i = 0; i < size; i++) {
                YiJiaRewardItemBean item = detailBean.getActivityVoList().get(i);
                adapter.addReward(item);
            }
        }
    }

    private void onEmptyRetry() {
        presenter.loadDetail(startTime);
    }

    /**
     * Stops the refresh indicator first in every case. A 401 code sends the user to login; for
     * other codes the error placeholder replaces the list only when the adapter holds nothing, so
     * content already shown stays after a failed refresh.
     */
    @Override
    public void onError(int code, String message) {
        mRefresh.finishRefreshing();
        if (code == 401) {
            UserUtils.redirectToLogin(this);
        } else {
            if (adapter.getItemCount() == 0) {
                adapter.setEmptyIcon(1, () -> onErrorRetry());
            }
        }
    }

    private void onErrorRetry() {
        presenter.loadDetail(startTime);
    }

    @Override
    public void onRefreshFinished() {
        mRefresh.finishRefreshing();
    }
}
