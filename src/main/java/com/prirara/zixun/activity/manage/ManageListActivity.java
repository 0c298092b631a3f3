/*
 * Shows a paged list of shops for one period (pageType) and one shop category (itemType), both
 * taken from the Intent, with a header row that can request the data by email. initView builds the
 * title, sets up pull-to-refresh, load-more and the adapter, then loads page 1. List responses
 * arrive in showSearchData or showError. Tapping the header's send button calls requestEmail, and
 * its outcome comes back through showResult or showStatusError, which set the adapter's
 * sendEnabled flag. The page counter moves forward only after a full page, and refresh and retry
 * both set it back to 1.
 */
package com.prirara.zixun.activity.manage;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.manage.search.ManageSearchActivity;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.manage.PreviewItem;
import com.prirara.zixun.bean.manage.SearchData;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_manage_list)
public class ManageListActivity extends BaseActivity implements ManageContract.ManageView {
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.right)
    RelativeLayout mRightButton;
    private ManagerListAdapter adapter;
    ManageContract.ManagePresenter presenter;
    private int page = 1;
    private int pageSize = 30;
    /**
     * Both default to 0. They choose the title and are passed on unchanged to the presenter, the
     * adapter and the search screen.
     */
    private int pageType;
    private int itemType;

    @Override
    public void initView() {
        pageType = getIntent().getIntExtra("pageType", 0);
        itemType = getIntent().getIntExtra("itemType", 0);
        mTitle.setText(buildTitle(pageType, itemType));

        presenter = new ManagePresenterImpl(this, this);

        mRightButton.setVisibility(View.VISIBLE);
        mRefresh.setOnRefreshListener(() -> refresh());
        // The adapter's email listener is requestEmail, so a tap on the header button asks the
        // presenter for a status load.
        adapter = new ManagerListAdapter(this, () -> requestEmail(), pageType, itemType);
        setupLinearList(mRecyclerView);
        adapter.setLoadMoreEnabled(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        presenter.loadPreviewList(pageType, itemType, null, page, pageSize);
    }

    /**
     * Pull-to-refresh also sets sendEnabled back to false, which retry does not do.
     */
    private void refresh() {
        page = 1;
        adapter.setSendEnabled(false);
        presenter.loadPreviewList(pageType, itemType, null, page, pageSize);
    }

    private void requestEmail() {
        presenter.loadStatus(pageType, itemType);
    }

    /**
     * Unlike the hierarchy search, this listener has no page guard and requests whatever page
     * currently holds.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            presenter.loadPreviewList(pageType, itemType, null, page, pageSize);
        }
    };

    private String buildTitle(int pageType, int itemType) {
        StringBuilder sb = new StringBuilder();
        // The title joins a period label and a category label. For example, pageType 1 with
        // itemType 4 gives "本周新增店铺". A pageType above 2 falls through to "累计", and an itemType
        // above 4 falls through to "退店店铺".
        sb.append(pageType == 0 ? "昨天" : pageType == 1 ? "本周" : pageType == 2 ? "本月" : "累计");
        sb.append(itemType == 0 ? "有精选有普通商品销售店铺"
                : itemType == 1 ? "有精选无普通商品销售店铺"
                : itemType == 2 ? "无精选有普通商品销售店铺"
                : itemType == 3 ? "无精选无普通商品销售店铺"
                : itemType == 4 ? "新增店铺" : "退店店铺");
        return sb.toString();
    }

    ActionListener retryAction = () -> retry();

    private void retry() {
        page = 1;
        presenter.loadPreviewList(pageType, itemType, null, page, pageSize);
    }

    @Override
    public void showComplete() {
    }

    @Override
    public void showSearchData(SearchData data) {
        // A null response returns before finishRefresh, so the refresh indicator is not stopped
        // here.
        if (data == null) {
            return;
        }
        mRefresh.finishRefresh();
        adapter.removeFootItem();
        int add = data.getList().size();
        // An empty first page clears the list and shows a header whose button is hidden, followed
        // by empty icon type 0.
        if (page == 1 && add == 0) {
            adapter.clearItems();
            adapter.addEmailItem(data.getStartDate(), data.getEndDate(), false);
            adapter.addEmptyIcon(0, retryAction);
        }

        for (int i = 0; i < data.getList().size(); i++) {
            // On a non-empty first page the list is cleared only when the first item arrives, and
            // a sendable header is added first, so the header always sits at position 0.
            if (page == 1 && i == 0) {
                adapter.clearItems();
                adapter.addEmailItem(data.getStartDate(), data.getEndDate(), true);
            }
            adapter.addPreviewItem((PreviewItem) data.getList().get(i));
        }
        // With 30 items page advances and loading stays open; with fewer, page stays and both the
        // adapter and the scroll listener are told there is no more data.
        if (add == pageSize) {
            page = page + 1;
        }

        adapter.setNoMore(add != pageSize);
        loadMoreListener.setEndOfData(!(add == pageSize));
    }

    @Override
    public void showError(int code, String message) {
        mRefresh.finishRefresh();
        if (page == 1 && adapter.getItemCount() == 0) {
            adapter.setEmptyIcon(0, retryAction);
        }
    }

    @OnClick({R.id.left_button, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right:
                // Opens the search screen for the same period and category.
                Intent it = new Intent(this, ManageSearchActivity.class);
                it.putExtra("pageType", pageType);
                it.putExtra("itemType", itemType);
                startActivity(it);
                break;
        }
    }

    @Override
    public void showResult(Object result) {
        // A successful send shows a confirmation and sets sendEnabled, which changes how the
        // header button is drawn.
        showMessage("已发送至邮箱");
        adapter.setSendEnabled(true);
    }

    @Override
    public void showStatusError(int code, String message) {
        // On failure the server's message is shown and sendEnabled is cleared.
        showMessage(message);
        adapter.setSendEnabled(false);
    }
}
