/*
 * Shows a paged list of channel sales with the total count above it, loaded through a presenter
 * with pull-to-refresh and paging on scroll. initView wires the adapter, listeners and presenter,
 * then requests the first page. Results come back through showChannels, showError and
 * finishRefresh. pageNum is shared by requests and responses: a response while it is 1 clears the
 * list and rewrites the total, and updatePagination advances it only after a full page.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.channel.ChannelBean;
import com.prirara.zixun.bean.channel.ChannelItemBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * Description: 渠道精选销售总额
 */
@LayoutId(layoutId = R.layout.activity_channel_sales)
public class ChannelSalesActivity extends BaseActivity implements ChannelContract.ChannelView {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.total)
    TextView mTotal;

    private ChannelAdapter adapter;
    private ChannelContract.ChannelPresenter presenter;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void initView() {
        mTitle.setText("渠道精选销售");
        presenter = new ChannelPresenter(this, this);
        // Refresh restarts at page 1, so the response replaces both the rows and the total.
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadChannels();
            }
        });
        adapter = new ChannelAdapter(this);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(5);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        loadChannels();
    }

    public void loadChannels() {
        presenter.loadChannels(pageNum, pageSize);
    }

    /**
     * Loads the page at the current pageNum until updatePagination sets the end of data.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadChannels();
        }
    };
    @OnClick(R.id.left_button)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showChannels(ChannelBean channelBean) {
        if (pageNum == 1) {
            adapter.clearItems();
            // The total is taken from first-page responses only; later pages leave it unchanged.
            mTotal.setText(channelBean.getTotalCount() + "");
        } else {
            adapter.removeFootItem();
        }
        int size = channelBean.getList().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                adapter.addItem((ChannelItemBean) channelBean.getList().get(i));
            }
        } else if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }
        updatePagination(size);
    }

    /**
     * With pageSize 10, a response of 10 rows moves pageNum from 1 to 2 and keeps paging on. A
     * response of 4 rows leaves pageNum as it is and stops further load-more calls.
     */
    public void updatePagination(int count) {
        if (count == pageSize && count != 0) {
            pageNum++;
        }
        adapter.setNoMore(count < pageSize);
        loadMoreListener.setEndOfData(count < pageSize);
    }

    @Override
    public void showError(int code, String msg) {
        // A retry from the empty icon reloads the same pageNum.
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadChannels();
                }
            });
        }
        showToast(msg);
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();//刷新完成
    }
}
