/*
 * Shows announcements as a paged list with pull-to-refresh and scroll-triggered loading, in the
 * same shape as the SMS list. initView connects a BannerListPresenter, a NoticeListAdapter and an
 * EndlessScrollListener, then requests page 1. showBannerList replaces or appends rows depending
 * on pageIndex and passes the page's count to updateLoadState.
 */
package com.prirara.zixun.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * description:公告消息列表
 */
@LayoutId(layoutId = R.layout.activity_notice_list)
public class NoticeListActivity extends BaseActivity implements BannerListContract.View2 {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private NoticeListAdapter adapter;
    private BannerListContract.Presenter presenter;
    /**
     * Next page to request; refresh sets it back to 1, which makes the next response clear the
     * list.
     */
    private int pageIndex = 1;
    private int pageSize = 30;

    @Override
    public void initView() {
        mTitle.setText("公告消息");
        presenter = new BannerListPresenter(this,this);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.loadBannerList(pageIndex,pageSize);
            }
        });
        adapter = new NoticeListAdapter(this);
        setupLinearList(mRecyclerView);
        adapter.setLoadMoreEnabled(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        presenter.loadBannerList(pageIndex,pageSize);
    }

    @OnClick({R.id.left_button})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showBannerList(BannerListBean bean) {
        mRefresh.finishRefresh();
        int count = bean.getList().size();

        if(pageIndex == 1){
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        // An empty first page shows the empty icon; an empty later page only ends paging.
        if(count == 0 && pageIndex == 1){
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for(int i=0;i<count;i++){
                // Each announcement adds two adapter entries: a tip built from its creation date,
                // followed by the banner row.
                adapter.addTipItem(bean.getList().get(i).getCreatedDate());
                adapter.addBannerItem(bean.getList().get(i));
            }
        }
        // count is the number of announcements, not adapter rows, so it can be compared with
        // pageSize.
        updateLoadState(count);
    }

    /**
     * With pageSize 30, a page of 30 moves pageIndex on by one and keeps loading enabled. Fewer
     * than 30 marks the end for both the footer and the scroll listener.
     */
    public void updateLoadState(int count) {
        if (count == pageSize && count !=0) {
            pageIndex++;
        }
        adapter.setNoMore(count != pageSize);
        loadMoreListener.setEndOfData(count != pageSize);
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            presenter.loadBannerList(pageIndex, pageSize);
        }
    };

    @Override
    public void showError(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void onRequestFinished() {
        mRefresh.finishRefresh();
    }
}
