/*
 * Searches a paged income list for a typed keyword and shows the results in a RecyclerView.
 * initView reads the list settings from the launching Intent, wires the search key and the clear
 * and cancel buttons, and installs an IncomeAdapter with an endless-scroll listener. The keyboard
 * search action stores the keyword and requests page 1, and scrolling asks for later pages only
 * after a full page has arrived. showChart and showRanking render the returned rows and then call
 * onPageLoaded, which advances pageIndex and decides whether more pages exist. showError shows a
 * retry state or a message.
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
public class SearchIncomeTrainingActivity extends BaseActivity implements ChartRankingContract.View2 {
    @BindView(R.id.ed_text)
    EditText mEdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.clear)
    ImageView mClear;

    private IncomeAdapter adapter;
    private ChartRankingContract.Presenter presenter;

    /**
     * Read once from the Intent; it picks which presenter request loadData makes.
     */
    private boolean isChart;

    private int itemType;
    private int contentType;
    /**
     * 1-based number of the next page to request; reset to 1 by every new search or retry and
     * advanced only by onPageLoaded.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * initView always replaces this initializer and stores -1 when the Intent has no dataType
     * extra.
     */
    private int dataType = 1;
    private long time;
    private long userId;

    /**
     * Null until the first search; the trimmed text of the last search is reused for every later
     * page.
     */
    private String keyword;

    @Override
    public void initView() {
        presenter = new IncomePresenter(this, this);

        isChart = getIntent().getBooleanExtra("isChart", false);
        itemType = getIntent().getIntExtra("itemType", 0);
        contentType = getIntent().getIntExtra("contentType", -1);
        dataType = getIntent().getIntExtra("dataType", -1);
        time = getIntent().getLongExtra("time", 0);
        userId = getIntent().getLongExtra("userId", 0);

        // A positive userId switches the hint to order-number search; otherwise the hint asks for
        // a user name.
        mEdText.setHint(userId > 0 ? "请输入订单编号" : "请输入用户名");
        mClear.setVisibility(View.INVISIBLE);

        initSearchAction();

        setupLinearList(mRecyclerView);
        adapter = new IncomeAdapter(this, time, itemType);
        adapter.setLoadMoreEnabled(true);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);

        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();
    }

    /**
     * A full page means more may follow. With pageSize 10, a reply of 10 moves pageIndex from 1 to
     * 2 and leaves loading on. A reply of 7 leaves pageIndex unchanged and marks both the adapter
     * and the scroll listener as finished, so no further page is requested.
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
            // pageIndex stays 1 until a first full page has come back, so scrolling never starts a
            // load before a search has succeeded.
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
        if (isChart) {
            presenter.loadChartPage(contentType, time, pageSize, pageIndex, keyword, userId, dataType);
        } else {
            presenter.loadOrders(contentType, time, pageIndex, pageSize, keyword, dataType);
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
            // A blank entry only shows a prompt and requests nothing; returning true tells the
            // editor the action was handled.
            if (TextUtils.isEmpty(keyword)) {
                showMessage("请输入要搜索的内容");
                return true;
            }
            // Restarting at page 1 makes the reply clear the old rows.
            pageIndex = 1;
            loadData();
            setKeyboardVisible(false);
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.ed_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        mClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showChart(ServiceConstsChartListBean data) {
        // pageIndex still names the page just received, because onPageLoaded advances it only
        // after the rows are added. Page 1 replaces the list, and a later page drops the adapter's
        // foot item before appending.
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
            // A line item goes before every row except the first row of page 1. Three rows on page
            // 1 give row, line, row, line, row, and page 2 starts with a line that joins it to
            // page 1.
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
            for (int i = 0; i < size; i++) {
                adapter.addShopRankingItem(data.getList().get(i));
            }
        }
        onPageLoaded(size);
    }

    @Override
    public void showError(int code, String message) {
        // With no rows on screen, the error becomes a full-list state whose retry reloads page 1.
        // Rows already shown are kept, and only the message appears.
        if (adapter.getItemCount() == 0) {
            // 1: error state with retry
            adapter.addEmptyIcon(1, () -> reload());
        } else {
            showMessage(message);
        }
    }

    private void reload() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void hideLoading() {

    }
}
