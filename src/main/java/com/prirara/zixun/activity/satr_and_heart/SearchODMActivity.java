/*
 * A search screen with a text field, a clear icon, a cancel action and a paged result list.
 * Pressing the keyboard's search action trims the text, rejects empty input with a toast, resets
 * to page 1, calls loadSearchPage and hides the keyboard. The clear icon is visible only while the
 * field has text. Scrolling near the end calls loadSearchPage again only after updatePaging has
 * moved past page 1.
 */
package com.prirara.zixun.activity.satr_and_heart;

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
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.EndlessScrollListener;

@LayoutId(layoutId = R.layout.activity_search_odm)
public class SearchODMActivity extends BaseActivity {


    @BindView(R.id.clear)
    ImageView mClear;
    @BindView(R.id.ed_text)
    EditText mEdText;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ChannelAdapter adapter;


    private int pageIndex = 1;
    private int pageSize = 30;


    /**
     * The last submitted trimmed query, set only when the search action fires with non-empty text.
     */
    private String keyword;

    @Override
    public void initView() {
        adapter = new ChannelAdapter(this);
        mClear.setVisibility(View.INVISIBLE);
        setupSearchAction();
        setupLinearList(mRecyclerView);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(10);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        mRecyclerView.setAdapter(adapter);



        // Focus is requested right away so the field is ready for typing when the screen opens.
        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();
        mEdText.setHint("请输商品名称");
    }


    @OnTextChanged(value = {R.id.ed_text}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable text) {
        // Runs after every edit, including the one from the clear action, so clearing also hides
        // the icon.
        this.mClear.setVisibility(text.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


    @OnClick({R.id.cancel, R.id.clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                mEdText.setText("");
                break;
            case R.id.cancel:
                onBackPressed();
                break;
        }
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {

        @Override
        public void onLoadMore() {
            // The search action loads page 1, so load-more acts only once a full first page has
            // advanced pageIndex.
            if (pageIndex > 1) {
                loadSearchPage();
            }
        }

    };


    public void updatePaging(final int loadedCount) {
        if (loadedCount == pageSize && loadedCount != 0) {
            pageIndex += 1;
        }
        // Uses != rather than <, so with pageSize 30 any count other than exactly 30 ends paging,
        // while a count of 30 moves to the next page.
        adapter.setNoMore(loadedCount != pageSize);
        loadMoreListener.setEndOfData(loadedCount != pageSize);
    }


    private void setupSearchAction() {
        mEdText.setOnEditorActionListener((view, i, keyEvent) -> {
            return onSearchAction(view, i, keyEvent);
        });
    }

    private void loadSearchPage() {


    }

    private boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning true for the search action consumes it so the editor skips its default
        // handling; other actions return false and pass through.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEdText.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入要搜索的内容");
                return true;
            }
            pageIndex = 1;
            loadSearchPage();

            // The keyboard is hidden only after a non-empty search; empty input leaves it open for
            // correction.
            setKeyboardVisible(false);
            return true;
        }
        return false;
    }


}
