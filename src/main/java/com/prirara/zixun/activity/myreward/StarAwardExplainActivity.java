/*
 * Shows a month's reward rules as goods grouped under date-range headers, with a sticky header
 * that follows the scroll. initView reads itemType and time, sets the title, wires refresh and
 * scroll handling and requests data through requestNotice, which picks the presenter call by
 * itemType. showNotice and showNoticeRead rebuild the whole list from each response and add a
 * header only for groups that have goods. The scroll listener reads header text back from the
 * adapter with findTitle, so the sticky text matches the rows beneath it.
 */
package com.prirara.zixun.activity.myreward;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.StarNoticBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * 商品奖励规则
 */
@LayoutId(layoutId = R.layout.activity_star_award_explain)
public class StarAwardExplainActivity extends BaseActivity implements StarNoticeContract.View2 {

    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.stick)
    RelativeLayout mSticky;
    @BindView(R.id.text)
    TextView mStickyText;

    StarNoticeContract.Presenter presenter;
    private StarAwardExplainAdapter adapter;
    /**
     * itemType selects both the title and the presenter call; only 3, 5 and 7 are handled.
     */
    private int itemType;
    private long time;

    @Override
    public void initView() {

        // Missing extras leave itemType and time at 0. Then no title is set and requestNotice sends
        // no request.
        itemType = getIntent().getIntExtra("itemType", 0);
        time = getIntent().getLongExtra("time", 0);

        presenter = new StarNoticePresenter(this, this);
        adapter = new StarAwardExplainAdapter(this);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(scrollListener);

        if (itemType == 3) {
            mTitle.setText(DateUtils.formatDate(time, "yyyy年MM月") + "不列入服务费的普通商品");
        } else if (itemType == 5) {
            // For type 5 the rule label depends on whether time is before a fixed cutoff date; the
            // month prefix comes from the same time.
            mTitle.setText(DateUtils.formatDate(time, "yyyy年MM月") + (DateUtils.isBefore(time, "2021-07-01") ? "明星商品奖励规则" : "优选商品奖励规则"));
        } else if (itemType == 7) {
            mTitle.setText(DateUtils.formatDate(time, "yyyy年MM月") + "心选商品奖励规则");
        }

        // Refresh reloads everything, because this screen has no paging.
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNotice();
            }
        });
        requestNotice();
    }

    /**
     * Each handled type has its own presenter call, and every call takes only the month time.
     */
    public void requestNotice() {
        if (itemType == 5) {
            presenter.loadNotice(time);
        } else if (itemType == 3) {
            presenter.markNoticeRead(time);
        } else if (itemType == 7) {
            presenter.loadNoticeByType(time);
        }
    }

    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void setEndOfData(boolean endOfData) {
            super.setEndOfData(endOfData);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // A zero vertical delta hides the sticky header. RecyclerView reports such a delta
            // after a layout pass.
            if (dy == 0) {
                mSticky.setVisibility(View.GONE);
            } else {
                // The header shows only while the list is scrolled away from its top, where the
                // first real header row is already visible.
                if (mRecyclerView.canScrollVertically(-1)) {
                    mSticky.setVisibility(View.VISIBLE);
                } else {
                    mSticky.setVisibility(View.GONE);
                }
                // The row under the middle of the header, 5 pixels below the list top, gives the
                // position whose group title is shown; an empty title leaves the previous text in
                // place.
                int pos = recyclerView.getChildLayoutPosition(recyclerView.findChildViewUnder(mStickyText.getMeasuredWidth() / 2, 5.0F));
                String text = adapter.findTitle(pos);
                if (!TextUtils.isEmpty(text)) {
                    mStickyText.setText(text);
                }
                // 下一个标题条目靠近时把吸顶标题向上推
                View childUnder = recyclerView.findChildViewUnder(mStickyText.getMeasuredWidth() / 2, mStickyText.getMeasuredHeight() + 1);
                if (childUnder != null) {
                    TextView stickyInfoView = childUnder.findViewById(R.id.text);
                    if (stickyInfoView != null) {
                        // dealtY is the gap between the next header row's top and the sticky text
                        // height. With a header 40 pixels tall and a header row whose top is at
                        // 25, the text moves up by 15. Once that top reaches 0 or less, the offset
                        // returns to 0.
                        int dealtY = childUnder.getTop() - mStickyText.getMeasuredHeight();
                        if (childUnder.getTop() > 0) {
                            mStickyText.setTranslationY(dealtY);
                        } else {
                            mStickyText.setTranslationY(0);
                        }
                    } else {
                        // A goods row under the header means no header row is close, so any push
                        // offset is cleared.
                        mStickyText.setTranslationY(0);
                    }
                }
            }
        }
    };

    @OnClick({R.id.left_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showNotice(StarNoticBean data) {
        // The refresh indicator is stopped here as well as in hideLoading, and the list is rebuilt
        // from scratch on every response.
        mRefresh.finishRefresh();
        adapter.clearItems();
        int size = data.getList().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {

                // Groups without goods get neither a header nor rows; if every group is empty but
                // the list is not, nothing is shown and no empty state appears.
                if (data.getList().get(i).getGoods().size() != 0) {
                    adapter.addTitle(data.getList().get(i).getStartDate() + "至" + data.getList().get(i).getEndDate());

                    for (int j = 0; j < data.getList().get(i).getGoods().size(); j++) {
                        adapter.addGoods(data.getList().get(i).getGoods().get(j), itemType);
                    }
                }
            }
        } else {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }
    }

    /**
     * Builds the list exactly as showNotice does and passes itemType on to each goods row.
     */
    @Override
    public void showNoticeRead(StarNoticBean data) {
        mRefresh.finishRefresh();
        adapter.clearItems();
        int size = data.getList().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (data.getList().get(i).getGoods().size() != 0) {
                    adapter.addTitle(data.getList().get(i).getStartDate() + "至" + data.getList().get(i).getEndDate());

                    for (int j = 0; j < data.getList().get(i).getGoods().size(); j++) {
                        adapter.addGoods(data.getList().get(i).getGoods().get(j), itemType);
                    }
                }
            }
        } else {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }
    }


    @Override
    public void showError(int errorCode, String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }
}
