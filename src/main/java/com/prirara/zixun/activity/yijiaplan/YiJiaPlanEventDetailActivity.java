/*
 * Shows one activity's detail as a header row, optional sales figures and a paged list of goods.
 * initView reads activityId, activityName and isShowIncome from the launching intent, adds the
 * header and calls loadPage. loadPage requests a page of goods and, on page 1 when income is
 * shown, the sales as well. showDetail fills the header on page 1 and appends goods separated by
 * footer rows, and onPageLoaded advances the page only after a full page. Refresh clears the list
 * and re-adds the header before reloading.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailBean;
import com.prirara.zixun.bean.yijiaplan.YiJiaEventDetailSaleBean;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_yijia_eventdetail)
public class YiJiaPlanEventDetailActivity extends BaseActivity implements EventDetailContract.View2 {


    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private YiJiaPlanEventDetailAdapter adapter;

    EventDetailContract.Presenter presenter;
    private String activityId, activityName;
    /**
     * Stays false unless the intent carries isShowIncome, which the list adapter sets to true.
     */
    private boolean showIncome;
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            activityId = bundle.getString("activityId");
            activityName = bundle.getString("activityName");
            if (bundle.containsKey("isShowIncome")){
                showIncome = bundle.getBoolean("isShowIncome", false);
            }
        }

        mTitle.setText(activityName);
        presenter = new YiJiaEventDetailPresenter(this, this);

        mRefresh.setOnRefreshListener(this::onRefresh);
        adapter = new YiJiaPlanEventDetailAdapter(this);
        setupLinearList(mRecyclerView);
        adapter.setLoadMoreEnabled(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        adapter.addHeader(showIncome);
        loadPage();
    }

    /**
     * Unlike the month list, rows are cleared and the header is re-added before the response
     * arrives.
     */
    private void onRefresh() {
        page = 1;
        adapter.clearItems();
        adapter.addHeader(showIncome);
        loadPage();
    }

    private void loadPage() {
        presenter.loadDetail(activityId, page, pageSize);
        //查询销售额
        if (showIncome && page == 1){
            presenter.loadSale(activityId);
        }
    }

    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadPage();
        }
    };

    @OnClick({R.id.left_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * A page counts as full when size >= pageSize. With pageSize 10, 10 goods move page to the
     * next number and keep loading enabled; 7 goods leave page unchanged and mark the list as
     * ended.
     */
    public void onPageLoaded(int size) {
        if (size >= pageSize) {
            page++;
        }
        adapter.setNoMore(size < pageSize);
        loadMoreListener.setEndOfData(!(size >= pageSize));
    }



    /**
     * 显示活动详情和商品列表
     *
     * @param bean
     */
    @Override
    public void showDetail(YiJiaEventDetailBean bean) {
        mRefresh.finishRefresh();
        int size = bean.getYijiaGoodsInfoVoList().size();
        // Page 1 fills the header already added by initView or onRefresh. Later pages remove the
        // foot item before appending.
        if (page == 1){
            //更新头布局
            adapter.updateHeaderWithDetail(bean);
        }else {
            adapter.removeFootItem();
        }
        if (size == 0 && page == 1){
            //初始化空数据
            adapter.addEmptyIcon(0, () -> {
            });
        }else {
            //添加商品列表
            for (int i = 0; i < size; i++) {
                // A footer row goes between goods. For example, 3 goods on page 1 give good,
                // footer, good, footer, good. On later pages a footer also comes before the first
                // good, separating it from the previous page.
                if (page == 1 && i == 0){
                    //第一页第一条之前不添加
                }else {
                    adapter.addFooter();
                }
                adapter.addGoodsItem(bean.getYijiaGoodsInfoVoList().get(i));
            }
        }
        onPageLoaded(size);
    }

    /**
     * 销售额
     *
     * @param detailBean
     */
    @Override
    public void showSale(YiJiaEventDetailSaleBean detailBean) {
        //更新销售额
        adapter.updateHeaderWithSale(detailBean);
    }

    @Override
    public void showError(int statusCode, String errMsg) {
        mRefresh.finishRefresh();
        // A 401 status goes to login. Other errors show a retry icon only if the adapter holds no
        // items, and the retry reloads page 1.
        if (statusCode == 401) {
            //跳转登录
            UserUtils.redirectToLogin(this);
        } else if (adapter.getItemCount() == 0) {
            adapter.addEmptyIcon(1, () -> {
                reloadFirstPage();
            });
        }
    }

    private void reloadFirstPage() {
        page = 1;
        loadPage();
    }

    @Override
    public void hideLoading() {
        mRefresh.finishRefresh();
    }
}
