/*
 * Shows one statistics page, chosen by the pageType intent extra, as a list that starts with the
 * rows added by addTopView and addRecyclerChart and then grows with detail rows loaded page by
 * page. The chart and the list page separately. chartPage rises after a full chart page and the
 * chart's onRefresh callback asks for the next one, while listPage rises after a full list page
 * and the end-of-list scroll listener asks for more. The presenter's callbacks fill the header,
 * add bars to ChartAdapter or append rows to CommunityAdapter. Pulling the page and bus event 1005
 * both run reload, which resets both page counters and rebuilds the rows. Scrolling fades between
 * a floating title and a fixed title bar.
 */
package com.prirara.zixun.community;

import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.benefit.Benefit;
import com.prirara.zixun.bean.benefit.BenefitItem;
import com.prirara.zixun.bean.benefit.BenefitModel;
import com.prirara.zixun.bean.community.ShopperChart;
import com.prirara.zixun.bean.community.ShopperChartBean;
import com.prirara.zixun.bean.community.ShopperTopBean;
import com.prirara.zixun.bean.grand.CommunityTopTotal;
import com.prirara.zixun.bean.grand.GrandList;
import com.prirara.zixun.bean.grand.GrandTotal;
import com.prirara.zixun.bean.grand.GrandTotalChart;
import com.prirara.zixun.utils.EndlessScrollListener;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.RecyclerViewUtils;
import com.prirara.zixun.utils.statusbar.StatusBarUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

