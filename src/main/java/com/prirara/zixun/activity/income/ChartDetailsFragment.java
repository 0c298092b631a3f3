/*
 * Shows one paged list of income records for the content type, item type, time, name and user
 * passed in through newInstance. initViews reads those arguments, creates an IncomePresenter3 and
 * an IncomeChartAdapter, and requests page 1. Later requests come from pull-to-refresh, from
 * scrolling near the end, and from the retry action on the error state. The presenter replies
 * through one of the show* callbacks. Each callback replaces or extends the list and then calls
 * updateLoadState, which is the only place the shared page counter moves forward.
 */
package com.prirara.zixun.activity.income;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_chart_detailed)
public class ChartDetailsFragment extends BaseFragment implements IncomeContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    private String name;
    private long time, userId;
    /**
     * The next 1-based page to request; refresh and retry reset it to 1, and updateLoadState
     * advances it.
     */
    private int page = 1;
    /**
     * A reply with exactly pageSize records means more may follow; any shorter reply ends paging.
     */
    private int pageSize = 30;
    private int contentType;
    private int itemType;
    private IncomeChartAdapter adapter;
    private boolean enableLoadMore = true;

    /**
     * Packs the values into arguments so they are kept with the fragment; initViews reads them
     * back.
     */
    public static ChartDetailsFragment newInstance(int itemType,int contentType, long time,String name,long userId) {
        ChartDetailsFragment fragment = new ChartDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("contentType", contentType);
        args.putInt("itemType", itemType);
        args.putLong("time", time);
        args.putLong("userId", userId);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests whatever page holds at that moment, which updateLoadState has already moved past
     * the last full page.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            //加载更多
            presenter.loadIncome(contentType, time, pageSize, page, null, userId, itemType);
        }
    };

    IncomeContract.Presenter presenter;

    @Override
    public void initViews() {
        // The presenter and adapter must exist before the listeners below can call them.
        presenter = new IncomePresenter3(this, getContext());
        adapter = new IncomeChartAdapter(getContext());
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next show* callback clear the list instead of
                // appending.
                page = 1;
                presenter.loadIncome(contentType, time, pageSize, page, null, userId, itemType);
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        adapter.setLoadMoreEnabled(true);

        // Read before the first load; the listeners read these fields only when they fire.
        // Defaults are -1 for contentType and itemType and 0 for userId.
        contentType = getArguments().getInt("contentType", -1);
        time = getArguments().getLong("time");
        userId = getArguments().getLong("userId", 0);
        name = getArguments().getString("name");
        itemType = getArguments().getInt("itemType", -1);
        // Initial request for page 1; the fifth argument is always null in this class.
        presenter.loadIncome(contentType, time, pageSize, page, null, userId, itemType);
    }

    @Override
    public void showChart(ServiceConstsChartListBean bean) {
        mRefresh.finishRefresh();
        // Page 1 replaces the whole list; a later page first removes the footer item and then
        // appends below the existing rows.
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int pageCount = bean.getList().size();
        // The empty-state icon is shown only when the first page is empty; an empty later page
        // adds no rows.
        if (pageCount == 0 && page == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            if (contentType == 0) {
                for (int i = 0; i < pageCount; i++) {
                    // A separator goes before every record except the first record of page 1.
                    // Example: page 2 with 3 records appends separator, record, separator, record,
                    // separator, record.
                    if (i != 0 || page != 1) {
                        adapter.addLineChart();
                    }
                    adapter.addServiceRecord(bean.getList().get(i), contentType);
                }
            } else {
                for (int i = 0; i < pageCount; i++) {
                    if (i != 0 || page != 1) {
                        adapter.addLineChart();
                    }
                    adapter.addServiceRecord(bean.getList().get(i), contentType);
                }
            }
        }
        updateLoadState(pageCount);
    }

    @Override
    public void showMonthlyChart(ServiceConstsChartListBean bean) {
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int pageCount = bean.getList().size();
        if (pageCount == 0 && page == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            if (contentType == 0) {
                for (int i = 0; i < pageCount; i++) {
                    if (i != 0 || page != 1) {
                        adapter.addLineChart();
                    }
                    adapter.addCultivateRecord(bean.getList().get(i),contentType);
                }
            } else {
                for (int i = 0; i < pageCount; i++) {
                    if (i != 0 || page != 1) {
                        adapter.addLineChart();
                    }
                    adapter.addCultivateRecord(bean.getList().get(i),contentType);
                }
            }
        }
        updateLoadState(pageCount);
    }

    @Override
    public void showYearlyChart(ServiceConstsChartListBean bean) {
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int pageCount = bean.getList().size();
        if (pageCount == 0 && page == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            if (contentType == 0) {
                for (int i = 0; i < pageCount; i++) {
                    if (i != 0 || page != 1) {
                        adapter.addLineChart();
                    }
                    adapter.addCultivateNewRecord(bean.getList().get(i), contentType);
                }
            } else {
                for (int i = 0; i < pageCount; i++) {
                    if (i != 0 || page != 1) {
                        adapter.addLineChart();
                    }
                    adapter.addCultivateNewRecord(bean.getList().get(i), contentType);
                }
            }
        }
        updateLoadState(pageCount);
    }

    @Override
    public void showDailyChart(ServiceConstsChartListBean bean) {
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int pageCount = bean.getList().size();
        if (pageCount == 0 && page == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < pageCount; i++) {
                if (i != 0 || page != 1) {
                    adapter.addLineChart();
                }
                adapter.addCoachRecord(bean.getList().get(i), contentType);
            }
        }
        updateLoadState(pageCount);
    }

    @Override
    public void showRankingChart(ServiceConstsChartListBean bean) {
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int pageCount = bean.getList().size();
        if (pageCount == 0 && page == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < pageCount; i++) {
                if (i != 0 || page != 1) {
                    adapter.addLineChart();
                }
                adapter.addCoachHeartRecord(bean.getList().get(i), contentType);
            }
        }
        updateLoadState(pageCount);
    }

    @Override
    public void showTotalChart(ServiceConstsChartListBean bean) {
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int pageCount = bean.getList().size();
        if (pageCount == 0 && page == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < pageCount; i++) {
                if (i != 0 || page != 1) {
                    adapter.addLineChart();
                }
                adapter.addRewardRecord(bean.getList().get(i), contentType);
            }
        }
        updateLoadState(pageCount);
    }

    @Override
    public void showBonusChart(ServiceConstsChartListBean bean) {
        mRefresh.finishRefresh();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int pageCount = bean.getList().size();
        if (pageCount == 0 && page == 1) {
            adapter.addEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < pageCount; i++) {
                if (i != 0 || page != 1) {
                    adapter.addLineChart();
                }
                adapter.addRewardRecord(bean.getList().get(i), contentType);
            }
        }
        updateLoadState(pageCount);
    }

    /**
     * Example with pageSize 30: a reply of 30 records moves page from 1 to 2 and leaves loading
     * enabled; a reply of 12 or 0 records keeps page unchanged and marks both the adapter and the
     * scroll listener as out of data.
     */
    public void updateLoadState(int pageCount) { //pageCount 当前页的总条数
        if (pageCount == pageSize && pageCount != 0) {
            page++;
        }
        adapter.setNoMore(pageCount != pageSize);
        loadMoreListener.setEndOfData(pageCount != pageSize);
    }

    @Override
    public void showError(int code, String message) {
        mRefresh.finishRefresh();
        // A 401 sends the user to login and leaves the list unchanged.
        if (code == 401) {
            UserUtils.redirectToLogin(getContext());
            return;
        }
        // The error state is added only when the list has no rows, so a failed later page keeps
        // the rows already shown; its retry restarts from page 1.
        if (adapter.getItemCount() == 0) {
            adapter.addEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    page = 1;
                    presenter.loadIncome(contentType, time, pageSize, page, null, userId, itemType);
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        // Only stops the refresh indicator; the list is left as it is.
        mRefresh.finishRefresh();
    }
}
