/*
 * Shows a paged, pull-to-refresh list of GoodsManage entries and lets the user act on each one.
 * initView builds the adapter with a click callback, creates the presenter, wires refresh and
 * endless scrolling, and then requests page 1. The presenter replies through showGoodsManage,
 * showAuditResult, showError and onComplete. The page field is shared by refresh, load-more and
 * the result handler: refresh resets it to 1, and onLoadComplete advances it only after a full
 * page. Audit results and bus event 1020 both rewrite a row's status by its adapter position.
 */
package com.prirara.zixun.activity.goods;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.goods.GoodsManageBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * 好物群管理
 */
@LayoutId(layoutId = R.layout.activity_goods_manage)
public class GoodsManageActivity extends BaseActivity implements GoodsManageContract.View2 {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private GoodsManageAdapter adapter;
    private GoodsManageContract.Presenter presenter;

    /**
     * 1-based page to request next. It stays on the last loaded page until a full page arrives.
     */
    private int page = 1;
    /**
     * A response with exactly this many rows is the only signal that more rows may follow.
     */
    private int pageSize = 30;
    private GoodsDialog dialog;//开启弹框

    @Override
    public void initView() {
        mTitle.setText("好物群管理");
        // The callback receives the row's qrcStatus at tap time as type, the row position and the
        // goods id.
        adapter = new GoodsManageAdapter(this, new GoodsManageAdapter.OnGoodsActionListener() {
            @Override
            public void onAction(int type, int pos, long suid) {
                // 待审核时先弹框，其余状态直接提交
                if (type == 0) {
                    dialog = new GoodsDialog(GoodsManageActivity.this);
                    dialog.setListener(new GoodsDialog.OnDialogActionListener() {
                        @Override
                        public void onCancel() {
                            // Cancelling skips the audit and opens DialogServiceActivity with the
                            // same pos and suid. The dialog is then closed through the dialog
                            // field.
                            Intent intent = new Intent(GoodsManageActivity.this, DialogServiceActivity.class);
                            intent.putExtra("pos", pos);
                            intent.putExtra("suid", suid);
                            startActivity(intent);
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            presenter.auditCoach(suid, pos);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    presenter.auditCoach(suid, pos);
                }
            }
        });
        // The adapter callback and loadMoreListener read presenter only when a tap or scroll
        // happens, which is after this assignment.
        presenter = new GoodsManagePresenter(this, this);
        mRefresh.setOnRefreshListener(this::refreshList);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        presenter.loadGoodsManage(page, pageSize);
    }

    private void refreshList() {
        // Resetting to 1 before loading makes showGoodsManage clear the list and re-add the tip
        // instead of appending.
        page = 1;
        presenter.loadGoodsManage(page, pageSize);
    }


    @Override
    public void showError(int errorCode, String errorMessage) {
        showMessage(errorMessage);
    }

    @OnClick(R.id.left_button)
    public void onClick(View view) {
        if (view.getId() == R.id.left_button) {
            onBackPressed();
        }
    }

    @Override
    public void showGoodsManage(GoodsManageBean bean) {
        // Stops the refresh spinner for every result, whether it came from the first load, a
        // pull-to-refresh or a load-more.
        mRefresh.finishRefresh();
        int size = bean.getList().size();

        // On page 1 the tip is added right after clearItems, so it comes before the goods rows. On
        // later pages the footer row is dropped before new rows are appended.
        if (page == 1) {
            adapter.clearItems();
            adapter.addTip();
        } else {
            adapter.removeFootItem();
        }

        // An empty first page shows the empty icon with a no-op action. An empty later page adds
        // nothing and only ends paging.
        if (size == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < size; i++) {
                // Every row gets the same response-wide getCanAudit value.
                adapter.addItem(bean.getList().get(i),bean.getCanAudit());
            }
        }
        onLoadComplete(size);
    }

    @Override
    public void showAuditResult(int status, int position) {
        adapter.updateQrcStatus(status, position);
    }


    @Override
    public void onBusEvent(EventCode event) {
        // The event data must be an Integer position. That row is set to status 2, which
        // bindStatus labels 已拒绝.
        if (event.getCode() == 1020) {
            int pos = (int) event.getData();
            adapter.updateQrcStatus(2,pos);
        }
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            // Uses the current page, which onLoadComplete already advanced after the previous full
            // page.
            presenter.loadGoodsManage(page, pageSize);
        }
    };

    /**
     * Example: if 30 rows arrive, page 1 becomes 2 and loading more stays enabled. If 12 rows
     * arrive, or 0, page is unchanged and both the footer and the scroll listener mark the end.
     */
    public void onLoadComplete(int size) {
        if (size == pageSize && size != 0) {
            page++;
        }
        adapter.setNoMore(size != pageSize);
        loadMoreListener.setEndOfData(size != pageSize);
    }

    @Override
    public void onComplete() {
        // Only stops the spinner; the rows and page are left as they are.
        mRefresh.finishRefresh();
    }
}
