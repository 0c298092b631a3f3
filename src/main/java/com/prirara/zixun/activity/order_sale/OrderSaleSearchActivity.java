/*
 * Runs a keyword search over sales or refund records and reuses OrderSaleAdapter for the rows.
 * Intent extras fix what is searched: contentType 1 means sales and other values mean refunds,
 * while pageType 10 with a userId narrows the search to one user's orders. The keyboard search key
 * stores the trimmed keyword, resets to page 1 and sends it to the presenter. Results return
 * through the show methods, which share the fragment's paging rule of clearing on page 1 and
 * advancing only on a full page of 10. Scrolling and retry reuse the stored keyword.
 */
package com.prirara.zixun.activity.order_sale;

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
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.service_consts.ServiceConstsChartListBean;
import com.prirara.zixun.utils.EndlessScrollListener;

/**
 * 订单销售&退货搜索
 */
@LayoutId(layoutId = R.layout.activity_order_sale_search)
public class OrderSaleSearchActivity extends BaseActivity implements OrderSaleSearchContract.View2 {
    @BindView(R.id.ed_text)
    EditText mEdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.clear)
    ImageView mClear;

    private OrderSaleAdapter adapter;

    OrderSaleSearchContract.Model presenter;
    private int page = 1;
    /**
     * onDataLoaded compares result counts against this to decide whether more pages exist, so a
     * result of fewer than 10 rows ends paging.
     */
    private int pageSize = 10;
    private int pageType, contentType;
    private String keyword;
    private long userId;
    private String displayName;
    private long time;
    private int itemType;

    @Override
    public void initView() {
        // Without a userId extra this is -1, and any positive id switches the hint to ask for an
        // order number.
        userId = getIntent().getLongExtra("userId", -1);
        displayName = getIntent().getStringExtra("name");
        pageType = getIntent().getIntExtra("pageType", 0);
        time = getIntent().getLongExtra("timestamp", 0);
        contentType = getIntent().getIntExtra("contentType", -1);
        presenter = new SaleRefundSimplePresenter(this, this);
        // Stays hidden until afterTextChanged sees text.
        mClear.setVisibility(View.INVISIBLE);
        initSearchAction();
        setupLinearList(mRecyclerView);
        adapter = new OrderSaleAdapter(this);
        adapter.setLoadMoreEnabled(true);

        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);

        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();
        itemType = (pageType == 5 || pageType == 6) ? 2 : 1;
        if (userId > 0) {
            mEdText.setHint("请输入订单号");
        }
    }

    private void initSearchAction() {
        mEdText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed, and returning false for other actions leaves them to
        // default handling. An empty or whitespace-only entry shows a prompt and sends no request.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEdText.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showMessage("请输入要搜索的内容");
                return true;
            }
            // A new keyword always starts from page 1 so that beginLoad replaces earlier results.
            page = 1;
            search(keyword);
            setKeyboardVisible(false);
            return true;
        }
        return false;
    }

    public void search(String keyword) {
        if (contentType == 1) {
            searchSales(keyword);
        } else {
            searchRefunds(keyword);
        }
    }

    public void searchSales(String keyword) {
        // Page type 10 searches one user's records with tab 0 for sales, and other page types use
        // the board search with the keyword.
        if (pageType == 10) {
            presenter.searchUserSales(time, 0, page, pageSize, userId, keyword);
        } else {
            presenter.searchSales(pageType, time, page, pageSize, keyword);
        }
    }

    public void searchRefunds(String keyword) {
        if (pageType == 10) {
            presenter.searchUserSales(time, 1, page, pageSize, userId, keyword);
        } else {
            presenter.searchRefunds(pageType, time, page, pageSize, keyword);
        }
    }

    @OnTextChanged(value = R.id.ed_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        mClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.cancel, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.clear:
                // Clearing the text also hides the clear button through afterTextChanged.
                mEdText.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void showSaleSummary(ChartSale sale) {
        // Search results for sales arrive here directly. A divider goes before each row except the
        // first row of page 1.
        int size = sale.getList().size();
        beginLoad(size);
        for (int i = 0; i < size; i++) {
            if (i != 0 || page != 1) {
                adapter.addDivider();
            }
            adapter.addSaleItem(sale.getList().get(i), itemType);
        }
        onDataLoaded(size);
    }

    @Override
    public void showRefundSummary(ChartRefund refund) {
        int size = refund.getList().size();
        beginLoad(size);
        for (int i = 0; i < size; i++) {
            if (i != 0 || page != 1) {
                adapter.addDivider();
            }
            adapter.addRefundItem(refund.getList().get(i), itemType);
        }
        onDataLoaded(size);
    }

    @Override
    public void showServiceList(ServiceConstsChartListBean bean, int boardType) {
        int size = bean.getList().size();
        beginLoad(size);
        // Board type 0 means sale rows and any other value means refund rows.
        if (boardType == 0) {
            for (int i = 0; i < size; i++) {
                if (i != 0 || page != 1) {
                    adapter.addDivider();
                }
                adapter.addServiceSaleItem(bean.getList().get(i), itemType);
            }
        } else {
            for (int i = 0; i < size; i++) {
                if (i != 0 || page != 1) {
                    adapter.addDivider();
                }

                adapter.addServiceRefundItem(bean.getList().get(i), itemType);
            }
        }
        onDataLoaded(size);
    }

    public void onDataLoaded(int size) {
        // With pageSize 10, a result of 10 rows moves page from 1 to 2, while 7 rows keep page as
        // it is and mark the end.
        if (size == pageSize) {
            page++;
        }
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize);
    }

    public void beginLoad(int size) {
        if (page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        // A first page with no rows shows the empty state instead of a blank list.
        if (page == 1 && size == 0) {
            adapter.setEmptyIcon(2, retryAction);
        }
    }

    ActionListener retryAction = () -> retrySearch();

    /**
     * Repeats the last stored keyword from page 1.
     */
    private void retrySearch() {
        page = 1;
        search(keyword);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void showError(int code, String message) {
        // Only an empty list changes to the error state with a retry action.
        if (adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, retryAction);
        }
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // page exceeds 1 only after a full page, so earlier scroll events send nothing.
            if (page > 1) {
                search(keyword);
            }
        }
    };
}
