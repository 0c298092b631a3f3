/*
 * Shows one tab of the event ranking as a paged list. Arguments from newInstance set the tab index
 * and the starting filters. loadData asks the presenter for currentPage, and the result returns
 * through showDetail or showError, which fill the adapter and move the paging state.
 * Pull-to-refresh and scroll-to-end both reuse loadData. Filter changes arrive as bus code 1047,
 * the first visit to tab 1 or 2 as 1045, and on page 1 the fragment posts the tab counts back as
 * 1046.
 */
package com.prirara.zixun.activity.event;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.activity.ActivityDetail;
import com.prirara.zixun.bean.activity.ActivityItem;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@LayoutId(layoutId = R.layout.fragment_income_ranking)
public class EventRankingFragment extends BaseFragment implements EventRankContract.View2 {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    EventRankContract.Presenter presenter;

    private EventRankAdapter adapter;
    /**
     * 1-based page to request; advanced only after a full page arrives, so it still equals the
     * requested page when showDetail runs.
     */
    private int currentPage = 1;
    private int pageSize = 30;

    /**
     * Calls loadData with currentPage already advanced by updateLoadState; stops once
     * setEndOfData(true) has been set.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };
    private int pageType;
    private long eventId;
    private long startTime;
    private long endTime;
    private int shopperType;

    /**
     * Date filter as "yyyy-MM-dd", or null for all dates.
     */
    private String selectedDate;
    private long selectTime;

    private int timeMode;
    private String title;

    /**
     * Keys written here must match those read in initViews; the index is the tab (0, 1 or 2)
     * passed to the presenter as pageType.
     */
    public static EventRankingFragment newInstance(int index, long eventId, int shopperType, int timeType, long selectTime, long startTime, long endTime, String title) {
        Bundle args = new Bundle();
        EventRankingFragment fragment = new EventRankingFragment();
        args.putInt("pageType", index);
        args.putLong("eventId", eventId);
        args.putInt("shopper", shopperType);
        args.putInt("isTime", timeType);
        args.putLong("selectTime", selectTime);
        args.putLong("start", startTime);
        args.putLong("end", endTime);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        pageType = getArguments().getInt("pageType");
        eventId = getArguments().getLong("eventId");
        startTime = getArguments().getLong("start");
        endTime = getArguments().getLong("end");
        shopperType = getArguments().getInt("shopper");
        selectTime = getArguments().getLong("selectTime");
        timeMode = getArguments().getInt("isTime");
        title = getArguments().getString("title");
        // A selectTime of 0 leaves selectedDate null, so the first request has no date filter.
        if(selectTime > 0L) {
            selectedDate = DateUtils.formatDate(selectTime, "yyyy-MM-dd");
        }
        presenter = new EventRankPresenter(this, getContext());

        // A pull resets to page 1, and showDetail then replaces the list.
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                loadData();
            }
        });

        adapter = new EventRankAdapter(getContext());
        adapter.setLoadMoreEnabled(true);
        setLinearLayout(mRecyclerView);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);
        // Only tab 0 loads at creation; tabs 1 and 2 wait for their first 1045.
        if(pageType == 0) {
            loadData();
        }
    }


    public void loadData() {
        presenter.loadRank(currentPage, pageSize, eventId, selectedDate, pageType, shopperType);
    }


    /**
     * With pageSize 30, a page of 30 items moves currentPage on and keeps loading enabled, while
     * 12 items keep the page, mark no more and end scroll loading.
     */
    public void updateLoadState(int size) {
        // 是否满一页
        if (size == pageSize && size != 0) {
            currentPage++;
        }
        adapter.setNoMore(size < pageSize);
        loadMoreListener.setEndOfData(size < pageSize);
    }

    @Override
    public void showDetail(ActivityDetail detail) {
        mRefresh.finishRefresh();
        // Page 1 replaces the list; later pages append after removing the footer.
        if (currentPage == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        // Counts are posted only with page 1, so the activity's tab labels refresh once per new
        // query.
        if (currentPage == 1) {
            EventCode event = new EventCode(1046);
            event.setPayload1(detail.getTotalNum());
            event.setPayload2(detail.getBillingNum());
            event.setPayload3(detail.getNoBillingNum());
            EventBus.getDefault().post(event);
        }
        List<ActivityItem> datas;

        // User type 1, or a shopper type other than 1, reads the shop list; otherwise the svm list
        // is used.
        if (UserUtils.getUserType() == 1 || shopperType != 1) {
            datas = detail.getShopList();
        } else {
            datas = detail.getSvmList();
        }
        // An empty first page shows empty icon 0 with a no-op action; an empty later page adds
        // nothing and updateLoadState ends paging.
        int size = datas.size();
        //无数据显示
        if (size == 0 && currentPage == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < datas.size(); i++) {
                adapter.addItem(datas.get(i),startTime, endTime, eventId, selectTime, timeMode, title);
            }
        }

        updateLoadState(size);
    }

    @Override
    public void showError(int code, String e) {
        mRefresh.finishRefresh();
        // A 401 sends the user to login and skips the empty state.
        if (code == 401) {
            UserUtils.redirectToLogin(getContext());
            return;
        }
        // The retry empty state appears only when no rows are shown; a failed later page keeps the
        // rows already loaded.
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    currentPage = 1;
                    loadData();
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }




    /**
     * Limits the 1045 handling to a single load per fragment.
     */
    boolean firstLoad = true;

    /**
     * 控制通过eventBus加载后台数据
     */
    @Override
    public void onEvent(EventCode event) {
        switch (event.getCode()) {
            // Resets to page 1 with the new time and shopper type; a time of 0 means all dates and
            // timeMode 1, otherwise that day as "yyyy-MM-dd" and timeMode 2.
            case 1047://时间选择和开单选择联动刷新的广播
                int isShopper = (int) event.getPayload2();
                long date = (long) event.getPayload1();
                this.shopperType = (int) event.getPayload3();
                selectTime = date;

                selectedDate  = null;
                if (date > 0L) {
                    selectedDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                    timeMode = 2;
                } else {
                    timeMode = 1;
                }
                currentPage = 1;
                loadData();
                break;
            case 1045://全部已开单未开单的广播
                if(firstLoad) {
                    int lastPage = (int) event.getPayload1();
                    // Index 0 is skipped because tab 0 already loaded in initViews.
                    if(lastPage == 0) {
                        return;
                    }
                    // Only the fragment whose tab matches loads, and firstLoad then keeps later
                    // 1045 events from reloading it.
                    if(lastPage == pageType) {
                        currentPage = 1;
                        loadData();
                        firstLoad = false;
                    }
                }
                break;
            default:
                break;
        }


    }

}
