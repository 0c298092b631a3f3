/*
 * Shows the SMS send history as a paged list with pull-to-refresh and scroll-triggered loading.
 * initView wires a SmsListPresenter, a MessageListAdapter and an EndlessScrollListener, then asks
 * for page 1. Each response comes back through showSmsList, which replaces or appends rows and
 * then calls updateLoadState. pageIndex is the shared state: refresh resets it to 1, a full page
 * advances it, and showSmsList reads it to choose between clearing and appending.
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
import com.prirara.zixun.bean.sms.SmsListBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * description:短信列表
 */
@LayoutId(layoutId = R.layout.activity_message_list)
public class MessageListActivity extends BaseActivity implements  SmsContract.View2{

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    private MessageListAdapter adapter;
    SmsContract.Presenter presenter;
    /**
     * Page to request next; while it is 1, the next response replaces the list instead of
     * appending to it.
     */
    private int pageIndex = 1;
    private int pageSize = 30;

    @Override
    public void initView() {
        mTitle.setText("短信发送记录");
        presenter = new SmsListPresenter(this,this);
        adapter = new MessageListAdapter(this);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so that showSmsList clears the old rows when the
                // response arrives.
                pageIndex = 1;
                presenter.loadSmsList(pageIndex,pageSize);
            }
        });
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreEnabled(true);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        presenter.loadSmsList(pageIndex,pageSize);
    }

    @OnClick({R.id.left_button})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    /**
     * A full page means more may exist. With pageSize 30, a reply of 30 rows moves pageIndex from
     * 1 to 2 and keeps loading on. A reply of 12 leaves pageIndex as it is and marks the end, so
     * the scroll listener stops asking.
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
            presenter.loadSmsList(pageIndex, pageSize);
        }
    };

    @Override
    public void showSmsList(SmsListBean bean) {
        mRefresh.finishRefresh();

        int count = bean.getList().size();
        if(pageIndex == 1){
            adapter.clearItems();
        } else {
            // Later pages drop the footer row before the new rows are appended.
            adapter.removeFootItem();
        }

        // Only an empty first page shows the empty icon; an empty later page just ends paging
        // through updateLoadState.
        if(count == 0 && pageIndex == 1){
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for(int i=0;i<count;i++){
                adapter.addItem(bean.getList().get(i));
            }
        }
        updateLoadState(count);
    }


    @Override
    public void showError(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void onRequestFinished() {
        mRefresh.finishRefresh();
    }
}
