/*
 * Shows a paged ranking of training fees for one month, estimated or actual according to dataType.
 * initView reads time and dataType, sets the title, wires pull-to-refresh and scroll paging, and
 * loads page 1 through RankingPresenter. showRanking fills the adapter, and updateLoadMore
 * advances pageNo only after a full page. The right button opens the search screen.
 */
package com.prirara.zixun.activity.income;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.service_consts.RankingItem;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_income_training_rank)
public class IncomeTrainingRankActivity extends BaseActivity implements RankingContract2.View2 {
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.right)
    RelativeLayout mRight;
    @BindView(R.id.title_textView)
    TextView mTitle;

    private RankingContract2.Presenter presenter;
    private RankingAdapter adapter;
    private int pageNo = 1;
    private int pageSize = 30;
    /**
     * Month timestamp taken from the "time" extra (0 if missing). It is used for the title, the
     * adapter and every request.
     */
    private long time;
    //1：预估，2：实际
    private int dataType = 1;

    @Override
    public void initView() {
        // The presenter is created before any listener or loadPage call can use it.
        presenter = new RankingPresenter(this, this);
        mRight.setVisibility(View.VISIBLE);

        time = getIntent().getLongExtra("time", 0);
        dataType = getIntent().getIntExtra("dataType", 1);
        // The title needs dataType and time, so it is set after both extras are read.
        mTitle.setText(buildTitle());
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadPage();
            }
        });
        adapter = new RankingAdapter(this, 1, 1, time);
        // The adapter gets the same dataType that the requests send.
        adapter.setMode(dataType);
        adapter.setLoadMoreEnabled(true);
        setupLinearList(mRecyclerView);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);

        // First request; pageNo is still 1 here, so showRanking clears the list rather than
        // appending.
        loadPage();
    }

    /**
     * As a field initializer this exists before initView runs, so it can be added to the
     * RecyclerView there.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {

            loadPage();
        }
    };

    private void loadPage() {
        // Every request uses the current pageNo; the other arguments stay the same for the
        // activity's lifetime.
        presenter.loadRankingPage(time, pageNo, pageSize, null, dataType);
    }

    @OnClick({R.id.left_button, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            // Search always opens with contentType 1, isChart false and itemType 1 (training), and
            // no userId is passed.
            case R.id.right:
                Intent intent = new Intent(this, SearchIncomeTrainingActivity.class);
                intent.putExtra("itemType", 1);
                intent.putExtra("dataType", dataType);
                intent.putExtra("contentType", 1);
                intent.putExtra("time", time);
                intent.putExtra("isChart", false);
                startActivity(intent);
                break;

        }

    }
    /**
     * Always uses the year-month format. dataType 1 gives the estimated ranking label, and any
     * other value gives the actual one.
     */
    private String buildTitle(){
        if (dataType ==1){
            //预估
              return   DateUtils.formatTime(time, "yyyy年MM月") + "预估培训费用排行榜";
        }else {
           return DateUtils.formatTime(time, "yyyy年MM月") + "实际培训费用排行榜";
        }

    }

    @Override
    public void showRanking(ServiceConstsRankingBean rankList) {
        mRefresh.finishRefresh();
        // Item count of this page; it drives both the empty check and updateLoadMore.
        int mCurrentLen = rankList.getList().size();
        // Page 1 replaces the list; a later page removes the footer row before appending.
        if (pageNo == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        // An empty first page shows empty icon 0; later pages just add their rows with no
        // separators.
        if (mCurrentLen == 0 && pageNo == 1) {//第一页为空展示
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0, len = mCurrentLen; i < len; i++) {
                RankingItem shop = (RankingItem) rankList.getList().get(i);
                adapter.addShopItem(shop);
            }
        }
        updateLoadMore(mCurrentLen);
    }

    @Override
    public void showError(int code, String msg) {
        mRefresh.finishRefresh();
        if (code == 401) {
            UserUtils.redirectToLogin(this);
            return;
        }
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }
    }

    /**
     * Only stops the refresh indicator.
     */
    @Override
    public void hideRefresh() {
        mRefresh.finishRefresh();
    }

    /**
     * 更新加载更多的相关设置
     */
    public void updateLoadMore(int size) {
        // Example with pageSize 30: 30 items advance pageNo and keep paging on; fewer than 30,
        // including 0, leave pageNo unchanged and end paging.
        if (size == pageSize && size != 0) {
            pageNo++;
        }
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize);
    }
}
