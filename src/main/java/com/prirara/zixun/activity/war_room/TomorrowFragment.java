/*
 * Shows tomorrow's war room goods as a vertical list. It follows TodayFragment but loads through
 * presenter.loadTodayDetail, both at start and on pull-to-refresh, and adds each goods item with
 * addAfterGoods. showTodayData replaces the rows only when goods arrive, keeps existing rows on a
 * null result and otherwise falls back to empty state 0. Errors show state 1 with a no-op action.
 */
package com.prirara.zixun.activity.war_room;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.war_room.WarBeforeBean;
import com.prirara.zixun.bean.war_room.WarTodayBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_room_item)
public class TomorrowFragment extends BaseFragment implements WarTodayContract.WarTodayView2 {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    WarTodayContract.WarTodayPresenter presenter;
    private RoomAdapter adapter;

    @Override
    public void initViews() {
        AnalyticsUtils.reportUserEvent(getContext(), "baokuan_tomorrow_list");
        presenter = new WarTodayPresenterImpl(this, getContext());
        adapter = new RoomAdapter(getContext());
        setLinearLayout(mRecyclerView);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadTodayDetail();
            }
        });
        mRecyclerView.setAdapter(adapter);
        presenter.loadTodayDetail();
    }



    @Override
    public void showBeforeData(WarBeforeBean bean) {

    }

    @Override
    public void showTodayData(WarTodayBean bean) {
        // Null keeps the existing rows; the empty state appears only when the adapter has no
        // items.
        if (bean == null){
            if (adapter.getItemCount() == 0) {
                adapter.setEmptyIcon(0, new ActionListener() {
                    @Override
                    public void onClick() {
                    }
                });
            }
        } else {
            int size = bean.getSpuList().size();
            if (size > 0){
                // Example: 2 goods give 2 rows from addAfterGoods plus one more-goods row, and
                // each row receives the day's dateTime.
                adapter.clearItems();
                for (int i=0; i<size; i++){
                    adapter.addAfterGoods(bean.getSpuList().get(i), bean.getDateTime());
                }
                adapter.addMoreGoods();
            } else {
                //进来一个空view
                adapter.setEmptyIcon(0, new ActionListener() {
                    @Override
                    public void onClick() {
                    }
                });
            }
        }
    }

    @Override
    public void showError(int code, String message) {
        // The error action does nothing, so the user retries by pulling to refresh.
        adapter.setEmptyIcon(1, new ActionListener() {
            @Override
            public void onClick() {

            }
        });
        showMessage(message);
    }

    @Override
    public void onDataLoaded() {
        mRefresh.stopRefresh();
    }
}
