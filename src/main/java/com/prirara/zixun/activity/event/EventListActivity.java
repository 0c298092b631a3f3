/*
 * Lists community events page by page. initView creates the presenter and sets up the adapter, the
 * refresh listener and the scroll listener, then requests page 1. Refresh, scroll-to-end and both
 * retry actions call presenter.loadList with the shared page and pageSize. The presenter answers
 * through showList, showError or finishRefresh, and updateLoadMore advances page after each full
 * page.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.activity.ActivityList;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * <p>
 * 说明:圈子活动列表页
 * </p>
 */
@LayoutId(layoutId = R.layout.activity_event_list)
public class EventListActivity extends BaseActivity implements EventListContract.View2 {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_textView)
    TextView mTitle;

    private EventListContract.Presenter presenter;
    private EventItemAdapter adapter;

    private int pageSize = 30;

    /**
     * Next page to request; refresh and retry reset it to 1, and only updateLoadMore raises it.
     */
    private int page = 1;


    /**
     * Once the list nears its end, requests the page updateLoadMore last left, until
     * setEndOfData(true) stops it.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            presenter.loadList(page, pageSize);
        }
    };


    @Override
    public void initView() {
        AnalyticsUtils.reportUserEvent(this, "list_huodong");
        presenter = new EventListPresenter(this, this);

        mTitle.setText("社群活动列表");

        adapter = new EventItemAdapter(this);

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadList(page, pageSize);
            }
        });

        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(7);

        presenter.loadList(page, pageSize);

    }

    /**
     * Retry for empty state 2, as set by onListLoaded.
     */
    ActionListener retryAction = new ActionListener() {
        @Override
        public void onClick() {
            reloadFirstPage();
        }
    };

    private void reloadFirstPage() {
        page = 1;
        presenter.loadList(page, pageSize);
    }

    @OnClick({R.id.left_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    /**
     * Clears a non-empty first page and always drops the footer row. An empty first page shows
     * empty state 2 with a retry.
     */
    public void onListLoaded(int itemsCount) {
        if (page == 1 && itemsCount > 0) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        if (page == 1 && itemsCount == 0) {
            adapter.setEmptyIcon(2, retryAction);
        }
    }

    @Override
    public void showList(ActivityList activityList) {
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        int size = activityList.getList().size();
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addItem(activityList.getList().get(i));
            }
        }
        updateLoadMore(size);


    }

    /**
     * With pageSize 30, 30 items move page to the next number. Fewer, including 0, mark the list
     * finished in both the adapter and the scroll listener.
     */
    public void updateLoadMore(int size) {
        if (size == pageSize) {
            page++;
        }
        adapter.setNoMore(size < pageSize);
        loadMoreListener.setEndOfData(size < pageSize);
    }

    /**
     * A 401 goes to login and stops; otherwise retry state 1 appears only when nothing is listed
     * yet.
     */
    @Override
    public void showError(int returnCode, String msg) {
        mRefresh.finishRefresh();
        if (returnCode == 401) {
            UserUtils.redirectToLogin(this);
            return;
        }
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    page = 1;
                    presenter.loadList(page, pageSize);
                }
            });
        }
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }
}
