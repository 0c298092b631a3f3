/*
 * Searches a paged hierarchy list by name or phone, where the user chooses whether the keyword
 * matches the shop owner or the inviter. initView reads the request body and the display flags
 * from the launching Intent but starts no load; the first request comes from the keyboard search
 * action. Each search or retry resets page to 1 and reuses the same HierarchyRequest object, so
 * the last name and user type carry into later load-more and retry calls. Results come back
 * through showManageList or showError, and onPageLoaded and updateEmptyState then decide whether
 * to clear, append, show an empty icon or advance the page.
 */
package com.prirara.zixun.activity.manage;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.hierarchy.ManageBean;
import com.prirara.zixun.bean.hierarchy.ManageList;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.main.layer.HierarchyAdapter;
import com.prirara.zixun.utils.EndlessScrollListener;

@LayoutId(layoutId = R.layout.activity_hierarchy_search)
public class HierarchySearchActivity extends BaseActivity implements HierarchyContract.HierarchyView {
    @BindView(R.id.ed_text)
    EditText mEdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.clear)
    ImageView mClear;
    @BindView(R.id.select)
    LinearLayout mSelect;
    @BindView(R.id.shop)
    TextView mShop;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.identity)
    TextView mIdentity;
    @BindView(R.id.identity_next)
    ImageView mIdentityNext;
    @BindView(R.id.close)
    View mClose;
    private HierarchyAdapter adapter;

    private HierarchyContract.HierarchyPresenter presenter;
    /**
     * The next page to request. It only advances after a full page arrives, so it also tells
     * onLoadMore whether a first page has loaded.
     */
    private int page = 1;
    private int pageSize = 30;

    private String keyword;
    private int identityType = 1;//1是店主，2是邀请人
    private boolean selectorOpen = false;
    private int origin;
    private boolean showInvite;
    private String staticType;
    /**
     * Set from the Intent's "body" extra and then changed in place by onSearchAction; search,
     * retry and load-more all send this same object.
     */
    HierarchyRequest request;

    @Override
    public void initView() {
        presenter = new HierarchyPresenterImpl(this, this);
        // origin defaults to 2 when the extra is absent and is passed to the adapter as its type.
        origin = getIntent().getIntExtra("origin", 2);
        request = (HierarchyRequest) getIntent().getSerializableExtra("body");
        staticType = getIntent().getStringExtra("staticType");
        showInvite = getIntent().getBooleanExtra("isShowInvite", false);
        adapter = new HierarchyAdapter(this);
        adapter.setType(origin);
        setupSearchAction();

        setupLinearList(mRecyclerView);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(5);
        mEdText.setFocusable(true);
        mEdText.setFocusableInTouchMode(true);
        mEdText.requestFocus();
        updateSelector();
    }

    /**
     * Redraws every view that depends on selectorOpen and identityType, so call it after changing
     * either field. Switching identity only changes the labels, colours and hint here; the request
     * keeps its old user type until the next search.
     */
    private void updateSelector() {
        mSelect.setVisibility(selectorOpen ? View.VISIBLE : View.GONE);
        mClose.setVisibility(selectorOpen ? View.VISIBLE : View.GONE);
        mIdentity.setText(identityType == 1 ? "店主" : "邀请人");
        mIdentityNext.setImageResource(selectorOpen ? R.mipmap.icon_hierarchy_up : R.mipmap.icon_hierarchy_down);
        mShop.setTextColor(getResources().getColor(identityType == 1 ? R.color.theme : R.color.text0));
        mInvite.setTextColor(getResources().getColor(identityType == 2 ? R.color.theme : R.color.text0));
        mEdText.setHint(identityType == 1 ? "店主姓名或电话" : "邀请人姓名或电话");
    }

    @OnClick({R.id.cancel, R.id.shop, R.id.invite, R.id.identity, R.id.identity_next, R.id.close, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.clear:
                mEdText.setText("");
                break;
            case R.id.close:
                selectorOpen = false;
                updateSelector();
                break;
            // Picking an option also closes the selector, whereas tapping identity or its arrow
            // only toggles the selector open or closed.
            case R.id.invite:
                selectorOpen = false;
                identityType = 2;
                updateSelector();
                break;
            case R.id.identity:
            case R.id.identity_next:
                selectorOpen = !selectorOpen;
                updateSelector();
                break;
            case R.id.shop:
                selectorOpen = false;
                identityType = 1;
                updateSelector();
                break;
        }
    }

    ActionListener retryAction = () -> reload();

    /**
     * Used as the empty-icon retry action. It resends the stored request from page 1 with whatever
     * name and user type the last search set.
     */
    private void reload() {
        page = 1;
        presenter.loadManageList(request, page, pageSize);
    }

    private void setupSearchAction() {
        mEdText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        // Only the search action is handled. Returning true consumes it, and returning false lets
        // the EditText apply its default handling to any other action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEdText.getText().toString().trim();
            // A blank or whitespace-only keyword shows a prompt and sends nothing, but still
            // consumes the action.
            if (TextUtils.isEmpty(keyword)) {
                showMessage("请输入要搜索的内容");
                return true;
            }

            page = 1;
            request.setName(keyword);
            if (identityType == 1) {
                request.setUserType("REAL_NAME");
            } else {
                request.setUserType("INVITE_REAL_NAME");
            }

            presenter.loadManageList(request, page, pageSize);
            setKeyboardVisible(false);
            return true;
        }
        return false;
    }

    @Override
    public void showManageList(ManageList list) {
        // updateEmptyState must run before the items are added, because on page 1 it clears the
        // rows left by the previous search.
        int add = list.getList().size();
        updateEmptyState(add);
        for (int i = 0; i < add; i++) {
            // The second flag is true when the activity was launched with isShowInvite or when the
            // current identity is the inviter.
            adapter.addItem((ManageBean) list.getList().get(i), showInvite || identityType == 2, staticType);
        }
        onPageLoaded(add);
    }

    @Override
    public void showError(int code, String message) {
        // The retry icon appears only when a first-page load fails and nothing is shown yet; a
        // failure on a later page leaves the existing rows as they are.
        if (page == 1 && adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(1, retryAction);
        }
    }

    public void onPageLoaded(int add) {
        // With pageSize 30, a page of 30 moves page from 1 to 2 and keeps loading open; a later
        // page of 12 leaves page unchanged and marks the end of the data.
        if (add == pageSize) {
            page = page + 1;
        }

        adapter.setNoMore(add != pageSize);
        loadMoreListener.setEndOfData(add != pageSize);
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // page stays at 1 until a full first page arrives, so scrolling never sends a request
            // before a search has produced one.
            if (page > 1) {
                presenter.loadManageList(request, page, pageSize);
            }
        }
    };

    public void updateEmptyState(int add) {
        // A non-empty first page replaces the old results. The footer is always removed, and an
        // empty first page shows empty icon type 2 with the retry action.
        if (page == 1 && add > 0) {
            adapter.clearItems();
        }
        adapter.removeFootItem();
        if (page == 1 && add == 0) {
            adapter.setEmptyIcon(2, retryAction);
        }
    }
}
