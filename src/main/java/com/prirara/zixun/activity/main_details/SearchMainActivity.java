/*
 * Runs a paged search whose backend request is chosen from an IntentData, which comes either from
 * the "intentData" extra or from a link's query parameters. initView builds the presenter, the
 * adapter and the listeners. A search starts from the keyboard's search action, or at once when
 * the screen was opened from a link. loadPage sends page and pageSize to the presenter, which
 * answers through one of the show callbacks; each callback fills the list and passes its row count
 * to onDataLoaded, which decides whether page advances. Row taps open detail screens with a new
 * IntentData derived from the current one.
 */
package com.prirara.zixun.activity.main_details;

import android.content.Intent;
import android.net.Uri;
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
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.activity.main_details.item.ItemClickListener;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.index.OrderListBean;
import com.prirara.zixun.bean.index.ShopList;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.LogUtils;

/**
 * Search screen whose query depends on the IntentData it receives. pageType, from and
 * contentPageType pick the presenter call in loadPage. Results come back through the
 * SearchView callbacks in pages of pageSize rows.
 */
@LayoutId(layoutId = R.layout.activity_search_main)
public class SearchMainActivity extends BaseActivity implements ShopOrderContract.ShopOrderView {
    @BindView(R.id.ed_text)
    EditText mEdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.clear)
    ImageView mClear;
    /**
     * 1-based number of the next page to request; a new search resets it to 1 and only
     * onDataLoaded advances it, after a full page.
     */
    private int page = 1;
    /**
     * Text sent with every request; it is null until a search runs or a link supplies a name, and
     * stays null for a link without one.
     */
    private String keyword;
    /**
     * Rows asked for per request; a reply with exactly this many rows is taken to mean more may
     * follow.
     */
    private int pageSize = 30;
    private GoodsSaleAdapter adapter;
    ShopOrderContract.ShopOrderModel presenter;
    IntentData intentData;
    /**
     * Restarts the current query from page 1 through restartSearch.
     */
    ActionListener reloadListener = this::restartSearch;
    @Override
    public void initView() {
        // The presenter gets this activity as its view, so its results arrive through the show
        // callbacks below.
        presenter = new MainDetailsPresenter(this,this);
        intentData = (IntentData) this.getIntent().getSerializableExtra("intentData");
        Uri uri = this.getIntent().getData();
        // Opened from a link: the search parameters come from its query
        if(uri!=null){
            intentData = new IntentData();
            String typeStr = uri.getQueryParameter("dynamicsType");
            String timeStr = uri.getQueryParameter("timeStamp");
            String key = uri.getQueryParameter("name");
            int type = 0;
            try {
                type = Integer.parseInt(typeStr);
            } catch (NumberFormatException e) {
                // A missing or non-numeric dynamicsType leaves type at 0.
            }
            try {
                intentData.setTime(Long.parseLong(timeStr));
            } catch (NumberFormatException e) {
                // A missing or non-numeric timeStamp leaves the time at 0.
            }
            keyword = key;
            // Link searches always use pageType 2 and from 1. loadPage then picks the by-date
            // calls by contentPageType.
            intentData.setPageType(2);
            intentData.setFrom(1);
            // Example: a dynamicsType that is missing or "0" gives contentType 1; "5" gives 2.
            intentData.setContentType(type == 0 ? 1 : 2);
            intentData.setHistory(false);
            // Prefills the box so the text shown matches the keyword used by the immediate load
            // below.
            if(!TextUtils.isEmpty(keyword)){
                mEdText.setText(keyword);
            }
            LogUtils.log("TAGGGGPARAMS", typeStr +"   " +timeStr +"    " + key);
        }
        mClear.setVisibility(View.INVISIBLE);
        setupSearchAction();
        this.setupLinearList(mRecyclerView);
        // The adapter starts with no rows and is given pageType, which also picks the row kinds
        // added in showShops.
        adapter = new GoodsSaleAdapter(this,null,itemListener,intentData.getPageType());
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(10);
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);
        // Focus goes to the box so a query can be typed straight away.
        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();
        // pageType 2 with from 6 is searched through exportShopOrders, which also passes the user
        // id.
        if(intentData.getPageType() == 2 && intentData.getFrom() == 6){
            mEdText.setHint("请输入订单编号");
        }
        // Only a screen opened from a link loads at once; otherwise nothing is fetched until the
        // search action fires.
        if(uri!=null){
            loadPage();
        }
        LogUtils.log("TAGGGGGG", intentData.getFrom() + "   " + intentData.getContentPageType()+ "   " + intentData.getContentType());
    }

    @OnClick({R.id.cancel, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            // Clearing the text also hides this icon through afterTextChanged, but the current
            // results and page stay.
            case R.id.clear:
                mEdText.setText("");
                break;
        }
    }
    /**
     * Loads the next page on scroll, but only once page is past 1, that is, after at least one
     * full page; a short first page leaves page at 1, so nothing more loads.
     */
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            if (page > 1) {
                loadPage();
            }
        }
    };
    ItemClickListener itemListener = new ItemClickListener() {
        // Opens order details for the tapped person; from becomes 2 when this search has a time
        // and 1 when its time is 0.
        @Override
        public void onTrainingClick(int position,long timeStamp,long userId,String name,String nickName) {
            Intent intent = new Intent(SearchMainActivity.this,ShopOrderDetailActivity.class);
            IntentData intentData1 = new IntentData();
            intentData1.setTime(intentData.getTime());
            intentData1.setFrom(intentData.getTime() > 0 ? 2 : 1);
            intentData1.setName(name);
            intentData1.setNickName(nickName);
            intentData1.setUserId(userId);
            intent.putExtra("intentData",intentData1);
            startActivity(intent);
        }

        @Override
        public void onItemAction(int position,long time) {

            // A local IntentData hides the field here; day details always get pageType 1 and from
            // 1, with the tapped row's time.
            Intent intent = new Intent(SearchMainActivity.this, DayDetailActivity.class);
            IntentData intentData = new IntentData();
            intentData.setTime(time);
            intentData.setPageType(1);
            intentData.setFrom(1);
            intent.putExtra("intentData", intentData);
            startActivity(intent);

        }

        // The target screen and its from value follow this search's pageType and from: under
        // pageType 2, from 1 maps to 1, from 2 maps to 3 with no time, from 3 maps to 5, and any
        // other from opens nothing.
        @Override
        public void onShopClick(int position,long userId,String name,String nickName) {

            if (intentData.getPageType() == 2) {
                if (intentData.getFrom() == 1) {
                    Intent intent = new Intent(SearchMainActivity.this, ShopperActivity.class);
                    IntentData intentData1 = new IntentData();
                    intentData1.setName(name);
                    intentData1.setNickName(nickName);
                    intentData1.setUserId(userId);
                    intentData1.setTime(intentData.getTime());
                    intentData1.setFrom(1);
                    intent.putExtra("intentData", intentData1);
                    startActivity(intent);
                } else if (intentData.getFrom() == 2) {
                    Intent intent = new Intent(SearchMainActivity.this, ShopperActivity.class);
                    IntentData intentData1 = new IntentData();
                    intentData1.setUserId(userId);
                    intentData1.setNickName(nickName);
                    intentData1.setName(name);
                    intentData1.setFrom(3);

                    intent.putExtra("intentData", intentData1);
                    startActivity(intent);
                } else if (intentData.getFrom() == 3) {
                    Intent intent = new Intent(SearchMainActivity.this, ShopperActivity.class);
                    IntentData intentData1 = new IntentData();
                    intentData1.setUserId(userId);
                    intentData1.setName(name);
                    intentData1.setNickName(nickName);
                    intentData1.setTime(intentData.getTime());
                    intentData1.setFrom(5);
                    intent.putExtra("intentData", intentData1);
                    startActivity(intent);
                }
            } else {
                // Outside pageType 2, from 2 opens order details with from 2; any other from opens
                // goods shop details, with from 4 for a history search and 2 otherwise.
                if (intentData.getFrom() == 2) {
                    Intent intent = new Intent(SearchMainActivity.this, OrderDetailActivity.class);
                    IntentData intentData1 = new IntentData();
                    intentData1.setUserId(userId);
                    intentData1.setName(name);
                    intentData1.setNickName(nickName);
                    intentData1.setTime(intentData.getTime());
                    intentData1.setFrom(2);
                    intent.putExtra("intentData", intentData1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SearchMainActivity.this, GoodsShopDetailActivity.class);
                    IntentData intentData1 = new IntentData();
                    intentData1.setUserId(userId);
                    intentData1.setName(name);
                    intentData1.setNickName(nickName);
                    intentData1.setPageType(1);
                    LogUtils.log("TAGGGGG", intentData.isHistory() + "");
                    intentData1.setTime(intentData.getTime());
                    intentData1.setFrom(intentData.isHistory() ? 4 : 2);
                    intent.putExtra("intentData", intentData1);
                    startActivity(intent);
                }
            }
        }
    };


    private void setupSearchAction() {
        mEdText.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Reacts only to the IME search action and returns true to consume it; other actions return
     * false, so the editor's default handling runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEdText.getText().toString().trim();
            // A blank query shows a prompt and loads nothing; keyword now holds the empty string,
            // but page and the list stay as they were.
            if (TextUtils.isEmpty(keyword)) {
                showMessage("请输入要搜索的内容");
                return true;
            }
            // Resetting page to 1 makes the next callback clear the list instead of appending to
            // it.
            page = 1;
            loadPage();
            setKeyboardVisible(false);
            return true;
        }
        return false;
    }


    /**
     * The same reset and load as a new search, reusing the current keyword.
     */
    private void restartSearch() {
        page = 1;
        loadPage();
    }

    /**
     * pageType 1 always calls loadShopDetail, passing from through. Otherwise from 1 picks between
     * the by-date calls, and from 2 or 3 calls loadShopOrders when contentPageType is 1 and
     * refreshShop otherwise. from 4 calls deleteShop, from 6 calls exportShopOrders, and any other
     * from, such as 5, sends no request. Example: the search button on the second tab of the shop
     * and invite screen sends pageType 2, from 1 and contentPageType 1, so exportShopByDate runs.
     */
    private void loadPage() {
        if (intentData.getPageType() == 1) {
            presenter.loadShopDetail(page,pageSize,intentData.getFrom(),keyword,intentData.getTime(),intentData.getContentType());
        } else {
            if (intentData.getFrom() == 1) {
                if(intentData.getContentPageType() == 0) {
                    presenter.loadShopOrdersByDate(page, pageSize, intentData.getContentType(), intentData.getTime(), keyword);
                }else{
                    presenter.exportShopByDate(page,pageSize,intentData.getContentType(),intentData.getTime(),keyword);
                }
            } else if (intentData.getFrom() == 2 || intentData.getFrom() == 3) {
                if(intentData.getContentPageType() == 1) {
                    presenter.loadShopOrders(page, pageSize, intentData.getContentType(), intentData.getTime(),0, keyword);
                }else{
                    presenter.refreshShop(page,pageSize,intentData.getContentType(),intentData.getTime(),keyword);
                }
            }else if(intentData.getFrom() == 4){
                presenter.deleteShop(page,pageSize,intentData.getContentType(),intentData.getTime(),keyword);
            } else if(intentData.getFrom() == 6){
                presenter.exportShopOrders(page,pageSize,intentData.getContentType(),intentData.getTime(),intentData.getUserId(),keyword);
            }
        }
    }


    @OnTextChanged(value = R.id.ed_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // The icon is hidden as INVISIBLE rather than GONE, so it keeps its layout space when the
        // box is empty.
        if (s.length() > 0) {
            mClear.setVisibility(View.VISIBLE);
        } else {
            mClear.setVisibility(View.INVISIBLE);
        }
    }


    // A full page means another page may follow
    public void onDataLoaded(int size) {
        // Example with pageSize 30: 30 rows move page from 1 to 2 and leave loading open; 12 or 0
        // rows keep page unchanged and mark the end for both the adapter footer and the scroll
        // listener.
        if (size == pageSize && size != 0) {
            page++;
        }
        adapter.setNoMore(size != pageSize);
        scrollListener.setEndOfData(size != pageSize);

    }

    @Override
    public void dismissLoading() {

    }


    /**
     * In every show callback, page is still the number that was requested, because onDataLoaded
     * advances it only afterwards; page 1 therefore replaces the list, and later pages append
     * after the footer row is removed.
     */
    @Override
    public void showOrderItem(OrderListBean orderList,int type) {
        if(page== 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        int ls = orderList.getOrderList().size();
        // An empty first page shows the empty view; an empty later page adds nothing and only ends
        // paging.
        if(ls == 0 && page == 1){
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }else {
            // contentType 0 adds sale rows; any other value adds refund rows.
            if(intentData.getContentType() == 0) {
                for (int i = 0; i < ls; i++) {
                    adapter.addOrderSaleRow(orderList.getOrderList().get(i));
                }
            }else{

                for (int i = 0; i < ls; i++) {
                    adapter.addOrderRefundRow(orderList.getOrderList().get(i));
                }
            }

        }
        onDataLoaded(ls);
    }

    @Override
    public void showShops(ShopList shopList) {
        if(page== 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        int ls = shopList.getList().size();
        if(ls == 0 && page == 1){
            adapter.setEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }else {
            for (int i = 0; i < ls; i++) {
                // The row kind follows pageType: 1 gives the Pt flagged row, and any other value
                // gives the Jx flagged row.
                if(intentData.getPageType() == 1) {
                    adapter.addPtShopFlaggedRow(shopList.getList().get(i));
                }else{
                    adapter.addJxShopFlaggedRow(shopList.getList().get(i));
                }
            }
        }
        onDataLoaded(ls);
    }

    @Override
    public void showShopExport(ShopList shopList) {

        if (page == 1) adapter.clearItems();
        adapter.removeFootItem();
        int ls = shopList.getList().size();
        if(ls == 0 && page == 1){
            adapter.setEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }else {
            for (int i = 0; i < ls; i++) {
                // Export results always use the plain Pt shop row, whatever pageType is.
                adapter.addPtShopRow(shopList.getList().get(i));
            }
        }
        onDataLoaded(ls);
    }

    @Override
    public void showOrderExport(OrderListBean orderListBean,int type) {
        if(page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        int ls = orderListBean.getOrderList().size();
        if(ls == 0 && page == 1){
            adapter.setEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }else {
            for (int i = 0; i < ls; i++) {
                // Here the type given by the presenter picks the row: 1 gives sale rows, and any
                // other value gives refund rows.
                if(type == 1) {
                    adapter.addJxOrderSaleRow(orderListBean.getOrderList().get(i));
                }else{
                    adapter.addJxOrderRefundRow(orderListBean.getOrderList().get(i));
                }
            }
        }
        onDataLoaded(ls);
    }

    @Override
    public void showOrderRefresh(OrderListBean orderListBean,int type) {
        if(page == 1) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        int ls = orderListBean.getOrderList().size();
        if(ls == 0 && page == 1){
            adapter.setEmptyIcon(2, new ActionListener() {
                @Override
                public void onClick() {

                }
            });
        }else {
            // The same type rule as showOrderExport picks sale or refund rows.
            for (int i = 0; i < ls; i++) {
                if(type == 1) {
                    adapter.addJxOrderSaleRow(orderListBean.getOrderList().get(i));
                }else{
                    adapter.addJxOrderRefundRow(orderListBean.getOrderList().get(i));
                }
            }
        }
        onDataLoaded(ls);
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Only the message is shown; because onDataLoaded is not called, page, the list and the
        // end-of-data state all stay as they were.
        showMessage(errorMsg);
    }
}
