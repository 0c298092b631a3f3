/*
 * Shows a paged list of sale details for one sku between two dates, fetched through a
 * SaleDetailsPresenter. initView reads the title, sku, date range and money flag from the
 * launching intent and requests the first page. Pull-to-refresh and the scroll listener's
 * onLoadMore call loadPage again. Each result comes back through showDetails, which rebuilds or
 * extends the adapter and passes the row count to onPageLoaded. The page field is the shared
 * cursor: showDetails reads it before onPageLoaded advances it.
 */
package com.prirara.zixun.activity.goods;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.ActionListener;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.goods.GoodsBean;
import com.prirara.zixun.bean.product_statis.ProduceGoodsDetailsList;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * Sale detail list for one sku over a date range. Rows arrive one page at a time through
 * showDetails, and the commission toggle shows or hides the money on each row.
 */
@LayoutId(layoutId = R.layout.activity_commodity_details)
public class CommodityDetailsActivity extends BaseActivity implements SaleDetailsContract.View2 {

    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.r_text)
    TextView mRText;
    @BindView(R.id.right_text)
    RelativeLayout mRightText;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.commission)
    LinearLayout mCommission;
    @BindView(R.id.commission_text)
    TextView mCommissionText;
    @BindView(R.id.see)
    ImageView mSee;

    /**
     * Next page to request, starting at 1; only a full page advances it, and refresh resets it.
     */
    private int page = 1; // 页码
    /**
     * A page returning exactly this many rows may be followed by more; any shorter page ends
     * paging.
     */
    private int pageSize = 30;  //每一页多少数据
    private int elite = 0;
    private String startDate; //开始时间
    private String endDate; //结束时间
    private String sku;  //商品id
    private String title;//标题
    private int flag = 0;
    private int pageType;

    /**
     * Starts from the intent's isShow extra (default true) and flips on each commission tap.
     */
    boolean isShow;

    private SaleDetailsContract.Presenter presenter;
    private CommodityDetailsAdapter adapter;

    /**
     * Fetches the next page; onPageLoaded switches it off through setEndOfData once a short page
     * arrives.
     */
    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadPage();
        }
    };

    @Override
    public void initView() {

        // Only user type 0 gets the commission toggle; INVISIBLE rather than GONE keeps its space
        // in the layout.
        mCommission.setVisibility(UserUtils.getUserType() == 0 ? View.VISIBLE : View.INVISIBLE);

        title = getIntent().getStringExtra("title");
        startDate = getIntent().getStringExtra("low");
        // -1 means no pageType extra was sent, so the low/high extras are the range; 0, 1 and 2
        // replace them with month-to-date, week-to-date and today.
        pageType = getIntent().getIntExtra("pageType", -1);
        endDate = getIntent().getStringExtra("high");
        isShow = getIntent().getBooleanExtra("isShow", true);
        elite = getIntent().getIntExtra("elite", 0);
        sku = getIntent().getStringExtra("sku");

        ViewUtils2.setNumberFont(mTime);
        // When only one end of the range is given it is shown as both ends, so low alone is
        // displayed as low/low, but the request still sends the missing end as it is.
        if (pageType == -1) {
            if (!TextUtils.isEmpty(startDate)
                    && !TextUtils.isEmpty(endDate)) {

                mTime.setText(startDate + "/" + endDate);

            } else if (!TextUtils.isEmpty(startDate)) {

                mTime.setText(startDate + "/" + startDate);

            } else if (!TextUtils.isEmpty(endDate)) {

                mTime.setText(endDate + "/" + endDate);

            } else {

                mTime.setText(startDate + "/" + endDate);
            }
        } else {
            // These branches overwrite both dates, so loadPage sends the computed yyyy-MM-dd
            // values. Any other pageType keeps the intent's dates.
            if (pageType == 0) {
                startDate = DateUtils.formatMillis(DateUtils.getFirstDayOfMonthMillis(), "yyyy-MM-dd");
                endDate = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            } else if (pageType == 1) {
                startDate = DateUtils.formatMillis(DateUtils.getWeekStartMillis(), "yyyy-MM-dd");
                endDate = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            } else if (pageType == 2) {
                startDate = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
                endDate = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            }

            mTime.setText(startDate + "/" + endDate);
        }
        mTitle.setText(title);
        mRightText.setVisibility(View.GONE);
        mRText.setText("佣金");
        mRText.setCompoundDrawablePadding(5);

        // The presenter must exist before loadPage runs below and before the list can fire
        // load-more.
        presenter = new SaleDetailsPresenter(this, this);
        adapter = new CommodityDetailsAdapter(this);
        adapter.setLoadMoreEnabled(true);
        adapter.setShowMoney(isShow);
        mRefresh.setOnRefreshListener(new NestedRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes showDetails clear the list instead of appending to it.
                page = 1;
                loadPage();
            }
        });
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(loadMoreListener);

        updateCommissionToggle();
        loadPage();
    }

    /**
     * Sends the current page number with the screen's filters; results arrive in showDetails,
     * errors in showError.
     */
    public void loadPage() {
        presenter.loadDetails(title, startDate, endDate, sku, page, pageSize);
    }

    @Override
    public void showGoods(GoodsBean goods) {

    }

    /**
     * Page 1 replaces the list and puts one spacer row before the first detail; later pages keep
     * existing rows and append. For example, 30 rows on page 1 give a spacer plus 30 detail rows,
     * and onPageLoaded then moves page to 2.
     */
    @Override
    public void showDetails(ProduceGoodsDetailsList details) {
        mRefresh.finishRefresh();
        int len = details.getList().size();
        if (page == 1) {
            adapter.clearItems();
        } else {
            adapter.removeFootItem();
        }
        // An empty later page adds nothing; onPageLoaded still marks the end of data.
        if (len == 0 && page == 1) {
            adapter.setEmptyIcon(0, new ActionListener() {
                @Override
                public void onClick() {
                }
            });
        } else {
            for (int i = 0; i < len; i++) {
                if (page == 1 && i == 0)
                    adapter.addEmptyLine();
                adapter.addDetails(details.getList().get(i));
            }
        }
        onPageLoaded(len);
    }

    /**
     * Back leaves the screen. A commission tap flips isShow, so the adapter rebinds every row with
     * or without its money and the toggle's colour and icon follow.
     */
    @OnClick({R.id.left_button, R.id.commission})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.commission:
                if (isShow) {
                    isShow = false;
                } else {
                    isShow = true;
                }
                adapter.setShowMoney(isShow);
                updateCommissionToggle();
                break;
            default:
                break;
        }
    }

    /**
     * A full page (30 rows) advances page and leaves loading on. A shorter page, including 0,
     * keeps page unchanged and sets the no-more state on both the adapter and the scroll listener.
     */
    public void onPageLoaded(int len) {
        if (len == pageSize && len != 0) {
            ++page;
        }
        adapter.setNoMore(len == pageSize ? false : true);
        loadMoreListener.setEndOfData(len == pageSize ? false : true);
    }


    /**
     * The shown state uses the text6 colour and the open-eye icon, the hidden state the theme
     * colour and the closed-eye icon; the background is the same in both.
     */
    private void updateCommissionToggle() {
        if (isShow) {
            mCommissionText.setTextColor(getResources().getColor(R.color.text6));
            mCommission.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect2);
            mSee.setImageResource(R.mipmap.icon_open_see);
        } else {
            mCommissionText.setTextColor(getResources().getColor(R.color.theme));
            mCommission.setBackgroundResource(R.drawable.shape_border_theme_goods_unselect2);
            mSee.setImageResource(R.mipmap.icon_close_see);
        }
    }

    /**
     * Only toasts the message; page and list stay unchanged, so the next refresh or scroll retries
     * the same page.
     */
    @Override
    public void showError(int code, String message) {
        showToast(message);
    }

    /**
     * Stops the pull-to-refresh indicator, as showDetails also does on success.
     */
    @Override
    public void onComplete() {
        mRefresh.finishRefresh();
    }
}
