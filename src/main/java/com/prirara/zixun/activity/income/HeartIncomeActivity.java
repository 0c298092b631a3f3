/*
 * Shows one month's allowance income as a header with the total and a rule text, followed by a
 * paged list of detail rows. initView reads the "time" extra, sets the title, builds the
 * presenter, adapter and listeners, and then requests the first page. The presenter answers
 * through showHeartIncome, showError and finishRefresh. The page field is shared state:
 * refreshData resets it to 1, onPageLoaded advances it only after a full page, and each request
 * sends whatever value it holds at that moment.
 */
package com.prirara.zixun.activity.income;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.reward.HeartIncomeListBean;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.SpanUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.view.DialogNotice;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

@LayoutId(layoutId = R.layout.activity_heartincome)
public class HeartIncomeActivity extends BaseActivity implements HeartIncomeContract.View2 {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.incomeTv)
    TextView incomeTv;
    @BindView(R.id.incomeTipTv)
    TextView incomeTipTv;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private HeartIncomeContract.Presenter presenter;
    private HeartUserAdapter adapter;
    /**
     * Timestamp from the "time" extra, or 0 when the extra is absent. It is formatted into the
     * title and passed unchanged to every presenter request.
     */
    private long time;
    /**
     * Filled only when a first-page response arrives. The right button shows nothing while this is
     * still null or empty.
     */
    private String assessRuleDes;
    /**
     * Page number sent with the next request, starting at 1. The same number is re-sent by retries
     * and repeated load-more calls until a full page moves it on.
     */
    private int page = 1;
    /**
     * A response with fewer items than this marks the end of the data.
     */
    private int pageSize = 20;

    @Override
    public void initView() {
        //Intent的参数
        time = getIntent().getLongExtra("time", 0);

        //初始化参数
        setTitleText(DateUtils.format(time, "yyyy年MM月") + "辅导津贴");
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mImage);

        presenter = new HeartIncomePresenter(this, this);

        // Pull-to-refresh starts again from page 1 instead of the page the list has reached.
        mRefresh.setOnRefreshListener(() -> refreshData());
        adapter = new HeartUserAdapter(this);
        adapter.setLoadMoreEnabled(true);
        adapter.setFootThreshold(5);
        adapter.setFootText("已经到底啦~");
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // loadMoreListener is a field initialised at construction, so it already exists here.
        mRecyclerView.addOnScrollListener(loadMoreListener);
        //设置AppBarLayout的拖动监听
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully expanded and grows more negative as it
                // collapses. For example, -5 still allows pull-to-refresh, while -10 blocks it.
                if (i > -10) {//当偏移量超过一定值时直接设置为禁止下拉刷新
                    mRefresh.setCanRefresh(true);
                } else {
                    mRefresh.setCanRefresh(false);
                }
            }
        });

        loadPage();
    }

    private void refreshData() {
        page = 1;
        loadPage();
    }

    private void setTitleText(String titleText) {
        mTitle.setText(titleText);
        mTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle.setSingleLine(true);
        mTitle.setSelected(true);
        mTitle.setFocusable(true);
        mTitle.setFocusableInTouchMode(true);
    }

    public void loadPage() {
        presenter.loadHeartIncome(time,page,pageSize);
    }

    @OnClick({R.id.left_button, R.id.right_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.right_button:
                if (!TextUtils.isEmpty(assessRuleDes)){
                    new DialogNotice(HeartIncomeActivity.this)
                            .withTitle("考核规则")
                            .withContent(assessRuleDes).show();
                }
                break;
        }
    }

    @Override
    public void showHeartIncome(HeartIncomeListBean bean) {
        // The page value is read when the response arrives. A first-page answer rewrites the
        // header and clears the list; a later page only removes the footer before its rows are
        // appended.
        if (page == 1){
            // Builds "amount/元" with the amount at font size 20 and the suffix at 12.
            SpannableStringBuilder builder = new SpanUtils()
                    .append(bean.getTotalIncome())
                    .setFontSize(20, true)
                    .append("/元")
                    .setFontSize(12, true)
                    .create();
            assessRuleDes = bean.getAssessRuleDes();
            incomeTv.setText(builder);
            incomeTipTv.setText(bean.getAssessRewardsDes());
            adapter.clearItems();
        } else{
            adapter.removeFootItem();
        }
        if (bean.getJintieDetailVos().size() > 0){
            for (int i = 0; i < bean.getJintieDetailVos().size(); i++){
                adapter.addUser(bean.getJintieDetailVos().get(i));
            }
        }else{
            // The placeholder appears only when nothing is listed, so an empty later page leaves
            // the existing rows in place.
            if (adapter.getItemCount() == 0){
                adapter.setEmpty("暂无销售明细",0,()->{});
            }
        }
        onPageLoaded(bean.getJintieDetailVos().size());
    }

    public void onPageLoaded(int dataNum) {
        // Example with pageSize 20: 20 items move page to 2 and keep loading on; 7 items leave
        // page unchanged and mark both the adapter and the scroll listener as finished.
        if (dataNum == pageSize && dataNum != 0) {
            page = page + 1;
        }
        adapter.setNoMore(dataNum < pageSize);
        loadMoreListener.setEndOfData(dataNum < pageSize);
    }

    @Override
    public void showError(int errCode, String error) {
        // The retry icon replaces the list only when it is empty; otherwise only the message is
        // shown.
        if (this.adapter.getItemCount() == 0){
            this.adapter.setEmptyIcon(1,()->{
                retryLoad();
            });
        }
        showMessage(error);
    }

    /**
     * Requests the same page number again, because page only moves on after a successful full
     * page.
     */
    private void retryLoad() {
        loadPage();
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }


    EndlessScrollListener loadMoreListener = new EndlessScrollListener() {

        @Override
        public void onLoadMore() {
            loadPage();
        }
    };

}
