/*
 * Searches chart detail records by keyword and lists them in pages of 10. The page type, content
 * type and timestamp come from the launching Intent. Pressing the keyboard's search action stores
 * the trimmed keyword and asks the ChartDetailPresenter for page 1. The presenter replies through
 * whichever show method fits the data kind. Each show method calls updateSummary first, then
 * appends rows to ChartDetailAdapter, then calls updateLoadState, which advances pageIndex after a
 * full page. Scrolling requests more pages only after pageIndex has moved past 1.
 */
package com.prirara.zixun.community.chartdetailed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.chartdetails.ChartBenefitRefund;
import com.prirara.zixun.bean.chartdetails.ChartBenefitRefundItem;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSale;
import com.prirara.zixun.bean.chartdetails.ChartBenefitSaleItem;
import com.prirara.zixun.bean.chartdetails.ChartRefund;
import com.prirara.zixun.bean.chartdetails.ChartSale;
import com.prirara.zixun.bean.chartdetails.RefundItem;
import com.prirara.zixun.bean.chartdetails.SaleItem;
import com.prirara.zixun.bean.community.shopper.Increment;
import com.prirara.zixun.bean.community.shopper.IncrementList;
import com.prirara.zixun.bean.community.shopper.IncrementShop;
import com.prirara.zixun.bean.community.shopper.IncrementShopList;
import com.prirara.zixun.bean.grand.BenefitItem;
import com.prirara.zixun.bean.grand.BenefitList;
import com.prirara.zixun.bean.grand.MonthItem;
import com.prirara.zixun.bean.grand.MonthSale;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ListUtils;
import com.prirara.zixun.utils.UserUtils;

import java.util.List;

@LayoutId(layoutId = R.layout.activity_search_community)
public class SearchCommunityActivity extends BaseActivity implements ChartDetailContract.View2 {

