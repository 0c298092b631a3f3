/*
 * Shows one paged ranking list and fetches it through a presenter. The presenter answers by
 * calling one of several show callbacks. Each callback ends refreshing and clears or extends the
 * adapter based on the current page. It then adds the rows through an adapter method that depends
 * on which callback ran. onPageLoaded moves to the next page only after a full page and tells the
 * adapter and the scroll listener whether more data exists. Pull-to-refresh resets page to 1, and
 * scrolling near the end requests the next page.
 */
package com.prirara.zixun.activity.income;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.fragment_income_ranking)
public class IncomeRankingFragment extends BaseFragment implements RankingContract.View2 {

    /**
     * Created in initViews before the first loadData, so no request can run before initViews.
     */
    RankingContract.Presenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    //分页数据
    private int page = 1;
    /**
     * A response with exactly this many rows is treated as a sign that another page may follow.
     */
    private int pageSize = 30;
    //数据加载监听（是否为最后一页等）
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {

        @Override
        public void onLoadMore() {
            loadData();
        }
    };
    private RankingAdapter adapter;
    private boolean hasMore = true;
    private int contentType;
    private int itemType;
    // 日期 时间戳
    private long time;
    private String activityId;

    /**
     * The arguments set here are read back in initViews, so the fragment must be created through
     * this method.
     */
    public static IncomeRankingFragment newInstance(int itemType, int contentType, long time, String activityId) {
        Bundle args = new Bundle();

        IncomeRankingFragment fragment = new IncomeRankingFragment();
        args.putInt("contentType", contentType);
        args.putInt("itemType", itemType);
        args.putLong("time", time);
        args.putString("activityId", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        presenter = new RankingPresenter2(this, getContext());
        // getArguments is read without a null check, which relies on newInstance having set them.
        contentType = getArguments().getInt("contentType");
        itemType = getArguments().getInt("itemType");
        time = getArguments().getLong("time");
        activityId = getArguments().getString("activityId");

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next callback clear the adapter instead of
                // appending.
                page = 1;
                loadData();
            }
        });

        adapter = new RankingAdapter(getContext(), contentType, itemType, time);
        // The activity id is handed to the adapter as its shop label.
        adapter.setShopLabel(activityId);
        adapter.setLoadMoreEnabled(true);
        setLinearLayout(mRecyclerView);
        // The scroll listener is added before the adapter is set. It stops triggering once
        // setEndOfData(true) is called.
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);

        loadData();
    }

    //加载数据
    private void loadData() {
        // Sends the current page and the fixed page size. The presenter picks which show callback
        // to call with the result.
        presenter.loadRankingDetail(contentType, time, activityId, page, pageSize, itemType);
    }

    @Override
    public void showRanking(ServiceConstsRankingBean serviceConstsRankingBean) {
        mRefresh.finishRefresh();
        int length = serviceConstsRankingBean.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else
        {
            adapter.removeFootItem();
        }
        // An empty first page shows empty placeholder 0. An empty later page adds nothing and only
        // ends paging.
        if (length == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < length; i++) {
                adapter.addShopItem(serviceConstsRankingBean.getList().get(i));
            }
        }
        onPageLoaded(length);
    }

    @Override
    public void showMonthlyRanking(ServiceConstsRankingBean serviceConstsRankingBean) {
        mRefresh.finishRefresh();
        int length = serviceConstsRankingBean.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else
        {
            adapter.removeFootItem();
        }
        if (length == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < length; i++) {
                adapter.addShopItem(serviceConstsRankingBean.getList().get(i));
            }
        }
        onPageLoaded(length);
    }

    @Override
    public void showYearlyRanking(ServiceConstsRankingBean serviceConstsRankingBean) {
        mRefresh.finishRefresh();
        int length = serviceConstsRankingBean.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else
        {
            adapter.removeFootItem();
        }
        if (length == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < length; i++) {
                adapter.addOrderItem(serviceConstsRankingBean.getList().get(i), itemType);
            }
        }
        onPageLoaded(length);
    }

    @Override
    public void showWeeklyRanking(ServiceConstsRankingBean serviceConstsRankingBean) {
        mRefresh.finishRefresh();
        int length = serviceConstsRankingBean.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else
        {
            adapter.removeFootItem();
        }
        if (length == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < length; i++) {
                adapter.addBenefitItem(serviceConstsRankingBean.getList().get(i), itemType);
            }
        }
        onPageLoaded(length);
    }

    @Override
    public void showDailyRanking(ServiceConstsRankingBean serviceConstsRankingBean) {
        mRefresh.finishRefresh();
        int length = serviceConstsRankingBean.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else
        {
            adapter.removeFootItem();
        }
        if (length == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < length; i++) {
                adapter.addIncomeItem(serviceConstsRankingBean.getList().get(i), itemType);
            }
        }
        onPageLoaded(length);
    }

    @Override
    public void showHourlyRanking(ServiceConstsRankingBean serviceConstsRankingBean) {
        mRefresh.finishRefresh();
        int length = serviceConstsRankingBean.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else
        {
            adapter.removeFootItem();
        }
        if (length == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < length; i++) {
                adapter.addShopItem(serviceConstsRankingBean.getList().get(i));
            }
        }
        onPageLoaded(length);
    }

    //contentType为1且为第一页时发送排行榜事件
    public void postRankingEvent(int rank, int count, int total) {
        // The fragment the ranking activity creates always gets contentType 2, so that instance
        // never posts this event.
        if (contentType == 1 && page == 1) {
            EventCode eventCode = new EventCode(1014);
            eventCode.setPayload1(rank);
            eventCode.setPayload2(count);
            eventCode.setPayload3(total);
            EventBus.getDefault().post(eventCode);

        }
    }

    /**
     * For example, with a page size of 30: a response of 30 rows moves page from 1 to 2 and leaves
     * loading enabled. A response of 12 rows keeps the page and marks the end in both the adapter
     * and the scroll listener.
     */
    public void onPageLoaded(int length) {
        if (length == pageSize && length != 0) {
            page++;
        }

        adapter.setNoMore(length != pageSize);
        loadMoreListener.setEndOfData(length != pageSize);
    }

    @Override
    public void showError(int i, String msg, int res) {
        mRefresh.finishRefresh();
        // A 401 status sends the user to login and shows no placeholder.
        if (i == 401) {
            UserUtils.redirectToLogin(getContext());
        } else {
            // The error placeholder is added only when the adapter has no rows.
            if (adapter.getItemCount() == 0) {
                // Error placeholder 1 differs from placeholder 0, which is used for an empty
                // result.
                adapter.setEmptyIcon(1, new ActionListener() {
                    @Override
                    public void onClick() {

                    }
                });
            }
        }

    }

    @Override
    public void showLoading(int act) {
    }


}
