/*
 * Shows one page of a shop's goods sales as a list with pull-to-refresh and load-more. initViews
 * reads the SaleParam and page index from arguments and sets up the presenter and adapter; only
 * page 0 loads at once, and other pages load once on event 1037 carrying their index. The
 * presenter answers through showGoodsList or showError, and updatePaging uses the batch size to
 * advance page and to stop further loading. Refresh, load-more, retry and the event load all share
 * page.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.shopper.ShopSaleGoods;
import com.prirara.zixun.bean.shopper.ShopSaleGoodsList;
import com.prirara.zixun.main.SaleParam;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_sale_goods)
public class ShopSaleGoodsFragment extends BaseFragment implements ShopSaleGoodsContract.View2 {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ShopSaleGoodsAdapter adapter;
    private ShopSaleGoodsContract.Presenter presenter;
    private SaleParam saleParam;
    /**
     * page is 1-based and names the next batch to request.
     */
    private int page = 1, pageSize = 10, lastCount = 0;
    private int pageType = 0;

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // Each load call passes saleParam's showElite as the type argument along with the
            // current page.
            presenter.loadGoods(saleParam.getShopId(), saleParam.getLowDate(), saleParam.getHighDate(), saleParam.getShowElite(), page, pageSize);
        }
    };

    public static ShopSaleGoodsFragment newInstance(SaleParam saleParam, int pageType) {
        ShopSaleGoodsFragment fragment = new ShopSaleGoodsFragment();
        Bundle args = new Bundle();
        args.putSerializable("saleParam", saleParam);
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViews() {


        saleParam = (SaleParam) getArguments().getSerializable("saleParam");
        pageType = getArguments().getInt("pageType");

        presenter = new ShopSaleGoodsPresenter(this, getContext());
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so showGoodsList replaces the list instead of
                // appending.
                page = 1;
                presenter.loadGoods(saleParam.getShopId(), saleParam.getLowDate(), saleParam.getHighDate(), saleParam.getShowElite(), page, pageSize);
            }
        });

        adapter = new ShopSaleGoodsAdapter(getContext());
        adapter.setFootThreshold(8);
        adapter.setLoadMoreEnabled(true);
        setLinearLayout(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        //第一页直接加载，其余页面在被选中时加载
        if (pageType == 0) {
            presenter.loadGoods(saleParam.getShopId(), saleParam.getLowDate(), saleParam.getHighDate(), saleParam.getShowElite(), page, pageSize);
        }


    }

    private boolean isNeed = true;

    @Override
    public void showGoodsList(ShopSaleGoodsList list) {
        mRefresh.finishRefresh();
        final int count = list.getList().size();
        // On page 1 the old rows are cleared; on later pages only the footer item is removed
        // before new rows are appended.
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        // An empty first page shows empty icon 0 with a click that does nothing; an empty later
        // page adds nothing.
        if (count == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < count; i++) {
                ShopSaleGoods bean = (ShopSaleGoods) list.getList().get(i);
                adapter.addGoods(bean);
            }
        }
        //恢复pagination状态
        updatePaging(count);
    }

    public void updatePaging(int count) {
        // A full batch means more may follow: with pageSize 10, a batch of 10 moves page from 1 to
        // 2, while 7 leaves page unchanged and marks the end for both the adapter and the scroll
        // listener.
        if (count == pageSize && count != 0) {
            page++;
        }
        adapter.setNoMore(count != pageSize);
        loadMoreListener.setEndOfData(count == pageSize ? false : true);
    }

    @Override
    public void onEvent(EventCode code) {
        if (code.getCode() == 1037) {
            int select = (Integer) code.getData();
            // Loads only for a non-first page whose index matches the selection, and only the
            // first time, since isNeed is cleared before the request.
            if (select == pageType && pageType != 0 && isNeed) {
                isNeed = false;
                presenter.loadGoods(saleParam.getShopId(), saleParam.getLowDate(), saleParam.getHighDate(), saleParam.getShowElite(), page, pageSize);
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Only a failed first page replaces the list with error icon 1, whose click retries the
        // same page; later failures just show the message.
        if (page == 1) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    presenter.loadGoods(saleParam.getShopId(), saleParam.getLowDate(), saleParam.getHighDate(), saleParam.getShowElite(), page, pageSize);
                }
            });
        }
        showMessage(errorMsg);
    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }
}
