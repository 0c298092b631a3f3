/*
 * Shows a channel points screen: five header totals from one presenter request and a paged list
 * from another, with pull-to-refresh and loading on scroll. initView wires the presenter, adapter,
 * scroll listener and refresh listener, then requests both. The presenter answers through
 * showPointsInfo, showChannelPoints, showError and finishRefresh. pageNum is shared by the
 * requests and the responses: a response while it is 1 replaces the list, a later one appends, and
 * updatePagination advances it only after a full page.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.channel.ChannelPointsBean;
import com.prirara.zixun.bean.channel.ChannelPointsItemBean;
import com.prirara.zixun.bean.points.PointsInfoBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * Description: 显示积分界面
 */
@LayoutId(layoutId = R.layout.activity_channel_points)
public class ChannelPointsActivity extends BaseActivity implements PointsContract.PointsView {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.group_points_tv)
    TextView mGroupPointsTv;
    @BindView(R.id.personal_points_tv)
    TextView mPersonalPointsTv;
    @BindView(R.id.invite_points_tv)
    TextView mInvitePointsTv;
    @BindView(R.id.personalchann_points_tv)
    TextView mPointsChannTv;
    @BindView(R.id.personalother_points_tv)
    TextView mPointOthersTv;

    private ChannelPointsAdapter adapter;
    private PointsContract.PointsPresenter presenter;
    private int pageNum = 1;
    private int pageSize = 10;
    private int pendingCount = 0;

    @Override
    public void initView() {
        ViewUtils2.applyFont(mGroupPointsTv,mPersonalPointsTv,mInvitePointsTv,mPointsChannTv,mPointOthersTv);
        mTitle.setText("渠道积分");
        presenter = new ChannelPointsPresenter(this, this);
        mRefresh.setOnRefreshListener(() -> reloadFirstPage());
        adapter = new ChannelPointsAdapter(this);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(5);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        // Pull-to-refresh is allowed only while the app bar is almost fully expanded. The offset
        // is 0 when expanded and goes negative as the bar collapses, so -5 enables refresh and -40
        // disables it.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset > -10) {
                    mRefresh.setCanRefresh(true);
                } else {
                    mRefresh.setCanRefresh(false);
                }
            }
        });
        loadPointsInfo();
        loadPointsPage();
    }

    /**
     * Resets pageNum before requesting, so the list response takes the first-page branch and
     * clears old rows instead of appending. The header totals are reloaded too.
     */
    private void reloadFirstPage() {
        pageNum = 1;
        loadPointsInfo();
        loadPointsPage();
    }

    //渠道积分列表
    public void loadPointsPage() {
        presenter.loadPoints(pageNum, pageSize);
    }

    //获取顶部积分
    public void loadPointsInfo(){
        presenter.loadPointsInfo();
    }

    /**
     * Requests the page at the current pageNum. It stops firing once updatePagination has marked
     * the end of data.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadPointsPage();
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
    public void showChannelPoints(ChannelPointsBean channelPointsBean) {
        // The first page replaces all rows. Later pages first drop the footer item the adapter
        // keeps at the end of the list.
        if (pageNum == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = channelPointsBean.getList().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                adapter.addItem((ChannelPointsItemBean) channelPointsBean.getList().get(i));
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

    @Override
    public void showPointsInfo(PointsInfoBean pointsInfoBean) {
        mGroupPointsTv.setText(pointsInfoBean.getChannelIntegral());
        mPersonalPointsTv.setText(pointsInfoBean.getPersonalIntegral());
        mInvitePointsTv.setText(pointsInfoBean.getInviteIntegral());
        mPointsChannTv.setText(pointsInfoBean.getIntegralChann());
        mPointOthersTv.setText(pointsInfoBean.getIntegralOther());
    }

    /**
     * A full page means more may follow. With pageSize 10, a response of 10 moves pageNum from 1
     * to 2 and keeps loading on; a response of 7 leaves pageNum at 1 and marks both the adapter
     * and the scroll listener as finished.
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
        // With no rows to show, the error becomes an empty icon whose action retries the current
        // page. The message is shown as a toast either way.
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {
                    loadPointsPage();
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
