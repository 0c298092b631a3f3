/*
 * Drives a keyword search over paged manage data: the launching intent supplies pageType, itemType
 * and a timestamp, and the search box supplies the keyword. An IME search action resets page to 1
 * and asks the presenter for results, which come back through showSearchResult. showSearchResult
 * fills the adapter and passes the row count to onPageLoaded, which advances page and flags the
 * end of data. page, keyword and the two types are shared by the search action, the retry action
 * and the scroll listener, so paging only continues what the last search started.
 */
package com.prirara.zixun.activity.manage.search;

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
import com.prirara.zixun.activity.manage.ManagerListAdapter;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.manage.SearchData;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;

@LayoutId(layoutId = R.layout.activity_search_community)
public class ManageSearchActivity extends BaseActivity implements SearchContract.SearchView {
    @BindView(R.id.ed_text)
    EditText mEdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.clear)
    ImageView mClear;
    SearchContract.SearchPresenter presenter;
    private ManagerListAdapter adapter;
    private int pageType;
    private int page = 1;
    private int pageSize = 10;
    private int itemType;
    private long timestamp;
    private String keyword;

    /**
     * Requests the next page only when page is above 1, which happens only after a full page has
     * been counted; before any successful search, scrolling requests nothing.
     */
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            if (page > 1) {
                presenter.loadPreviews(pageType, itemType, keyword, page, pageSize);
            }
        }
    };


    @Override
    public void initView() {
        // -1 and 0 are the fallbacks when the intent lacks these extras; they reach the presenter
        // unchanged.
        pageType = getIntent().getIntExtra("pageType", -1);
        itemType = getIntent().getIntExtra("itemType", -1);
        timestamp = getIntent().getLongExtra("timestamp", 0);
        presenter = new SearchPresenterImpl(this, this);

        mClear.setVisibility(View.INVISIBLE);
        setupSearchAction();
        setupLinearList(mRecyclerView);

        // The send-email callback is left empty here.
        adapter = new ManagerListAdapter(this, new ManagerListAdapter.OnSendEmailListener() {
            @Override
            public void sendEmail() {

            }
        }, pageType, itemType);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(4);

        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);

        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();
    }

    /**
     * Handed to the empty-state view; it reruns page 1 with the last submitted keyword.
     */
    ActionListener retryAction = () -> loadFirstPage();

    private void loadFirstPage() {
        page = 1;
        presenter.loadPreviews(pageType, itemType, keyword, page, pageSize);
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

    private void setupSearchAction() {
        mEdText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Stored in a field so later pages and retry reuse it; trimming makes
                // whitespace-only input count as empty.
                keyword = mEdText.getText().toString().trim();

                if (TextUtils.isEmpty(keyword)) {
                    showMessage("请输入要搜索的内容");
                    // Returns true in both branches, so the search action is consumed whether or
                    // not a request is sent.
                    return true;
                }

                // With page back at 1, showSearchResult clears the old rows when the first new row
                // arrives.
                page = 1;
                presenter.loadPreviews(pageType, itemType, keyword, page, pageSize);
                setKeyboardVisible(false);

                return true;
            }
            return false;
        });
    }

    @OnTextChanged(value = R.id.ed_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        mClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public String getTimeText() {
        return DateUtils.format(timestamp, getDatePattern());
    }

    /**
     * For example, pageType 4 gives the day pattern "yyyy年MM月dd日" and pageType 3 gives the month
     * pattern "yyyy年MM月".
     */
    public String getDatePattern() {
        return pageType == 8 || pageType == 6 ||
                pageType == 4 || pageType == 2 ?
                "yyyy年MM月dd日" : "yyyy年MM月";
    }

    @Override
    public void showError(int errorCode, String msg) {

    }

    @Override
    public void showSearchResult(SearchData data) {
        if (data == null) {
            return;
        }

        // The footer comes off before rows are appended, and onPageLoaded then sets it to loading
        // or no-more.
        adapter.removeFootItem();

        int size = data.getList().size();
        // Only an empty first page shows the empty icon; an empty later page just ends paging
        // through onPageLoaded.
        if (page == 1 && size == 0) {
            adapter.setEmptyIcon(0, retryAction);
        }
        for (int i = 0; i < data.getList().size(); i++) {
            // Clearing waits for the first new row of page 1, so a first page with no rows does
            // not clear the adapter.
            if (page == 1 && i == 0) {
                adapter.clearItems();
            }
            adapter.addPreviewItem(data.getList().get(i));
        }
        onPageLoaded(size);
    }

    /**
     * 设置已加载完成的页面数据是否满足请求的数据
     * 如果返回的数据个数等于每页请求的个数且不为0则页面号 +1，否则不改变页面号
     *
     * @param pageCount 获得返回数据的个数
     */
    public void onPageLoaded(int pageCount) {
        // With pageSize 10, a page of 10 rows moves page from 1 to 2 and keeps paging open; 7 rows
        // leaves page unchanged and marks both adapter and listener as at the end.
        if (pageCount == pageSize && pageCount != 0) {
            page++;
        }
        adapter.setNoMore(pageCount != pageSize);
        scrollListener.setEndOfData(pageCount != pageSize);
    }
}