    @BindView(R.id.ed_text)
    EditText mEdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.clear)
    ImageView mClear;

    private ChartDetailAdapter adapter;
    /**
     * The 1-based page the next request asks for. A new search and the retry action reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * A page is full when exactly 10 rows arrive. For example, 10 rows on page 1 move pageIndex to
     * 2, while 7 rows leave it at 1 and mark the end.
     */
    private int pageSize = 10;
    private int pageType;
    private int contentType;
    private long timestamp;
    private String keyword;
    ChartDetailContract.Presenter presenter;

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // Until the first full page arrives, pageIndex is still 1. This stops scroll events
            // from requesting anything before a search has run, and from reloading page 1.
            if (pageIndex > 1) {
                presenter.loadData(keyword, pageType, contentType, pageIndex, pageSize, timestamp);
            }
        }
    };
    /**
     * Reloads page 1 with the keyword stored by the last search.
     */
    ActionListener retryAction = this::reloadFirstPage;
    /**
     * Becomes true once any show method receives a row. Nothing shown here resets it.
     */
    boolean hasData = false;

    @Override
    public void initView() {
        pageType = getIntent().getIntExtra("pageType", 0);
        // With the extras missing, pageType falls back to 0, contentType to -1 and timestamp to 0.
        contentType = getIntent().getIntExtra("contentType", -1);
        timestamp = getIntent().getLongExtra("timestamp", 0L);
        presenter = new ChartDetailPresenter(this, this);

        // Hidden until text is typed. afterTextChanged switches it on and off from the text
        // length.
        mClear.setVisibility(View.INVISIBLE);

        initSearchAction();


        setupLinearList(mRecyclerView);

        adapter = new ChartDetailAdapter(this, pageType);
        adapter.setLoadMoreEnabled(true);

        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);

        // Focuses the search box as soon as the screen opens.
        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();
    }

    private void reloadFirstPage() {
        pageIndex = 1;
        presenter.loadData(keyword, pageType, contentType, pageIndex, pageSize, timestamp);
    }

    @OnClick({R.id.cancel, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.clear:
                // Emptying the text fires afterTextChanged, which hides the clear icon again.
                mEdText.setText("");
                break;
            default:
                break;
        }
    }

    private void initSearchAction() {
        mEdText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Stored in the field because load-more and retry reuse it for later pages.
                keyword = mEdText.getText().toString().trim();
                // A blank or whitespace-only entry shows a prompt. It returns true so the action
                // is consumed without a search.
                if (TextUtils.isEmpty(keyword)) {
                    showMessage("请输入要搜索的内容");
                    return true;
                }
                pageIndex = 1;
                presenter.loadData(keyword, pageType, contentType, pageIndex, pageSize, timestamp);
                //收起键盘
                setKeyboardVisible(false);
                return true;
            }

            // Returning false for other editor actions leaves them to the default handling.
            return false;
        });


    }

    @OnTextChanged(value = R.id.ed_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        mClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Formats timestamp with the pattern chosen by getDateFormat.
     */
    public String getTimeText() {
        String format = getDateFormat();
        return DateUtils.format(timestamp, format);
    }

    public String getDateFormat() {
        String format;
        // Page types 8, 6, 4 and 2 get a year-month-day pattern. Every other page type gets year
        // and month only.
        if (pageType == 8 || pageType == 6 || pageType == 4 || pageType == 2) {
            format = "yyyy年MM月dd日";
        } else {
            format = "yyyy年MM月";
        }
        return format;
    }

    @Override
    public void showSale(ChartSale sale) {
        List<SaleItem> list = sale.getList();
        int size = ListUtils.safeSize(list);
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            // Page types 6 and 5 use boutique sale rows. All others use the general sale row,
            // which also receives the page type and timestamp.
            if (pageType == 6 || pageType == 5) {
                adapter.addBoutiqueSale(list.get(i), pageType);
            } else {
                adapter.addOtherSale(list.get(i), pageType, timestamp);
            }
        }
        updateLoadState(size);
    }

    @Override
    public void showMonthSale(MonthSale sale) {

        List<MonthItem> list = sale.getList();
        int size = list.size();
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            adapter.addMonthOther(list.get(i), timestamp);
        }
        updateLoadState(size);
    }

    @Override
    public void showBenefitList(BenefitList benefitList) {

        List<BenefitItem> list = benefitList.getList();
        int size = list.size();
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            // Benefit entries are copied into a MonthItem so they render through addMonthOther.
            // benefitTotalPlus becomes the sales price and benefitTotalMinus the return price.
            MonthItem item = new MonthItem();
            item.setShopUser(list.get(i).getShopUser());
            item.setInviter(list.get(i).getInviter());
            item.setSalesPrice(list.get(i).getBenefitTotalPlus());
            item.setReturnPrice(list.get(i).getBenefitTotalMinus());
            item.setShopUserId(list.get(i).getShopUserId());
            item.setIsShopVaild(list.get(i).getIsShopVaild());
            item.setShopType(list.get(i).getShopType());
            item.setIsShopEnd(list.get(i).getIsShopEnd());

            adapter.addMonthOther(item, timestamp);
        }
        updateLoadState(size);
    }

    @Override
    public void showRefund(ChartRefund refund) {

        List<RefundItem> list = refund.getList();
        int size = list.size();
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            // Page types 5 and 6 use boutique refund rows, and page types 2 and 1 use the general
            // refund row.
            if (pageType == 5 || pageType == 6) {
                adapter.addBoutiqueRefund(list.get(i));
            } else if (pageType == 2 || pageType == 1) {
                adapter.addOtherRefund(list.get(i));
            }

        }
        updateLoadState(size);
    }

    @Override
    public void showBenefitRefund(ChartBenefitRefund refund) {
        List<ChartBenefitRefundItem> list = refund.getList();
        int size = list.size();
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            // Each benefit refund entry is copied into a RefundItem, with benefitTotal as the
            // return price, so it renders as a general refund row.
            RefundItem refundItem = new RefundItem();
            refundItem.setPayDate(list.get(i).getPayDate());
            refundItem.setReturnDate(list.get(i).getReturnDate());
            refundItem.setReturnPrice(list.get(i).getBenefitTotal());
            refundItem.setSoNo(list.get(i).getSoNo());
            refundItem.setShopUser(list.get(i).getShopUser());
            refundItem.setShopUserId(list.get(i).getShopUserId());
            adapter.addOtherRefund(refundItem);
        }
        updateLoadState(size);
    }

    @Override
    public void showBenefitSale(ChartBenefitSale sale) {
        List<ChartBenefitSaleItem> list = sale.getList();
        int size = list.size();
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            // Each benefit sale entry is copied into a SaleItem, with benefitTotal as the sales
            // price, so it renders through addOtherSale.
            SaleItem item = new SaleItem();
            item.setSalesPrice(list.get(i).getBenefitTotal());
            item.setSoNo(list.get(i).getSoNo());
            item.setPayDate(list.get(i).getPayDate());
            item.setShopUser(list.get(i).getShopUser());
            item.setShopUserId(list.get(i).getShopUserId());
            adapter.addOtherSale(item, pageType, timestamp);
        }
        updateLoadState(size);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // A 401 sends the user to login. Any other error shows the text empty state of type 1 with
        // retry, but only when the list has no items.
        if (errorCode == 401) {
            UserUtils.redirectToLogin(this);
        } else if (adapter.getItemCount() == 0) {
            adapter.setEmpty("无网络", 1, retryAction);
        }
    }

    @Override
    public void showShopList(IncrementShopList shopList) {
        List<IncrementShop> list = shopList.getList();
        int size = list.size();
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            adapter.addShopperSale(list.get(i));
        }
        updateLoadState(size);
    }

    @Override
    public void showShopRefundList(IncrementShopList refundList) {
        List<IncrementShop> list = refundList.getList();
        int size = list.size();
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            adapter.addShopperRefund(list.get(i));
        }
        updateLoadState(size);
    }

    @Override
    public void showIncrementList(IncrementList refundList) {
        List<Increment> list = refundList.getList();
        int size = list.size();
        updateSummary(size);
        for (int i = 0; i < size; i++) {
            hasData = true;
            if (i != 0 || pageIndex != 1) {
                adapter.addLineView();
            }
            adapter.addShopperIncrement(list.get(i));
        }
        updateLoadState(size);
    }


    @Override
    public void hideLoading() {
        loadMoreListener.markPendingLoad();
    }

    public void updateLoadState(int size) {

        // Only a full page of 10 moves to the next page. A short page keeps the index and sets the
        // no-more state below.
        if (size == pageSize) {
            pageIndex++;
        }
        boolean noMore = size != pageSize;
        adapter.setNoMore(noMore);
        loadMoreListener.setEndOfData(size == pageSize ? false : true);

    }

    public void updateSummary(int size) {

        // Old results are cleared only when page 1 brings rows. An empty page 1 goes to the empty
        // icon of type 2 with retry instead.
        if (pageIndex == 1 && size > 0) {
            adapter.clearItems();
        }
        // The footer is removed before rows are appended. updateLoadState then sets the no-more
        // state again.
        adapter.removeFootItem();
        if (pageIndex == 1 && size == 0) {
            adapter.setEmptyIcon(2, retryAction);
        }
    }


}
