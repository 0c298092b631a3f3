/*
 * Shows one tab of training-fee records as a paged list loaded through ChartPresenter. initViews
 * reads the arguments and requests page 1. showChart fills the adapter, and updateLoadMore decides
 * whether pageNo advances and whether scrolling may load more. Pull-to-refresh and the error-retry
 * action reset pageNo to 1, which makes the next showChart replace the list instead of appending
 * to it. Every request sends the same contentType, time, pageSize, userId and dataType; only
 * pageNo changes between requests.
 */
package com.prirara.zixun.activity.income;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartItem;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * 培训收入记录表（列表）
 * time:时间戳
 */
@LayoutId(layoutId = R.layout.fragment_chart_detailed)
public class IncomeTrainingChartFragment extends BaseFragment implements ChartContract.View2 {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private IncomeChartAdapter adapter;
    /**
     * 1-based page index for the next request. Only updateLoadMore advances it, and only after a
     * full page.
     */
    private int pageNo = 1;
    private int pageSize = 30;
    private long time;
    private String name;
    private boolean hasMore = true;
    private int itemType;

    private ChartContract.Presenter presenter;

    private int contentType;


    private long userId;

    //预估和实际，显示不同的文字
    private int dataType;

    /**
     * Puts the values into the argument Bundle under keys that initViews reads back, so the
     * fragment keeps them when it is recreated.
     */
    public static IncomeTrainingChartFragment newInstance(int itemType, int contentType, long time,String name, long userId, int dataType) {
        IncomeTrainingChartFragment fragment = new IncomeTrainingChartFragment();
        Bundle args = new Bundle();
        args.putInt("contentType", contentType);
        args.putInt("itemType", itemType);
        args.putInt("dataType", dataType);
        args.putLong("time", time);
        args.putLong("userId", userId);
        args.putString("name",name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the page held in pageNo whenever the list nears its end, until updateLoadMore calls
     * setEndOfData(true).
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    private void loadData() {
        presenter.loadChart(contentType, time, pageSize, pageNo, null,  userId, dataType);
    }



    @Override
    public void initViews() {
        // The presenter must exist before the refresh and scroll listeners can fire, because both
        // call loadData.
        presenter = new ChartPresenter(this, getContext());

        adapter = new IncomeChartAdapter(getContext());

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadData();
            }
        });
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        adapter.setLoadMoreEnabled(true);

        // The arguments are read before the first request; a missing contentType or dataType
        // becomes -1.
        contentType = getArguments().getInt("contentType", -1);
        time = getArguments().getLong("time");
        userId = getArguments().getLong("userId", 0);
        name = getArguments().getString("name");
        itemType = getArguments().getInt("itemType", -1);

        dataType = getArguments().getInt("dataType", -1);
        presenter.loadChart(contentType, time, pageSize, pageNo, null,  userId, dataType);
    }

    @Override
    public void showChart(ServiceConstsChartListBean chartListBean) {
        mRefresh.finishRefresh();

        // Page 1 replaces all rows. A later page first removes the footer row and then appends.
        if (pageNo == 1) {
            adapter.clearItems();
        } else {//先删除加载更多，再添加新的数据
            adapter.removeFootItem();
        }

        int totalLen = chartListBean.getList().size();
        // An empty first page shows empty-state icon 0 with a no-op action. An empty later page
        // leaves the existing rows in place.
        if (totalLen == 0 && pageNo == 1) {//第一页为空展示
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            if (contentType == 0) {
                for (int i = 0, len = totalLen; i < len; i++) {
                    // A separator goes before every record except the first record of page 1.
                    // Example: page 1 with 3 items gives record, line, record, line, record, and
                    // page 2 then starts with a line.
                    if (i != 0 || pageNo != 1) {
                        adapter.addLineChart();
                    }
                    adapter.addCultivateRecord((ServiceConstsChartItem) chartListBean.getList().get(i), contentType);
                }
            } else {
                for (int i = 0, len = totalLen; i < len; i++) {
                    if (i != 0 || pageNo != 1) {
                        adapter.addLineChart();
                    }
                    adapter.addCultivateRecord((ServiceConstsChartItem) chartListBean.getList().get(i), contentType);
                }
            }
        }
        //处理加载更多相关
        updateLoadMore(totalLen);
    }

    /**
     * A 401 code sends the user to login and skips the rest. Otherwise the error icon appears only
     * when the adapter is empty, and its action retries from page 1.
     */
    @Override
    public void showError(int code, String msg) {
        mRefresh.finishRefresh();
        if (code == 401) {
            UserUtils.redirectToLogin(getContext());
            return;
        }
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    pageNo = 1;
                    presenter.loadChart(contentType, time, pageSize, pageNo, null,  userId, dataType);

                }
            });
        }
    }


    /**
     * Only stops the refresh indicator; the adapter is left as it is.
     */
    @Override
    public void showEmpty() {

        mRefresh.finishRefresh();
    }

    /**
     * 更新加载更多的相关设置
     */
    public void updateLoadMore(int size) {
        // With pageSize 30, a 30-item page moves pageNo to the next page and keeps loading
        // enabled. A 12-item page or an empty page leaves pageNo unchanged and marks the end of
        // the data.
        if (size == pageSize && size != 0) {
            pageNo++;
        }
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize);
    }



}
