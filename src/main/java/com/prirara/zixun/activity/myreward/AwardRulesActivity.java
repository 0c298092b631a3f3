/*
 * Shows reward rules for the month in the "time" intent extra, in one of two modes chosen by
 * UserUtils.getUserType(). Type 0 loads the whole notice once through presenter.loadNotice, and
 * showNotice fills the list with a ladder table and goods. Other types page through goods with
 * loadNoticePage, an endless-scroll listener and showNoticePage. The shared page counter and time
 * decide each request. onPageLoaded advances the page and marks the end of the data.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.RewardNoticBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

import java.math.BigDecimal;

@LayoutId(layoutId = R.layout.activity_award_rules)
public class AwardRulesActivity extends BaseActivity implements RewardNoticeContract.View2 {
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    AwardRulesAdapter adapter;
    RewardNoticeContract.Presenter presenter;
    /**
     * page starts at 1. Only onPageLoaded advances it, after a full page. reload resets it.
     */
    private int page = 1, pageSize = 20;
    /**
     * Millisecond timestamp from the intent, 0 when absent. It sets both the title month and which
     * ladder labels and value formats apply.
     */
    private long time;
    /**
     * Added to the RecyclerView only in paged mode, by setupLoadMore. It re-requests the current
     * page number.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            presenter.loadNoticePage(time, page, pageSize);
        }
    };

    @Override
    public void initView() {
        time = getIntent().getLongExtra("time", 0);
        presenter = new RewardNoticePresenter(this, this);
        adapter = new AwardRulesAdapter(this);
        adapter.setFootThreshold(7);
        // The title suffix depends on the user type, matching the two data modes.
        mTitle.setText(DateUtils.format(time, "yyyy年MM月") + (UserUtils.getUserType() == 0 ? "ODM商品奖励规则" : "不列入佳人计划商品"));

        // Pull-to-refresh uses reload, so each mode refreshes through its own request path.
        mRefresh.setOnRefreshListener(() -> reload());
        setupLinearList(mRecyclerView);
        setupLoadMore();
        mRecyclerView.setAdapter(adapter);

        if (UserUtils.getUserType() == 0) {
            presenter.loadNotice(time);
        } else {
            presenter.loadNoticePage(time, page, pageSize);
        }
    }


    private void reload() {
        if (UserUtils.getUserType() == 0) {
            presenter.loadNotice(time);
        } else {
            // Resetting to 1 makes showNoticePage clear the list instead of appending.
            page = 1;
            presenter.loadNoticePage(time, page, pageSize);
        }
    }

    private void setupLoadMore() {
        if (UserUtils.getUserType() != 0) {
            adapter.setLoadMoreEnabled(true);
            mRecyclerView.addOnScrollListener(loadMoreListener);
        }
    }

    @OnClick(R.id.left_button)
    public void onClick(View view) {
        if (view.getId() == R.id.left_button) {
            onBackPressed();
        }
    }

    @Override
    public void showNotice(RewardNoticBean bean) {
        // The empty state is shown only when nothing is listed yet and both lists in the response
        // are empty.
        if (adapter.getItemCount() == 0 && bean.getGoods().size() == 0 && bean.getSettings().size() == 0) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
            return;
        }
        //阶梯奖励
        if (adapter.getItemCount() != 0) adapter.clearItems();
        if (bean.getSettings().size() > 0) {
            adapter.addSubtitle("销售奖励阶梯");
            // 1564588800000L: 2019-08-01 00:00 (UTC+8)
            if (time < 1564588800000L) {
                adapter.addLadderTitle("净销售金额(元)", "奖励金额(元)");
            } else if (DateUtils.isBefore(time, "2021-05-01")) {
                adapter.addLadderTitle("社群净销售总额(元)", "奖励系数");
            } else {
                adapter.addLadderTitle("社群心选净销售总额(元)", "奖励系数");
            }

        }
        for (int i = 0; i < bean.getSettings().size(); i++) {
            BigDecimal bigDecimal;
            // Older periods show both values as raw concatenated numbers. Later ones show the
            // sales threshold through BigDecimal and the reward as a percentage rate.
            if (time < 1564588800000L) {
                adapter.addLadder("" + bean.getSettings().get(i).getDifferential_money().getValue(), "" + bean.getSettings().get(i).getReward_money().getValue());
            } else {
                bigDecimal = new BigDecimal(bean.getSettings().get(i).getDifferential_money().getValue());
                adapter.addLadder(bigDecimal.toString(), formatRate(bean.getSettings().get(i).getReward_money().getValue()));
            }
        }
        // The goods section title changes with the user type, but goods are listed the same way.
        if (bean.getGoods().size() > 0) {
            if (UserUtils.getUserType() == 0) {
                adapter.addTitle("ODM商品列表");
            } else {
                adapter.addTitle("可享受奖励的商品列表");
            }
        }
        for (int i = 0; i < bean.getGoods().size(); i++) {
            adapter.addGoods(bean.getGoods().get(i));
        }
    }

    @Override
    public void showNoticePage(RewardNoticBean bean) {
        mRefresh.finishRefresh();
        // The first page replaces the list. Later pages first remove the footer, then append below
        // the existing goods.
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        // The empty state appears only for an empty first page. An empty later page goes to
        // onPageLoaded, which marks the end.
        if (bean.getSkuSize() == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        } else {
            for (int i = 0; i < bean.getGoods().size(); i++) {
                adapter.addGoods(bean.getGoods().get(i));
            }
            // The page size check uses skuSize from the response, not the number of goods added.
            onPageLoaded(bean.getSkuSize());
        }
    }

    @Override
    public void showError(int fromType, String errorMessage) {
        showMessage(errorMessage);
    }

    /**
     * With pageSize 20: count 20 advances page to 2 and keeps loading on. Count 7 keeps page
     * unchanged and sets noMore and end-of-data. Count 0 also ends loading.
     */
    public void onPageLoaded(int count) {
        if (count == pageSize && count != 0) {
            page++;
        }
        adapter.setNoMore(count != pageSize);
        loadMoreListener.setEndOfData(count != pageSize);
    }

    public String formatRate(double rate) {
        // Scales a fraction to a percentage before formatting. For example, 0.05 becomes 5.0, goes
        // through MoneyUtils.format twice, and then gets "%" appended.
        return MoneyUtils.format(MoneyUtils.format(rate * 100)) + "%";
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }
}
