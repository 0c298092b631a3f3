/*
 * Shows past war room days as a two-column grid grouped under date titles. initViews reports
 * analytics, creates the presenter and a RoomAdapter with footer text and load-more, wires
 * pull-to-refresh and the grid, then loads. showBeforeData rebuilds the list day by day: a title,
 * then either a tip or that day's goods, and a limit notice at the end. Selected items span the
 * full row, and errors show an empty state that retries when tapped.
 */
package com.prirara.zixun.activity.war_room;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.bean.war_room.WarBeforeBean;
import com.prirara.zixun.bean.war_room.WarTodayBean;
import com.prirara.zixun.utils.AnalyticsUtils;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_room_before_item)
public class BeforeFragment extends BaseFragment implements WarTodayContract.WarTodayView2{

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    WarTodayContract.WarTodayPresenter presenter;

    private RoomAdapter adapter;

    @Override
    public void initViews() {
        AnalyticsUtils.reportUserEvent(getContext(), "baokuan_history_list");
        presenter = new WarTodayPresenterImpl(this, getContext());
        adapter = new RoomAdapter(getContext());
        adapter.setFootThreshold(0);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootText("仅支持查看近7天作战室数据");
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        setupGridLayout(mRecyclerView, 2);
        mRecyclerView.setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        // Both the first load and pull-to-refresh go through this call to presenter.onFinished.
        presenter.onFinished();
    }

    public void setupGridLayout(RecyclerView recyclerView, final int spanCount){
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // 1 is the value of RecyclerView.VERTICAL.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {//设置每个item每行占据的单位
            // Every adapter item must implement Selectable or the cast throws; with spanCount 2, a
            // selected item spans 2 columns and any other item spans 1.
            @Override
            public int getSpanSize(int position) {
                //选中状态的项占满一行,否则只占据一列
                return ((Selectable) adapter.getItems().get(position)).isSelected()? spanCount : 1;
            }
        });
    }

    @Override
    public void showBeforeData(WarBeforeBean bean) {
        // Refresh stops and old rows are cleared before rebuilding, so a refresh replaces the rows
        // rather than appending.
        mRefresh.stopRefresh();
        adapter.clearItems();
        int size = bean.getList().size();
        if (size > 0){
            for (int i=0; i<size; i++){
                // Example: one day with two goods adds a title and two goods rows, and the limit
                // notice follows after the loop, giving four items.
                adapter.addTitle(DateUtils.formatDate(bean.getList().get(i).getDateTime(), "M月d日"));
                if(bean.getList().get(i).getSpuList().size() == 0){
                    adapter.addGoodsTip();
                }else {
                    for (int j = 0; j < bean.getList().get(i).getSpuList().size(); j++) {
                        adapter.addBeforeGoods(bean.getList().get(i).getSpuList().get(j), bean.getList().get(i).getDateTime());
                    }
                }
            }
            //位于最后一项
            adapter.addLimitNotice();
        } else {
            // An empty list shows empty state 0 with a no-op action, and no limit notice is added.
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        }
    }

    @Override
    public void showTodayData(WarTodayBean bean) {

    }

    @Override
    public void showError(int code, String message) {
        // Error state 1 reloads through loadData when tapped, unlike TodayFragment and
        // TomorrowFragment, whose error action does nothing.
        adapter.setEmptyIcon(1,new ActionListener() {
            @Override
            public void onClick() {
                loadData();
            }
        });
        showMessage(message);
    }

    @Override
    public void onDataLoaded() {
        mRefresh.stopRefresh();
    }
}
