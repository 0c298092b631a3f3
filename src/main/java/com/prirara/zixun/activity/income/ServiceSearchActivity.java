/*
 * Runs a keyword search over a paged detail list and shows the results in a RecyclerView. initView
 * reads the list settings, including activityId, from the Intent and gives activityId to the
 * adapter as its shop label. Each request goes to IncomePresenter2 as a chart or a detail request,
 * chosen by isChart. The presenter replies through one of the chart and ranking show callbacks,
 * each rendering one row type and then calling onPageLoaded. All of them share one paging rule:
 * page 1 replaces the list, a later page drops the foot item and appends, and an empty first page
 * shows the empty state.
 */
package com.prirara.zixun.activity.income;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.bean.service_consts.ServiceConstsRankingBean;
import com.prirara.zixun.utils.EndlessScrollListener;

@LayoutId(layoutId = R.layout.activity_search_community)
public class ServiceSearchActivity extends BaseActivity implements DetailContract2.View2 {

    @BindView(R.id.ed_text)
    EditText mEdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.clear)
    ImageView mClear;

    private IncomeAdapter adapter;
    /**
     * Created first in initView, so it exists before the search action or the scroll listener can
     * call loadData.
     */
    DetailContract2.Presenter presenter;

    private boolean isChart;

    /**
     * Passed to the adapter's constructor, to both presenter requests and to several row builders.
     */
    private int itemType;
    private int contentType;
    private int pageIndex = 1;
    /**
     * Page length sent with each request and compared with each reply to decide whether another
     * page exists.
     */
    private int pageSize = 10;

    private long time;
    private long userId;
    /**
     * Null when the Intent has no activityId extra; passed unchanged to the adapter's shop label
     * and to every detail request.
     */
    private String activityId;

    private String keyword;

    @Override
    public void initView() {
        presenter = new IncomePresenter2(this, this);

        // Missing extras fall back to false, 0, -1, 0 and 0 in turn, and activityId to null.
        isChart = getIntent().getBooleanExtra("isChart", false);
        itemType = getIntent().getIntExtra("itemType", 0);
        contentType = getIntent().getIntExtra("contentType", -1);
        time = getIntent().getLongExtra("time", 0);
        userId = getIntent().getLongExtra("userId", 0);
        activityId = getIntent().getStringExtra("activityId");

        // A positive userId switches the hint to order-number search; otherwise the hint asks for
        // a user name.
        mEdText.setHint(userId > 0 ? "请输入订单编号" : "请输入用户名");
        mClear.setVisibility(View.INVISIBLE);

        initSearchAction();

        setupLinearList(mRecyclerView);
        adapter = new IncomeAdapter(this, time, itemType);
        adapter.setShopLabel(activityId);
        adapter.setLoadMoreEnabled(true);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);

        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();
    }

    /**
     * A short page ends paging. With pageSize 10, a reply of 10 rows raises pageIndex to the next
     * page and keeps loading on. A reply of 0 to 9 rows keeps pageIndex and turns off both the
     * adapter's load-more and the scroll listener.
     */
    public void onPageLoaded(int resultSize) {
        if (resultSize == pageSize && resultSize != 0) {
            pageIndex++;
        }
        adapter.setNoMore(resultSize != pageSize);
        loadMoreListener.setEndOfData(resultSize != pageSize);
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // pageIndex is still 1 until a full first page has arrived, so no scroll load can run
            // before a search succeeds.
            if (pageIndex > 1) {
                loadData();
            }
        }
    };

    ActionListener retryAction = () -> refresh();

    private void refresh() {
        pageIndex = 1;
        loadData();
    }

    private void loadData() {
        // Both requests end with itemType and use whatever keyword the last search stored. The
        // chart request also sends userId, and the detail request sends activityId.
        if (isChart) {
            presenter.loadChartDetail(contentType, time, pageSize, pageIndex, keyword, userId, itemType);
        } else {
            presenter.loadDetailPage(contentType, time, activityId, pageIndex, pageSize, keyword, itemType);
        }
    }

    @OnClick({R.id.cancel, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.clear:
                mEdText.setText("");
                break;
        }
    }

    private void initSearchAction() {
        mEdText.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEdText.getText().toString().trim();
            // A blank query is refused with a prompt, and no request is made.
            if (TextUtils.isEmpty(keyword)) {
                showMessage("请输入要搜索的内容");
                return true;
            }
            // Restarting at page 1 makes the next callback clear the previous results.
            pageIndex = 1;
            loadData();
            setKeyboardVisible(false);
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.ed_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // INVISIBLE keeps the button's space in the layout, so the field does not move as the
        // button toggles.
        mClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showChart(ServiceConstsChartListBean data) {
        // pageIndex still holds the page being shown, because onPageLoaded advances it only
        // afterwards. Later pages remove the adapter's foot item before new rows go after it.
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = data.getList().size();

        if (size == 0 && pageIndex == 1) {
            // 2: empty result state
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            // Line items separate rows, skipping only the first row of page 1. Three rows on page
            // 1 become row, line, row, line, row, and the first row of page 2 gets a line above it
            // so the pages join.
            for (int i = 0; i < size; i++) {
                if (i != 0 || pageIndex != 1) {
                    adapter.addLineItem();
                }
                adapter.addServiceBenefitItem(data.getList().get(i), contentType);
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showRanking(ServiceConstsRankingBean data) {
        int size = data.getList().size();
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            // Ranking rows are appended with no line items between them.
            for (int i = 0; i < size; i++) {
                adapter.addShopRankingItem(data.getList().get(i));
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showRankingDetail(ServiceConstsRankingBean data) {
        int size = data.getList().size();
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                // Detail ranking rows are added with itemType, unlike the plain ranking rows of
                // showRanking.
                adapter.addRankingShopItem(data.getList().get(i), itemType);
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showRankingTotal(ServiceConstsRankingBean data) {
        int size = data.getList().size();
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            // Total rankings use the same plain ranking rows as showRanking and showRankingFooter.
            for (int i = 0; i < size; i++) {
                adapter.addShopRankingItem(data.getList().get(i));
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showChartDetail(ServiceConstsChartListBean data) {
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = data.getList().size();
        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            if (contentType == 0) {
                for (int i = 0; i < size; i++) {
                    if (i != 0 || pageIndex != 1) {
                        adapter.addLineItem();
                    }
                    adapter.addCultivateChartItem(data.getList().get(i), contentType);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    if (i != 0 || pageIndex != 1) {
                        adapter.addLineItem();
                    }
                    adapter.addCultivateChartItem(data.getList().get(i), contentType);
                }
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showChartTotal(ServiceConstsChartListBean data) {
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = data.getList().size();
        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            if (contentType == 0) {
                // Rows are built with addCultivateNewChartItem rather than addCultivateChartItem,
                // and are otherwise laid out as in showChartDetail.
                for (int i = 0; i < size; i++) {
                    if (i != 0 || pageIndex != 1) {
                        adapter.addLineItem();
                    }
                    adapter.addCultivateNewChartItem(data.getList().get(i), contentType);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    if (i != 0 || pageIndex != 1) {
                        adapter.addLineItem();
                    }
                    adapter.addCultivateNewChartItem(data.getList().get(i), contentType);
                }
            }

        }
        onPageLoaded(size);
    }

    @Override
    public void showRankingSummary(ServiceConstsRankingBean data) {
        int size = data.getList().size();
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                // Summary ranking rows pass itemType along with each entry.
                adapter.addRankingBenefitItem(data.getList().get(i), itemType);
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showChartSummary(ServiceConstsChartListBean data) {
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = data.getList().size();

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            // Coach chart rows get a line item before every row except the first of page 1.
            for (int i = 0; i < size; i++) {
                if (i != 0 || pageIndex != 1) {
                    adapter.addLineItem();
                }
                adapter.addCoachChartItem(data.getList().get(i), contentType);
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showChartTitle(ServiceConstsChartListBean data) {
        // A title reply renders exactly like a summary reply, including paging and the empty
        // state.
        showChartSummary(data);
    }

    @Override
    public void showChartFooter(ServiceConstsChartListBean data) {
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = data.getList().size();

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            // Service chart rows carry contentType and are separated by line items as in the other
            // chart callbacks.
            for (int i = 0; i < size; i++) {
                if (i != 0 || pageIndex != 1) {
                    adapter.addLineItem();
                }
                adapter.addServiceChartItem(data.getList().get(i), contentType);
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showRankingTitle(ServiceConstsRankingBean data) {
        int size = data.getList().size();
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            // Income ranking rows are added with itemType and no separators.
            for (int i = 0; i < size; i++) {
                adapter.addRankingIncomeItem(data.getList().get(i), itemType);
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showRankingFooter(ServiceConstsRankingBean data) {
        int size = data.getList().size();
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                adapter.addShopRankingItem(data.getList().get(i));
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showChartEmpty(ServiceConstsChartListBean data) {
        if (pageIndex == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = data.getList().size();

        if (size == 0 && pageIndex == 1) {
            adapter.addEmptyIcon(2, () -> onEmptyStateClick());
        } else {
            for (int i = 0; i < size; i++) {
                if (i != 0 || pageIndex != 1) {
                    adapter.addLineItem();
                }
                adapter.addServiceChartItem(data.getList().get(i), contentType);
            }
        }
        onPageLoaded(size);
    }

    private static void onEmptyStateClick() {

    }

    @Override
    public void showMessage(int code, String message, int beanType) {
        // The code and beanType are ignored: every message is shown the same way, and the list is
        // left unchanged.
        showMessage(message);
    }

    @Override
    public void showTips(int code) {

    }
}
