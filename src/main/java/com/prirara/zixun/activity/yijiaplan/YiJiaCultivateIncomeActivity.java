/*
 * Shows one activity's cultivated users page by page. initView reads the activity id and name from
 * the Intent, and loadData asks CultivateIncomePresenter for the page held in page. Results come
 * back in showCultivateIncome, which fills the adapter and calls onPageLoaded to advance page and
 * mark the end. Pull-to-refresh resets page to 1, and the scroll listener asks for the next page.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.yijiaplan.YiJiaCultivateIncomeListBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaIncomeUserBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * 亿家计划培训奖励: paged list of cultivated users for one activity, with the total income above it.
 */
@LayoutId(layoutId = R.layout.activity_yijia_cultivateincome)
public class YiJiaCultivateIncomeActivity extends BaseActivity implements CultivateIncomeContract.View2 {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.right_button)
    ImageView mRightButton;
    @BindView(R.id.incomeTv)
    TextView mIncomeTv;
    @BindView(R.id.incomeTipTv)
    TextView mIncomeTipTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    private CultivateIncomeContract.Presenter presenter;
    private CultivateUserAdapter adapter;
    private String activityId;
    private String activityName;
    /**
     * page is the next page to request, counted from 1. It moves forward only after a full page
     * arrives, and only onRefresh sets it back.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public void initView() {
        activityId = getIntent().getStringExtra("activityId");
        activityName = getIntent().getStringExtra("activityName");
        mTitle.setText(activityName);
        // A marquee scrolls only with single-line and selected also set, so all three together let
        // a long activity name scroll instead of being cut off.
        mTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle.setSingleLine(true);
        mTitle.setSelected(true);

        presenter = new CultivateIncomePresenter(this, this);
        mRefresh.setOnRefreshListener(() -> {
            onRefresh();
        });

        adapter = new CultivateUserAdapter(this);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootText("已经到底啦~");
        adapter.setFootThreshold(5);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The first page is requested at once, and showCultivateIncome treats page 1 as a fresh
        // list.
        loadData();
    }

    private void onRefresh() {
        page = 1;
        loadData();
    }

    public void loadData() {
        presenter.loadCultivateIncome(activityId, page, pageSize);
    }

    /**
     * The listener requests whatever page currently holds; onPageLoaded tells it whether more data
     * is expected.
     */
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @OnClick({R.id.left_button, R.id.right_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right_button:
                // Same as the ladder income screen: the event detail without its income section.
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

    @Override
    public void showCultivateIncome(YiJiaCultivateIncomeListBean bean) {
        // Page 1 replaces the rows and the total; later pages drop the footer and append.
        if (page == 1) {
            adapter.clearItems();
            // The total and the tag come only from page 1, so later pages never change the header.
            mIncomeTv.setText(bean.getTotalIncome() + "元");
            mIncomeTipTv.setText(bean.getCultivateTag());
        } else {
            adapter.removeFootItem();
        }
        int size = bean.getIncomeDetails().size();
        // Only an empty first page shows the placeholder. An empty later page adds no rows and
        // just ends the list.
        if (size == 0 && page == 1) {
            adapter.addEmpty("暂无培训明细", 0, () -> {
            });
        } else {
            for (int i = 0; i < size; i++) {
                YiJiaIncomeUserBean item = bean.getIncomeDetails().get(i);
                adapter.addUser(item);
            }
        }
        onPageLoaded(size);
    }

    /**
     * With pageSize 20, a first page of 20 rows moves page to 2 and keeps loading on. A second
     * page of 7 rows leaves page at 2 and sets both the adapter footer and the scroll listener to
     * the end state.
     */
    public void onPageLoaded(int size) {
        if (size == pageSize && size != 0) {
            page++;
        }
        adapter.setNoMore(size < pageSize);
        scrollListener.setEndOfData(size < pageSize);
    }

    @Override
    public void showError(int code, String message) {
        // The retry icon only replaces an empty first page; when rows are already shown, the
        // message alone appears. The retry reloads the same page.
        if (adapter.getItemCount() == 0 && page == 1) {
            adapter.setEmptyIcon(1, () -> loadData());
        }
        showMessage(message);
    }

    @Override
    public void onLoadFinished() {
        // Only the refresh spinner is stopped here, because paging state is kept in
        // showCultivateIncome and onPageLoaded.
        mRefresh.finishRefreshing();
    }
}