@LayoutId(layoutId = R.layout.activity_community)
public class CommunityActivity extends BaseActivity implements CommunityStatContract.View2{
    @BindView(R.id.titlebar)
    StatusBarHeightView mTitleBar;
    @BindView(R.id.left_button)
    ImageView mLeft;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.refresh)
    NestedRefreshLayout mRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.left_button1)
    ImageView mLeft1;
    @BindView(R.id.title1)
    TextView mTitle1;

    /**
     * The chart's own pull view, captured on its first onRefresh; the chart callbacks turn its
     * pull on or off depending on whether a full page came back.
     */
    private PullRefreshRecyclerView pullRefreshView;
    private int pageType; //页面类型
    private CommunityAdapter communityAdapter;
    private ChartAdapter chartAdapter;

    CommunityStatContract.Presenter presenter;

    /**
     * Seven bars per chart page, matching the seven-way split of the screen width in
     * initChartAdapter.
     */
    private int chartPageSize = 7 ; //图表每页显示数量
    private int listPageSize = 7 ; //列表每页显示数量
    /**
     * Both counters start at 1, rise only after a full page arrives and go back to 1 in reload.
     */
    private int chartPage = 1 ; //图表页数
    private int listPage = 1 ; //列表页数

    /**
     * 刷新、加载回调
     */
    private CommunityAdapter.ChartCallback adapterListener = new CommunityAdapter.ChartCallback() {

        @Override
        public void onRefresh(PullRefreshRecyclerView fresh) {
            if(pullRefreshView == null){
                pullRefreshView = fresh;
            }
            presenter.loadData(pageType ,chartPage,chartPageSize);
        }

        @Override
        public void onTitleChange(String val) {
           // Shows WhyDialog whatever text is passed.
           new WhyDialog(CommunityActivity.this).show();
        }
    };

    @Override
    public void initView() {
        presenter = new CommunityStatPresenter(this,this);
        ImageLoader.loadAvatar(UserUtils.getHeadImgUrl(), mImage);
        setStatusBarLight(false);
        // Pulling the whole page reloads everything, and the pull offset drives the header fade in
        // updateTitleAlpha.
        mRefresh.setOnRefreshListener(() -> reload());
        mRefresh.setOnPullOffsetListener(scrollY -> updateTitleAlpha(scrollY));
        pageType = getIntent().getIntExtra("pageType", 0);
        mTitle.setText(presenter.getTitle(pageType));
        mTitle1.setText(presenter.getTitle(pageType));
        communityAdapter = new CommunityAdapter(this,pageType,adapterListener);
        // initChartAdapter hands the new chart adapter to communityAdapter, so communityAdapter
        // has to be built first.
        initChartAdapter();
        communityAdapter.setLoadMoreEnabled(true);
        setupLinearList(mRecyclerView);
        setBackground(mTitleBar);
        // The title bar starts fully transparent; mutate keeps this alpha from reaching other
        // views that share the same drawable state.
        mTitleBar.getBackground().mutate().setAlpha(0);
        mRecyclerView.setAdapter(communityAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // The row at adapter position 1 gets a negative top offset, so it overlaps the row
                // above it by 22dp.
                if(itemPosition == 1){
                    outRect.top = -DensityUtils.dp2px(CommunityActivity.this,22);
                }
            }
        });
        mRecyclerView.addOnScrollListener(scrollListener);
        // Same order as reload: rows first, then the totals, then the chart page through loadData
        // and the list page through loadChart.
        communityAdapter.addTopView();
        communityAdapter.addRecyclerChart();
        presenter.loadTotal(pageType);
        presenter.loadData(pageType ,chartPage,chartPageSize);
        presenter.loadChart(pageType,listPage,listPageSize);
    }

    private void reload() {
        chartPage = 1;
        listPage = 1;
        // Clearing chartAdapter also resets its selection, so the reloaded first page selects its
        // first entry again.
        communityAdapter.clearItems();
        chartAdapter.clearItems();
        communityAdapter.addTopView();
        communityAdapter.addRecyclerChart();
        presenter.loadTotal(pageType);
        presenter.loadData(pageType,chartPage,chartPageSize);
        presenter.loadChart(pageType,listPage,listPageSize);
    }

    private int scrollThreshold = 0 ;
    private int titleState = 0;// 0：滑动 ；1：固定
    /**
     * Does nothing unless titleState is 0, which is the state onScrollDistance sets when the list
     * is back at zero scroll distance.
     */
    private void updateTitleAlpha(int scrollY) {
        if(titleState != 0){
            return;
        }
        int y = Math.abs(scrollY);
        if(y > 60){
            setStatusBarLight(true);
        }else {
            setStatusBarLight(false);
        }
        // Fades the floating title out over the first 100 units of offset: y 50 gives alpha 0.5
        // and 255 - 127 = 128, y above 100 gives 0, and y 0 gives 255.
        float alpha = (float)y/100 ;
        if(alpha >1){
            setTitleAlpha(0);
        }else if(alpha > 0){
            setTitleAlpha(255 - ((int)(alpha * 255)));
        }else {
            setTitleAlpha(255);
        }
    }

    /**
     * Alpha runs from 0 to 255 and is used both for the images and as the alpha channel of the
     * white title text.
     */
    public void setTitleAlpha(int alpha){
        mLeft.setAlpha(alpha);
        mImage.setAlpha(alpha);
        mTitle.setTextColor(Color.argb(alpha,255,255,255));
    }

    /**
     * Works in reverse of the fixed bar: as its alpha rises, the back button and the first title
     * fade out.
     */
    public void setBackAlpha(int alpha){
        mLeft.setAlpha(255-alpha);
        mTitle.setTextColor(Color.argb(255-alpha,255,255,255));
    }

    public void initChartAdapter() {
        // Seven bars share the screen width minus 50dp: on a 1080 px wide screen where 50dp is 150
        // px, that is (1080 - 150) / 7 = 132 px after integer division.
        int chartWidth  = (getScreenWidth() - DensityUtils.dp2px(this,50))/7;
        chartAdapter = new ChartAdapter(this,chartWidth,pageType);
        communityAdapter.setChartAdapter(chartAdapter,0);
    }

    public int getScreenWidth() {
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @OnClick({R.id.left_button})
    public void onClick(View v){
        if(v.getId() == R.id.left_button) onBackPressed();
    }

    public void setBackground(View view){
        view.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 上方统计数据
     * @param totalChart
     */
    public void updateTopTotal(CommunityTopTotal totalChart) {
        communityAdapter.setCommunityTop(totalChart);
    }

    @Override
    public void showGrandTotal(GrandTotal grandTotal) {
        // Copies the three sales totals into the header model; showBenefit fills the same fields
        // with benefit totals.
        CommunityTopTotal topTotal = new CommunityTopTotal();
        topTotal.setNetSalesPrice(grandTotal.getNetSalesPrice());//汇总
        topTotal.setLastNetSalesPrice(grandTotal.getLastNetSalesPrice());//较上月
        topTotal.setPresentNetSalesPrice(grandTotal.getPresentNetSalesPrice());//本月销售额/总销售额
        updateTopTotal(topTotal);
    }

    @Override
    public void showGrandList(GrandList grandList) {
        // The scale is set only on the first page, so later pages keep that maximum and any larger
        // bar is drawn at full height.
        if(chartPage == 1){
            chartAdapter.setMaxValue(grandList.getMaxValue());
        }
        int onwPageSize = grandList.getList().size();
        if(onwPageSize != 0){
            if(chartPage == 1){
                //第一页比例尺配置
                for(int i = 0;i<chartPageSize;i++){
                    if(i<=onwPageSize-1){
                        GrandTotalChart chart = grandList.getList().get(i);
                        chartAdapter.addBar(0,chart.getNetSalesPrice().getValue(),chart.getDatetime());
                    }else {
                        chartAdapter.addBar(0,0,0);
                    }
                }
            }else {
                // Later pages go in at position 0, entry by entry, ahead of the bars already
                // shown, and selectedIndex moves with its bar.
                for(int i = 0;i<onwPageSize;i++){
                    GrandTotalChart chart = grandList.getList().get(i);
                    chartAdapter.addBar(0,chart.getNetSalesPrice().getValue(),chart.getDatetime());
                }
            }
        }
        // Only a full page means more may follow: it raises chartPage and keeps the chart's pull
        // on, while an empty or short page turns it off.
        if(chartPageSize == onwPageSize && onwPageSize != 0){
            chartPage++;
            if(pullRefreshView!=null){
                //左右滑动pullView处理
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.refreshComplete();
            }
        }else {
            if(pullRefreshView!=null){
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.refreshComplete();
            }
        }
    }

    @Override
    public void showGrandListDetail(GrandList grandList) {
        mRefresh.finishRefresh();
        int onwPageSize = grandList.getList().size();
        communityAdapter.removeFootItem();
        for(int i =0;i<onwPageSize;i++){
            // A divider goes before every row except the first row of page 1.
            if(i!=0 || listPage != 1){
                communityAdapter.addLineView();
            }
            communityAdapter.addGrandTotalChart(grandList.getList().get(i));
        }
        LogUtils.log((Object) (onwPageSize+"     "+listPageSize));
        // A full page raises listPage, which also lets onLoadMore fetch; a short page marks the
        // end for both the adapter and the scroll listener.
        if(onwPageSize == listPageSize){
            listPage ++;
        }
        communityAdapter.setNoMore(onwPageSize != listPageSize);
        scrollListener.setEndOfData(onwPageSize != listPageSize);
    }

    @Override
    public void showBenefit(Benefit benefit) {
        CommunityTopTotal topTotal = new CommunityTopTotal();
        topTotal.setNetSalesPrice(benefit.getBenefitTotal());//汇总benefitTotal
        topTotal.setLastNetSalesPrice(benefit.getLastBenefitTotal());//较上月lastBenefitTotal
        topTotal.setPresentNetSalesPrice(benefit.getPresentBenefitTotal());//本月佣金/总佣金
        updateTopTotal(topTotal);
    }

    @Override
    public void showBenefitModel(BenefitModel grandList) {
        // Same paging as showGrandList, with benefit totals as the bar values.
        if(chartPage == 1){
            chartAdapter.setMaxValue(grandList.getMaxValue());
        }
        int onwPageSize = grandList.getList().size();
        if(onwPageSize != 0){
            if(chartPage == 1){
                //第一页比例尺配置
                for(int i = 0;i<chartPageSize;i++){
                    if(i<=grandList.getList().size()-1){
                        BenefitItem  item = grandList.getList().get(i);
                        chartAdapter.addBar(0,item.getBenefitTotal().getValue(),item.getDatetime());
                    }else {
                        chartAdapter.addBar(0,0,0);
                    }
                }
            }else {
                for(int i = 0;i<onwPageSize;i++){
                    BenefitItem  chart = grandList.getList().get(i);
                    chartAdapter.addBar(0,chart.getBenefitTotal().getValue(),chart.getDatetime());
                }
            }
        }
        if(chartPageSize == onwPageSize && onwPageSize != 0){
            chartPage++;
            if(pullRefreshView!=null){
                //左右滑动pullView处理
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.refreshComplete();
            }
        }else {
            if(pullRefreshView!=null){
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.refreshComplete();
            }
        }
    }


    @Override
    public void showShopperTop(ShopperTopBean shopperTopBean) {
        communityAdapter.setShopperTop(shopperTopBean);
    }

    @Override
    public void showShopperChart(ShopperChartBean shopperChartBean) {
        // Unlike showGrandList, this chart callback also ends the page refresh.
        mRefresh.finishRefresh();
        if(chartPage == 1){
            chartAdapter.setMaxValue(shopperChartBean.getMaxValue());
        }
        int onwPageSize = shopperChartBean.getList().size();
        if(onwPageSize != 0){
            if(chartPage == 1){
                //第一页比例尺配置
                for(int i = 0;i < chartPageSize;i++){
                    if( i <= shopperChartBean.getList().size()-1){
                        ShopperChart shopperChart = shopperChartBean.getList().get(i);
                        chartAdapter.addBar(0, shopperChart.getIncrement(),shopperChart.getDatetime());
                    }else {
                        chartAdapter.addBar(0,0,0);
                    }
                }
            }else {
                for(int i = 0; i < onwPageSize; i++){
                    ShopperChart chart = shopperChartBean.getList().get(i);
                    chartAdapter.addBar(0, chart.getIncrement(),chart.getDatetime());
                }
            }
        }
        if(chartPageSize == onwPageSize && onwPageSize != 0){
            chartPage++;
            if(pullRefreshView!=null){
                //左右滑动pullView处理
                pullRefreshView.setPullToRefreshEnabled(true);
                pullRefreshView.refreshComplete();
            }
        }else {
            if(pullRefreshView!=null){
                pullRefreshView.setPullToRefreshEnabled(false);
                pullRefreshView.refreshComplete();
            }
        }
    }

    @Override
    public void showShopperChartDetail(ShopperChartBean shopperChartBean) {
        mRefresh.finishRefresh();
        int onwPageSize = shopperChartBean.getList().size();
        // Same row paging as showGrandListDetail, with shopper rows.
        communityAdapter.removeFootItem();
        for(int i = 0; i < onwPageSize; i++){
            if(i != 0 || listPage != 1){
                communityAdapter.addLineView();
            }
            communityAdapter.addShopperChart(shopperChartBean.getList().get(i));
        }
        if(onwPageSize == listPageSize){
            listPage ++;
        }
        communityAdapter.setNoMore(onwPageSize != listPageSize);
        scrollListener.setEndOfData(onwPageSize != listPageSize);
    }


    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void hideLoading() {
        scrollListener.markPendingLoad();
    }

    @Override
    public void showBenefitDetail(BenefitModel grandList) {
        mRefresh.finishRefresh();
        int onwPageSize = grandList.getList().size();
        communityAdapter.removeFootItem();
        for(int i =0;i<onwPageSize;i++){
            if(i!=0 || listPage != 1){
                communityAdapter.addLineView();
            }
            // Each benefit row is copied into a GrandTotalChart so it reuses the sales row: the
            // benefit total, plus and minus go into net sales, sales and return price.
            GrandTotalChart chart = new GrandTotalChart();
            chart.setBillingRate(grandList.getList().get(i).getBillingRate());
            chart.setBillingShopNum(grandList.getList().get(i).getBillingShopNum());
            chart.setDatetime(grandList.getList().get(i).getDatetime());
            chart.setValidShopNum(grandList.getList().get(i).getValidShopNum());
            chart.setNetSalesPrice(grandList.getList().get(i).getBenefitTotal());//佣金汇总
            chart.setSalesPrice(grandList.getList().get(i).getBenefitTotalPlus());//佣金收入
            chart.setReturnPrice(grandList.getList().get(i).getBenefitTotalMinus());//佣金退货
            communityAdapter.addGrandTotalChart(chart);
        }
        if(onwPageSize == listPageSize){
            listPage ++;
        }
        communityAdapter.setNoMore(onwPageSize != listPageSize);
        scrollListener.setEndOfData(onwPageSize != listPageSize);
    }

    //滑动加载监听
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onScrollDistance(int difference) {

            // Computed once, on the first scroll, as the height of row 0 minus the 44dp bar and
            // the status bar; that is the distance over which the title bar fades in.
            if(scrollThreshold == 0){
                scrollThreshold = (RecyclerViewUtils.measureItemHeight(mRecyclerView,0) - DensityUtils.dp2px(CommunityActivity.this,44) - StatusBarUtils.getStatusBarHeight(CommunityActivity.this));
            }
            // With scrollThreshold 600, a difference of 300 gives alpha 0.5. The bar gets alpha
            // 127, the back button and first title get 128, and the status bar is not yet light,
            // since 0.5 is not above 0.5.
            float alpha = (float)Math.abs(difference)/(float)scrollThreshold ;
            if(alpha > 1){
                // Past the threshold the fixed bar is fully opaque. Any non-zero scroll sets
                // titleState to 1, which stops updateTitleAlpha.
                titleState = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mTitle1.setVisibility(View.VISIBLE);
                setBackAlpha(255);
                mTitleBar.getBackground().mutate().setAlpha(255);
            }else if(alpha > 0){
                titleState = 1;
                mLeft1.setVisibility(View.VISIBLE);
                mTitle1.setVisibility(View.VISIBLE);
                setStatusBarLight((alpha > 0.5) ? true :false );
                mTitleBar.getBackground().mutate().setAlpha((int) (alpha * 255));
                setBackAlpha((int) (alpha * 255));
            }else {
                // With no scroll distance the fixed title hides and titleState goes back to 0, so
                // the pull offset can fade the floating title again.
                mLeft1.setVisibility(View.GONE);
                mTitle1.setVisibility(View.GONE);
                mTitleBar.getBackground().mutate().setAlpha(0);
                setBackAlpha(0);
                titleState = 0;
            }
        }

        @Override
        public void onLoadMore() {
            // Page 1 comes from initView or reload; listPage above 1 means a full page has already
            // arrived.
            if(listPage > 1){
                presenter.loadChart(pageType,listPage,listPageSize);
            }
        }
    };

    @Override
    public void onBusEvent(EventCode eventCode) {
        // Reloads everything from the first page.
        if (eventCode.getCode() == 1005) {
            reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chartAdapter.clearItems();
        communityAdapter.clearItems();
        chartAdapter = null ;
        communityAdapter= null;
        pullRefreshView = null;
        presenter = null;
    }

}
