/*
 * Pages goods into a StarGoodsSaleAdapter, taking rows from the star heart or ladder source
 * according to the pageType argument. Pull to refresh resets to page 1, and reaching the end of
 * the list asks for the current pageNum. The presenter answers with showStarHeart or
 * showStarLadder, which replace or extend the rows, and onPageLoaded then moves the page forward
 * and says whether more pages exist.
 */
package com.prirara.zixun.activity.satr_and_heart;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.star_and_heart.StarHeartList;
import com.prirara.zixun.bean.star_and_heart.StarLadderList;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.fragment_star_goods_salefloor)
public class StarGoodsSaleFragment extends BaseFragment implements StarHeartContract.StarHeartView {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private StarGoodsSaleAdapter adapter;
    StarHeartContract.StarHeartPresenter presenter;

    /**
     * Next page to request; raised only after a full page and reset to 1 on refresh.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int pageType = 1;//1-星爱心类型，2-溢价爆品类型

    /**
     * Loads whatever pageNum holds, which onPageLoaded has already moved past the last full page.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadData();
        }
    };

    @Override
    public void initViews() {

        // getInt returns 0 when the key is missing, which routes loading to the ladder source.
        pageType = getArguments().getInt("pageType");
        presenter = new StarHeartListPresenter(this,getContext());

        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply replace the list instead of adding to it.
                pageNum = 1;
                loadData();
            }
        });
        adapter = new StarGoodsSaleAdapter(getContext());
        setLinearLayout(mRecyclerView);
        adapter.setLoadMoreEnabled(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        // The first page is requested as soon as the views are set up.
        loadData();
    }

    private void loadData(){
        if(pageType == 1){
            presenter.loadStarHeart(pageNum,pageSize);
        }else{
            presenter.loadStarLadder(pageNum,pageSize);
        }
    }

    @Override
    public void showStarHeart(StarHeartList data) {
        mRefresh.finishRefresh();
        int size = data.getList().size();
        // Page 1 clears every row; later pages first remove the footer, then append.
        if(pageNum == 1){
            adapter.clearItems();
        }else{
            adapter.removeFootItem();
        }
        // An empty first page shows the empty icon, whose action does nothing; an empty later page
        // adds no rows.
        if (size == 0 && pageNum == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for(int i=0; i<size;i++){
                adapter.addHeart(data.getList().get(i));
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showStarLadder(StarLadderList data) {
        mRefresh.finishRefresh();
        int size = data.getList().size();
        // Same replace-or-append rule as showStarHeart.
        if(pageNum == 1){
            adapter.clearItems();
        }else{
            adapter.removeFootItem();
        }
        if (size == 0 && pageNum == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for(int i=0; i<size;i++){
                adapter.addGoods(data.getList().get(i));
            }
        }
        onPageLoaded(size);
    }

    public void onPageLoaded(int count) {
        // With pageSize 20, a full page of 20 moves pageNum to 2 and keeps loading on; a page of 7
        // leaves pageNum as it is, marks no more data and stops the scroll listener.
        if (count == pageSize && count != 0) {
            pageNum++;
        }
        adapter.setNoMore(count != pageSize);
        loadMoreListener.setEndOfData(count == pageSize ? false : true);
    }


    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void hideLoading() {
        // Only ends the refresh animation; the list is not changed.
        mRefresh.finishRefresh();
    }
}
