/*
 * Searches shops by keyword within a page type, content type and timestamp taken from the
 * launching intent, showing results in a paged list. A search starts only from the keyboard's
 * search action, which sets keyword and resets page to 1; later pages load on scroll with the same
 * keyword. Replies go through showShops, which clears or extends the list, updates the empty
 * state, then advances the page.
 */
package com.prirara.zixun.activity.service_index_detail;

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
import com.prirara.zixun.bean.svm_index.SvmShop;
import com.prirara.zixun.bean.svm_index.SvmShops;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;

@LayoutId(layoutId = R.layout.activity_service_serach)
public class ServiceSearchActivity extends BaseActivity implements ServiceSearchContract.ServiceSearchView {

    private ServiceSearchContract.ServiceSearchPresenter presenter;
    @BindView(R.id.ed_text)
    EditText mEdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.clear)
    ImageView mClear;
    private long timestamp;
    private int contentType;
    private int pageType;
    private String keyword;

    private ServiceListDetailAdapter adapter;
    private int page = 1;
    /**
     * Ten results per request; a reply of exactly ten means another page may follow.
     */
    private int pageSize = 10;

    @Override
    public void clearResults() {

    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // No scroll load until a full first page has moved page past 1, so scrolling before a
            // search sends nothing.
            if (page > 1) {
                presenter.loadSearchResults(pageType, contentType, timestamp, keyword, page, pageSize);
            }
        }
    };

    @Override
    public void initView() {
        presenter = new ServiceIndexPresenterImpl2(this, this);
        pageType = getIntent().getIntExtra("pageType", 0);
        // Missing extras fall back to page type 0, content type -1 and timestamp 0.
        contentType = getIntent().getIntExtra("contentType", -1);
        timestamp = getIntent().getLongExtra("timestamp", 0L);
        mClear.setVisibility(View.INVISIBLE);
        setupSearchAction();

        setupLinearList(mRecyclerView);
        adapter = new ServiceListDetailAdapter(this, pageType);
        adapter.setLoadMoreEnabled(true);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);


        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();

    }

    ActionListener retryListener = () -> reload();

    /**
     * Repeats the last search from page 1 with the stored keyword.
     */
    private void reload() {
        page = 1;
        presenter.loadSearchResults(pageType, contentType, timestamp, keyword, page, pageSize);
    }


    @OnClick({R.id.cancel, R.id.clear})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cancel) {
            onBackPressed();

        } else if (i == R.id.clear) {
            mEdText.setText("");

        }
    }

    private void setupSearchAction() {
        mEdText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Only the IME search action is handled; false leaves other actions to default handling. A
     * blank or whitespace-only entry shows a prompt and consumes the action without requesting.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEdText.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showMessage("请输入要搜索的内容");
                return true;
            }
            // Restarting at page 1 makes showShops replace earlier results.
            page = 1;
            presenter.loadSearchResults(pageType, contentType, timestamp, keyword, page, pageSize);
            setKeyboardVisible(false);
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.ed_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        mClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public String getDateText() {
        return DateUtils.format(timestamp, getDatePattern());
    }

    /**
     * Page types 2, 4, 6 and 8 use a day-precision pattern, any other a year-and-month one;
     * pageType 4 gives yyyy年MM月dd日.
     */
    public String getDatePattern() {
        if (pageType == 8 ||
                pageType == 6 ||
                pageType == 4 ||
                pageType == 2) {
            return "yyyy年MM月dd日";
        } else {
            return "yyyy年MM月";
        }
    }

    @Override
    public void showShops(SvmShops shops) {
        // Page 1 replaces the list; later pages only drop the foot item before appending.
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        int size = shops.getList().size();
        updateEmptyState(size);
        for (int i = 0; i < size; i++) {
            adapter.addShop((SvmShop) shops.getList().get(i));
        }
        onPageLoaded(size);
    }

    /**
     * Only a full page advances: 10 results move page from 1 to 2 and allow the next scroll load,
     * while 7 keep page at 1 and mark the end of data.
     */
    public void onPageLoaded(int size) {
        // 如果当前页数据满一页，下次请求后一页
        if (size == pageSize) {
            page++;
        }
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize ? true : false);

    }

    public void updateEmptyState(int size) {
        // 第一页有数据时清空列表，并移除底部加载项
        if (page == 1 && size > 0) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        // 数据为空
        if (page == 1 && size == 0) {
            adapter.setEmptyIcon(2, retryListener);
        }
    }


    @Override
    public void showError(int errorCode, String message) {
        // 401 redirects to login; otherwise a no-network placeholder appears only while the list
        // is empty.
        if (errorCode == 401) {
            UserUtils.redirectToLogin(this);
            return;
        }
        if (adapter.getItemCount() == 0) {
            adapter.setEmpty("无网络", 1, retryListener);
        }

    }

}
