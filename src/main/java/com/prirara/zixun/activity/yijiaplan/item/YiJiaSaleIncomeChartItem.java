/*
 * Hosts a pull-to-refresh list inside one row of an outer list. The constructor attaches the given
 * adapter, routes pull gestures to onPullRefresh and adds a decoration that draws neighbouring
 * children over each other. A pull is passed on one message-loop turn later to the
 * OnRefreshRequestListener, which receives the refresh view. The row itself binds no item data, so
 * its content comes entirely from the adapter.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.yijiaplan.YiJiaSaleIncomeChartAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.view.BetterRecyclerView;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;
import com.prirara.zixun.utils.view.PullToRefreshBase;

public class YiJiaSaleIncomeChartItem extends BaseViewHolder<IncomeGoodsItem> {

    @BindView(R.id.recyclerView)
    PullRefreshRecyclerView mRecyclerView;

    private YiJiaSaleIncomeChartAdapter adapter;

    private OnRefreshRequestListener listener;

    public YiJiaSaleIncomeChartItem(View itemView,
                                    YiJiaSaleIncomeChartAdapter adapter,
                                    OnRefreshRequestListener listener,
                                    int pageType,
                                    int subType) {
        super(itemView);
        this.adapter = adapter;
        this.listener = listener;
        // mRecyclerView is used right after super, so the binding must already be in place when
        // BaseViewHolder's constructor returns.
        mRecyclerView.setAdapter(this.adapter);
        mRecyclerView.setOnRefreshListener(this::onPullRefresh);

        // The cast assumes the refreshable view is a BetterRecyclerView; any other class throws
        // ClassCastException here.
        BetterRecyclerView rv = (BetterRecyclerView) mRecyclerView.getRefreshableView();

        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Negative offsets make neighbouring items overlap
                if (parent.getChildPosition(view) != 0)
                    outRect.left = -pageType;
                // The right edge is kept only where parent.getChildAdapterPosition(view) is the last
                // adapter index, as the left edge is kept only where parent.getChildPosition(view) is
                // 0. With pageType 10, an inner item reaches 10 px into each neighbour.
                if (parent.getChildAdapterPosition(view) != adapter.getItemCount() - 1)
                    outRect.right = -pageType;
            }
        });
    }

    /**
     * Posting with zero delay defers the listener call until the current refresh callback has
     * returned, instead of running it inside that callback.
     */
    private void onPullRefresh(PullToRefreshBase refreshView) {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a null listener, a pull triggers nothing further.
                if (listener != null) {
                    listener.onRefreshRequested(mRecyclerView);
                }
            }
        }, 0);
    }

    /**
     * Left empty: this holder shows no per-item data, so rebinding never changes its content.
     */
    @Override
    protected void bindItem(Context context, IncomeGoodsItem item, int position) {
    }

    public static int getLayoutId() {
        return R.layout.item_yijia_saleincome_chart;
    }

    public interface OnRefreshRequestListener {
        void onRefreshRequested(PullRefreshRecyclerView recyclerView);
    }
}
