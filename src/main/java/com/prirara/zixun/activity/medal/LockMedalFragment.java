/*
 * Shows the locked medals in a three-column grid. initViews creates the presenter and adapter,
 * sets up the grid, and requests page 0, and tapping the empty state requests page 0 again. Each
 * loaded list or error rebuilds the adapter from scratch: a more item first, then either a title
 * message or the locked medals, then an action item. Items that report themselves selected fill a
 * whole grid row.
 */
package com.prirara.zixun.activity.medal;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.base.Selectable;
import com.prirara.zixun.bean.medal.Medal;
import com.prirara.zixun.bean.medal.MedalList;
import com.prirara.zixun.utils.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.fragment_unlock_medal)
public class LockMedalFragment extends BaseFragment implements MedalContract.UnlockView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    MedalContract.UnlockPresenter presenter;

    MedalAdapter adapter;

    @Override
    public void initViews() {
        presenter = new MedalListPresenter(this, getContext());
        adapter = new MedalAdapter(getContext());

        setupGrid(mRecyclerView, 3);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(15);
        // Only page 0 is ever requested, because the scroll listener below does nothing.
        presenter.loadPage(0);
        adapter.setEmptyClickListener(new MedalAdapter.EmptyClickListener() {
            @Override
            public void onEmptyClick() {
                presenter.loadPage(0);
            }
        });
    }

    /**
     * Attached to the list but empty, so scrolling to the end never loads more.
     */
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {

        }
    };

    // 为列表添加 Grid LayoutManager
    public void setupGrid(RecyclerView rv, final int spanCount) {
        GridLayoutManager lm = new GridLayoutManager(getContext(), spanCount);
        lm.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(lm);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // With three columns, a selected item takes all 3 spans and fills a row, while any
                // other item takes 1; every adapter item must implement Selectable for this cast.
                return ((Selectable) adapter.getItems().get(pos)).isSelected() ? spanCount : 1;
            }
        });
    }

    @Override
    public void onMedalListLoaded(MedalList medalList) {
        List<Medal> medals = medalList.getList();

        // Starts from an empty adapter each time, so repeated loads never stack items.
        adapter.clearItems();
        adapter.addMoreItem();
        if (medals.size() == 0) {
            adapter.addTitle("所有勋章都解锁啦！\n快去分享已获得勋章吧~ ");
        } else {
            List<Medal> result = new ArrayList<>();
            for (int i = 0; i < medals.size(); i++) {
                Medal medal = medals.get(i);
                // Each medal's id is overwritten with its list position: 0, 1, 2 and so on.
                medal.setId(i);
            }
            adapter.setLockedMedals(medals);
        }
        adapter.addActionItem();
    }

    @Override
    public void onRequestComplete() {

    }

    @Override
    public void onError(int statusCode, String message) {
        // Rebuilds the same more-item and action-item frame, with a failure message where the
        // medals would be.
        adapter.clearItems();
        adapter.addMoreItem();
        adapter.addTitle("网络请求失败，请稍后再试");
        adapter.addActionItem();
    }
}
