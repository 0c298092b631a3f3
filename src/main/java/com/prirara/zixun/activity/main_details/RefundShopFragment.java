/*
 * Shows paged order rows for the person and time in the IntentData, under a header with name,
 * nickname and optional goods and shop sections. initViews builds the presenter, then stops if
 * there is no IntentData. Otherwise it fills the header, sets up the adapter, pull-to-refresh and
 * scroll loading, and requests page 1. The presenter answers through showOrders, showError or
 * dismissLoading; page advances only when a full page arrives.
 */
package com.prirara.zixun.activity.main_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.OrderBean;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.util.List;

@LayoutId(layoutId = R.layout.fragment_main_order)
public class RefundShopFragment extends BaseFragment implements OrderStatContract.OrderStatView {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nickname)
    TextView mNickName;
    @BindView(R.id.goods_top)
    ConstraintLayout mGoodsTop;
    @BindView(R.id.shop_top)
    ConstraintLayout mShopTop;

    @BindView(R.id.shop_tip)
    TextView mShopTip;


    private int page = 1;
    /**
     * Thirty rows per request; a shorter response ends the paging.
     */
    private int pageSize = 30;

    private IntentData intentData;
    private GoodsSaleAdapter adapter;
    OrderStatContract.OrderStatModel presenter;

    @Override
    public void initViews() {
        presenter = new MainDetailsOrderByDatePresenter(this, getContext());
        intentData = (IntentData) getArguments().getSerializable("intentData");
        // Without IntentData only the presenter exists: there is no adapter, no listeners and no
        // request, so the list stays empty.
        if(intentData == null){
            return;
        }
        // Each section appears only for a positive id, so both, one or neither may show.
        mGoodsTop.setVisibility(intentData.getGoodsId() > 0L ? View.VISIBLE : View.GONE);
        mShopTop.setVisibility(intentData.getUserId() > 0L ? View.VISIBLE : View.GONE);

        mName.setText(intentData.getName());
        mNickName.setText("昵称 " + intentData.getNickName());

        adapter = new GoodsSaleAdapter(getContext(), null, itemListener, intentData.getPageType());
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page is reset here; the old rows stay visible until showOrders clears
                // them for page 1.
                page = 1;
                loadData();
            }
        });

        // From values 1, 3 and 5 show the inviter label; every other value shows the shop-owner
        // label.
        if(intentData.getFrom() == 3
                || intentData.getFrom() == 5
                || intentData.getFrom() == 1){
            mShopTip.setText("当前邀请人");
        } else {
            mShopTip.setText("当前店主");
        }

        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        loadData();
    }

    public static RefundShopFragment newInstance(IntentData intentData) {
        RefundShopFragment rf = new RefundShopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentData", intentData);
        rf.setArguments(bundle);
        return rf;
    }

    public void loadData() {
        // Only from value 1 sends the invite flag, although 3 and 5 also show the inviter label.
        boolean isInvite = intentData.getFrom() == 1;
        presenter.loadStats(page, pageSize, intentData.getTime(), intentData.getUserId(), isInvite);
    }

    public void updateLoadState(int count){
        if(count == pageSize && count != 0){
            page++;
        }
        adapter.setNoMore(count < pageSize);
        loadMoreListener.setEndOfData(count < pageSize);
    }

    /**
     * Overrides nothing, so row clicks use ItemClickListener's own behaviour.
     */
    ItemClickListener itemListener = new ItemClickListener(){

    };

    @Override
    public void showOrders(OrderListBean orderListBean) {
        mRefresh.finishRefreshing();
        // Clearing on page 1 here covers both the first load and a refresh.
        if (page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        List<OrderBean> rows = orderListBean.getOrderList();
        int count = rows.size();
        // An empty first page shows empty icon 0, with a click that does nothing.
        if(count == 0 && page == 1){
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for(int i=0; i<count; i++){
                adapter.addJxOrderRefundRow(rows.get(i));
            }
        }
        updateLoadState(count);
    }

    @Override
    public void showError(int code, String desc) {
        // A first-page failure shows empty icon 1, whose click reloads. The page is unchanged, so
        // the same page is requested again.
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadData();
                }
            });
        }
        showMessage(desc);
    }

    @Override
    public void dismissLoading() {
        mRefresh.finishRefreshing();
    }

    /**
     * Created as a field so it exists before initViews adds it to the RecyclerView.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };
}
