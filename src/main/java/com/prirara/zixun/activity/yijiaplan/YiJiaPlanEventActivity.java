/*
 * Shows a paged list of activities grouped by month. initView wires the refresh layout, the
 * adapter, the pinned-header decoration and the endless-scroll listener, then requests page 1.
 * Results come back through the View2 callbacks showMonthList, showError and hideLoading.
 * showMonthList either rebuilds the rows or appends to them, adding one title row per month
 * followed by that month's activity rows. onPageLoaded then advances the shared page counter,
 * which pull-to-refresh and the error retry reset to 1 before loading again.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventItemBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventListBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventMonthListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_yijia_plan_event)
public class YiJiaPlanEventActivity extends BaseActivity implements EventMonthContract.View2 {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    PinnedHeaderRecyclerView mRecyclerView;

    private YiJiaPlanEventAdapter adapter;

    EventMonthContract.Presenter presenter;
    /**
     * Next page to request. It advances only when a response contains at least one month, so an
     * empty or failed load asks for the same page again.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void initView() {
        mTitle.setText("亿家计划活动");
        presenter = new YiJiaEventMonthPresenter(this, this);

        mRefresh.setOnRefreshListener(this::onRefresh);
        adapter = new YiJiaPlanEventAdapter(this);
        setupLinearList(mRecyclerView);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootText("已经到底啦~");
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        mRecyclerView.addOnScrollListener(loadMoreListener);
        loadPage();
    }

    private void onRefresh() {
        page = 1;
        loadPage();
    }

    private void loadPage() {
        presenter.loadMonthList(page,pageSize);
    }

    /**
     * Loads whatever page is current. onPageLoaded stops further calls through setEndOfData once
     * an empty page arrives.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadPage();
        }
    };

    @OnClick({R.id.left_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMonthList(YiJiaEventMonthListBean bean) {
        mRefresh.finishRefresh();
        int size = bean.getList().size();
        // Page 1 replaces every row. Later pages first remove the foot item so the new rows follow
        // the existing ones.
        if (page == 1){
            adapter.clearItems();;
        }else {
            adapter.removeFootItem();
        }
        // An empty first page shows empty icon type 0, whose action does nothing.
        if (size == 0 && page == 1){
            //初始化空数据
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }else {
            for (int i = 0;i < size;i++){
                YiJiaEventListBean bean1 = bean.getList().get(i);
                // Each month adds a title row and then its activities; for example, two months
                // with 3 and 2 activities add 2 + 3 + 2 = 7 rows.
                adapter.addTitleItem(bean1.getMonthName());
                for (int j = 0;j < bean1.getActivityList().size();j++){
                    adapter.addActivityItem(bean1.getActivityList().get(j));
                }
            }
        }
        onPageLoaded(size);
    }

    /**
     * size counts months, not activities. For example, if page 2 returns 4 months, page becomes 3
     * and loading more stays enabled; if a page returns 0 months, page is unchanged and the list
     * is marked as ended.
     */
    public void onPageLoaded(int size) {
        if (size > 0) {
            page++;
        }
        adapter.setNoMore(size == 0);
        loadMoreListener.setEndOfData(size == 0);
    }

    @Override
    public void showError(int statusCode, String errMsg) {
        mRefresh.finishRefresh();
        // A 401 status goes to login. Other errors show a retry icon only when the adapter is
        // empty, so a failed load-more keeps the rows already shown.
        if (statusCode == 401) {
            //跳转登录
            UserUtils.redirectToLogin(this);
        } else if (adapter.getItemCount() == 0) {
            adapter.addEmptyIcon(1, () -> {
                reloadFirstPage();
            });
        }
    }

    private void reloadFirstPage() {
        page = 1;
        loadPage();
    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }
}
