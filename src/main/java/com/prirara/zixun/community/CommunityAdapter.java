/*
 * Drives a RecyclerView page of community statistics whose header, chart and month or day rows
 * vary with a numeric page type passed in at construction. Callers append rows through the add
 * methods, and each wraps its data in a ChartItem2 whose item type selects the holder built in
 * createItemHolder. The header row is then updated in place at index 0 by setCommunityTop or
 * setShopperTop. Holders read the adapter's pageType to choose labels, number and date formats and
 * backgrounds. Their clicks open ChartDetailedActivity or CumulativeDetailsActivity with pageType
 * and a timestamp, and the bar chart row reuses a ChartAdapter supplied beforehand through
 * setChartAdapter and reports pull-to-refresh through ChartCallback.
 */
package com.prirara.zixun.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.base.LineView;
import com.prirara.zixun.bean.community.ShopperChart;
import com.prirara.zixun.bean.community.ShopperTopBean;
import com.prirara.zixun.bean.grand.CommunityTopTotal;
import com.prirara.zixun.bean.grand.GrandTotalChart;
import com.prirara.zixun.community.chartdetailed.ChartDetailedActivity;
import com.prirara.zixun.community.chartdetailed.CumulativeDetailsActivity;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;
import com.prirara.zixun.utils.view.PullToRefreshBase;

public class CommunityAdapter extends BaseAdapter {
    /**
     * View type codes are stored in each ChartItem2 and switched on in createItemHolder; only
     * TITLE, TOP, CHART, LINE, SHOPPER, SHOPPER2 and ITEM produce a holder there.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_TOP = 2;
    private static final int TYPE_COMMISSION = 3;
    private static final int TYPE_EMPTY4 = 4;
    private static final int TYPE_CHART = 5;
    private static final int TYPE_CHART_COMMISSION = 6;
    private static final int TYPE_LINE = 7;
    private static final int TYPE_SHOPPER = 8;
    private static final int TYPE_SHOPPER2 = 10;
    private static final int TYPE_ITEM = 9;

    /**
     * The caller chooses the page kind. Date formats treat 1, 3, 5 and 7 as monthly, labels and
     * number formats treat 3 and 4 as head-count pages, and backgrounds are mapped for 1 to 8.
     */
    private int pageType;
    private CommunityTopTotal topTotal;

    private ChartCallback listener8;
    private boolean refreshing;
    /**
     * This must be set by setChartAdapter before a TYPE_CHART row's holder is created, because
     * that holder's constructor calls methods on it.
     */
    private ChartAdapter chartAdapter;
    private int chartIndex;

    /**
     * The listener may be null, and RecyclerViewChart checks for null before forwarding a refresh.
     */
    public CommunityAdapter(Context context, int type, ChartCallback listener) {
        super(context);
        pageType = type;
        listener8 = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LINE:
                return new LineView(inflateFullWidthView(LineView.getLayoutRes()), 15);
            case TYPE_TITLE:
                return new TitleView(inflateFullWidthView(R.layout.item_index_title));
            case TYPE_TOP:
                return new TopView(inflateFullWidthView(R.layout.item_community_top));
            case TYPE_EMPTY4:
                return null;
            case TYPE_CHART:
                return new RecyclerViewChart(inflateFullWidthView(R.layout.item_community_recycler_chart));
            case TYPE_SHOPPER:
                return new ShopperView(inflateFullWidthView(R.layout.item_community_month));
            case TYPE_SHOPPER2:
                return new ShopperView2(inflateFullWidthView(R.layout.item_community_month2));
            case TYPE_ITEM:
                return new ItemView(inflateFullWidthView(R.layout.item_community_item));
            default:
                return null;
        }
    }

    /**
     * Appends one month or day row of shop counts and redraws the whole list; rows appear in the
     * order the add methods are called.
     */
    public void addShopperChart(ShopperChart shopperChart) {
        ChartItem2 item = new ChartItem2(TYPE_SHOPPER);
        item.setShopperChart(shopperChart);
        items.add(item);
        notifyDataSetChanged();
    }

    public void setChartAdapter(ChartAdapter chartAdapter, int index) {
        this.chartAdapter = chartAdapter;
        this.chartIndex = index;
    }

    /**
     * Appends a sales row shown by ItemView. A null chart still adds the row, and ItemView then
     * leaves its texts unchanged.
     */
    public void addGrandTotalChart(GrandTotalChart chart) {
        ChartItem2 item = new ChartItem2(TYPE_ITEM);
        item.setGrandChart(chart);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and asks only position 0 to rebind.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyItemChanged(0);
    }

    public void addLineView() {
        ChartItem2 item = new ChartItem2(TYPE_LINE);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Adds the header row with no data yet, so TopView first shows only its labels. Call this
     * before any other add so the row lands at index 0, which setShopperTop and setCommunityTop
     * rely on.
     */
    public void addTopView() {
        ChartItem2 item = new ChartItem2(TYPE_TOP);
        topTotal = null;
        item.setCommunityTop(topTotal);
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces the data of the row at index 0 and rebinds everything. On an empty list get(0)
     * throws IndexOutOfBoundsException, and a first item that is not a ChartItem2 throws
     * ClassCastException.
     */
    public void setShopperTop(ShopperTopBean topBean) {
        ChartItem2 item = (ChartItem2) items.get(0);
        item.setShopperTop(topBean);
        notifyDataSetChanged();
    }

    /**
     * This follows the same index-0 contract as setShopperTop. A non-null total switches TopView
     * from showing only labels to showing the three sums.
     */
    public void setCommunityTop(CommunityTopTotal topTotal) {
        ChartItem2 item = (ChartItem2) items.get(0);
        item.setCommunityTop(topTotal);
        notifyDataSetChanged();
    }

    /**
     * The chart row carries no data of its own; its bars come from the ChartAdapter passed to
     * setChartAdapter.
     */
    public void addRecyclerChart() {
        ChartItem2 item2 = new ChartItem2(TYPE_CHART);
        items.add(item2);
        notifyDataSetChanged();
    }

    /**
     * Starts ChartDetailedActivity with this adapter's pageType, contentType 1 and the given
     * timestamp. The chart rows call it with the timestamp of the last bar clicked or selected, or
     * 0 if none has been.
     */
    public void openChartDetail(long timestamp) {
        Intent intent = new Intent(context, ChartDetailedActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("contentType", 1);
        intent.putExtra("timestamp", timestamp);
        context.startActivity(intent);
    }

    /**
     * Pages 1, 2, 7 and 8 get the plain gradient, and pages 3 to 6 get the commission gradient.
     * Any other pageType leaves the view's current background as it is.
     */
    public void applyBackground(View view) {
        switch (pageType) {
            case 1:
            case 2:
                view.setBackgroundResource(R.drawable.shape_gradient_bg);
                break;
            case 3:
            case 4:
                view.setBackgroundResource(R.drawable.shape_gradient_commission_bg);
                break;
            case 5:
            case 6:
                view.setBackgroundResource(R.drawable.shape_gradient_commission_bg);
                break;
            case 7:
            case 8:
                view.setBackgroundResource(R.drawable.shape_gradient_bg);
                break;
        }
    }

    /**
     * Resources.getColor(int) reads the color without applying a theme. ItemView calls this on
     * mSale on every bind.
     */
    public void applyThemeColor(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.theme));
    }

    /**
     * For example, pageType 9 is odd but not listed, so it falls to default and gets the day
     * pattern; only 1, 3, 5 and 7 drop the day. Both patterns use a two-digit year.
     */
    public String formatDate(long timestamp) {
        String str;
        // Odd page types show monthly data, even ones daily data
        switch (pageType) {
            case 1:
            case 3:
            case 5:
            case 7:
                str = DateUtils.format(timestamp, "yy年MM月");
                break;
            default:
                str = DateUtils.format(timestamp, "yy年MM月dd日");
        }
        return str;
    }

    /**
     * Head-count pages 3 and 4 show whole numbers by casting, which truncates toward zero: 12.9
     * becomes "12" and -2.7 becomes "-2". Every other page formats through
     * MoneyUtils.formatNumber.
     */
    private String formatValue(double value) {
        if (pageType == 3 || pageType == 4) {
            return "" + (int) value;
        }
        return MoneyUtils.formatNumber(value);
    }

    /**
     * Implemented by the owner of the adapter. onRefresh receives the chart's
     * PullRefreshRecyclerView after the user pulls it.
     */
    public interface ChartCallback {
        void onRefresh(PullRefreshRecyclerView recyclerView);

        void onTitleChange(String str);
    }

    /**
     * Holder for the scrollable bar chart with two header rows, each showing a value and a date.
     * It keeps the last bar's timestamp so that tapping either row opens that bar's detail.
     */
    public class RecyclerViewChart extends BaseViewHolder<ChartItem2> {
        @BindView(R.id.date1)
        TextView mDate1;
        @BindView(R.id.date2)
        TextView mDate2;
        @BindView(R.id.recyclerView)
        PullRefreshRecyclerView mRecyclerView;
        @BindView(R.id.content2)
        TextView mContent2;
        @BindView(R.id.content1)
        TextView mContent1;
        @BindView(R.id.layout1)
        LinearLayout mLayout1;
        @BindView(R.id.layout2)
        LinearLayout mLayout2;

        /**
         * Holds the timestamp of the bar most recently clicked or selected. It stays 0 until the
         * chart reports a bar, and the row listeners read it at click time.
         */
        private long timestamp;

        public RecyclerViewChart(View view) {
            super(view);
            // This uses the adapter-wide chartAdapter, so setChartAdapter must run before this
            // holder is constructed or these calls throw NullPointerException.
            mRecyclerView.setAdapter(chartAdapter);

            chartAdapter.setOnBarClickListener(new ChartAdapter.OnBarClickListener() {
                @Override
                public void onBarClick(int position, long timestamp, double value) {
                    if (mContent1 != null) {
                        RecyclerViewChart.this.timestamp = timestamp;
                        String content = formatValue(value);
                        String date = formatDate(timestamp);
                        showTitles(mLayout1, mLayout2, mContent1, mContent2, mDate1, mDate2, content, date);
                    }
                }

                @Override
                public void onBarSelected(int position, long timestamp, double value) {
                    // Both header rows receive the same value and date, so whichever row is
                    // visible shows the selection.
                    RecyclerViewChart.this.timestamp = timestamp;
                    mContent1.setText(formatValue(value));
                    mContent2.setText(formatValue(value));
                    mDate1.setText(formatDate(timestamp));
                    mDate2.setText(formatDate(timestamp));
                }
            });

            mRecyclerView.setOnRefreshListener(refreshView -> onRefresh(refreshView));
        }

        private void onRefresh(PullToRefreshBase refreshView) {
            // A zero delay still posts to the main thread's queue, so the callback runs after the
            // current refresh dispatch has returned. A pull is ignored when listener8 is null.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener8 != null) {
                        listener8.onRefresh(mRecyclerView);
                    }
                }
            }, 0);
        }

        /**
         * Cancels any running animation on the row, then plays the hide animation. The row stays
         * GONE until the animation ends; at that point the new texts are written and the row is
         * shown again.
         */
        private void hideTitles(View layout, TextView content1, TextView date1, String content, String date) {
            layout.clearAnimation();

            Animation animation = AnimationUtils.loadAnimation(context, R.anim.char_title_hide);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layout.setVisibility(View.GONE);
                    content1.setText(content);
                    date1.setText(date);
                    layout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            layout.startAnimation(animation);
            layout.setVisibility(View.GONE);
        }

        // Shows the new values in the second row, then swaps the first row after a short delay
        private void showTitles(View layout1, View layout2, TextView content1, TextView content2, TextView date1, TextView date2, String content, String date) {
            // The second row is written first and slid in right away. The first row catches up
            // only when its hide animation starts about 100 ms later, so both rows end on the same
            // value and date.
            content2.setText(content);
            date2.setText(date);

            content2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideTitles(layout1, content1, date1, content, date);
                }
            }, 100);

            // clearAnimation stops any earlier show animation, so rapid taps restart it from the
            // beginning.
            layout2.clearAnimation();
            layout2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.char_title_show));
            layout2.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindItem(Context context, final ChartItem2 item, int position) {
            ViewUtils2.setupTextViews(mContent1, mContent2, mDate1, mDate2);

            mLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChartDetail(timestamp);
                }
            });
            mLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChartDetail(timestamp);
                }
            });
        }
    }

    /**
     * Header holder whose labels and values depend on pageType. Pages 3 and 4 count people; every
     * other page shows money sums in 元, labelled through CommunityStatHelper.
     */
    public class TopView extends BaseViewHolder<ChartItem2> {
        @BindView(R.id.total)
        TextView mTotal;
        @BindView(R.id.seven_total)
        TextView mSevenTotal;
        @BindView(R.id.view_bg)
        View mViewBg;
        @BindView(R.id.month_total)
        TextView mMonthTotal;
        @BindView(R.id.tip_total)
        TextView mTipTotal;
        @BindView(R.id.tip_seven_total)
        TextView mTipSevenTotal;
        @BindView(R.id.tip_month_total)
        TextView mTipMonthTotal;
        @BindView(R.id.titlebar)
        StatusBarHeightView mTitleBar;

        public TopView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, ChartItem2 item, int position) {
            ViewUtils2.setupTextViews(mTotal, mSevenTotal, mMonthTotal);
            applyBackground(mViewBg);

            // With no community total yet, only the labels are written and the value texts keep
            // whatever they showed before; this is the state addTopView creates.
            boolean isShopperChart = pageType == 4 || pageType == 3;
            if (!isShopperChart) {
                if (item.getCommunityTop() == null) {
                    mTipTotal.setText(CommunityStatHelper.getStatDescription(pageType, "元"));
                    mTipSevenTotal.setText(CommunityStatHelper.getRecentPeriodLabel(pageType, "元"));
                    mTipMonthTotal.setText(CommunityStatHelper.getCurrentPeriodLabel(pageType, "元"));
                    return;
                }

                CommunityTopTotal data = item.getCommunityTop();

                if (data == null) {
                    return;
                }

                mTotal.setText(MoneyUtils.formatPrice(data.getNetSalesPrice().getValue()));
                // The recent-period sum is optional: when getLastNetSalesPrice is null, both its
                // value and its label are set to empty text.
                mSevenTotal.setText((data.getLastNetSalesPrice() != null ? MoneyUtils.formatPrice(data.getLastNetSalesPrice().getValue()) : ""));
                mMonthTotal.setText(MoneyUtils.formatPrice(data.getPresentNetSalesPrice().getValue()));

                mTipTotal.setText(CommunityStatHelper.getStatDescription(pageType, "元"));
                mTipSevenTotal.setText((data.getLastNetSalesPrice() != null ? CommunityStatHelper.getRecentPeriodLabel(pageType, "元") : ""));
                mTipMonthTotal.setText(CommunityStatHelper.getCurrentPeriodLabel(pageType, "元"));
            } else {
                // Page 4 labels a month, seven days and today. Page 3 labels a cumulative total,
                // twelve months and the current month from DateUtils.getCurrentMonth().
                mTipTotal.setText(pageType == 4 ? "社群本月新增(人)" : "社群累计新增(人)");
                mTipSevenTotal.setText(pageType == 4 ? "近7日新增(人)" : "近12月新增(人)");
                mTipMonthTotal.setText(pageType == 4 ? "今日新增(人)" : (DateUtils.getCurrentMonth() + "月新增(人)"));
                // Values appear only after setShopperTop has supplied a bean, and each int becomes
                // text by string concatenation.
                if (item.getShopperTop() != null) {
                    mTotal.setText("" + item.getShopperTop().getIncrement());
                    mSevenTotal.setText("" + item.getShopperTop().getLastIncrement());
                    mMonthTotal.setText("" + item.getShopperTop().getPresentIncrement());
                }
            }
        }

    }

    /**
     * Title bar row with a back button; it binds no item data.
     */
    public class TitleView extends BaseViewHolder<ChartItem2> {

        public TitleView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, ChartItem2 item, int position) {

        }

        @Override
        @OnClick(R.id.left_button)
        public void onClick(View view) {
            // The cast requires the adapter's context to be an Activity; with any other Context it
            // throws ClassCastException.
            switch (view.getId()) {
                case R.id.left_button:
                    ((Activity) context).onBackPressed();
                    break;
            }
        }
    }

    /**
     * Shop-count row for one period, added by addShopperChart. Tapping it opens
     * CumulativeDetailsActivity for that period.
     */
    class ShopperView extends BaseViewHolder<ChartItem2> {
        @BindView(R.id.month)
        TextView mMonth;
        @BindView(R.id.shop_count)
        TextView mShopCount;
        @BindView(R.id.r_shop_count)
        TextView mRShopCount;
        @BindView(R.id.rate)
        TextView mRate;
        @BindView(R.id.view)
        ConstraintLayout mView;
        @BindView(R.id.opening)
        TextView mOpening;

        public ShopperView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, ChartItem2 item, int position) {
            ViewUtils2.setupTextViews(mShopCount, mRShopCount, mRate, mOpening);
            ShopperChart shopperChart = item.getShopperChart();
            if (shopperChart != null) {
                // Page 3 shows only year and month; every other page, 4 included, adds the day.
                // The year here has four digits, unlike in formatDate.
                mMonth.setText(DateUtils.format(shopperChart.getDatetime(), pageType == 3 ? "yyyy年MM月" : "yyyy年MM月dd日"));
                mShopCount.setText((shopperChart.getIncrementPlus() + ""));
                mRShopCount.setText((shopperChart.getIncrementMinus() + ""));
                mOpening.setText((shopperChart.getBillingShopNum() + ""));
                // The rate arrives as a fraction and is scaled before formatting, so 0.125 is
                // passed to formatNumber as 12.5 and then suffixed with %.
                mRate.setText(MoneyUtils.formatNumber(shopperChart.getBillingRate() * 100.0) + "%");
                // The click listener is attached only when the row has a ShopperChart, and it
                // reads that chart's datetime when tapped.
                mView.setOnClickListener((view) -> openDetails(context, shopperChart, view));
            }
        }

        private void openDetails(Context context, ShopperChart shopperChart, View view) {
            Intent intent = new Intent(context, CumulativeDetailsActivity.class);
            intent.putExtra("pageType", pageType);
            intent.putExtra("timestamp", shopperChart.getDatetime());
            context.startActivity(intent);
        }

    }

    /**
     * Row model for every view type: FootItem carries the type code, and each holder reads only
     * its own field: shopperChart for shopper rows, grandChart for sales rows, and topTotal or
     * topBean for the header.
     */
    class ChartItem2 extends FootItem {
        private ShopperChart shopperChart;
        private GrandTotalChart grandChart;
        /**
         * A header may hold a CommunityTopTotal, a ShopperTopBean or neither, and TopView picks
         * which one to read from pageType.
         */
        private CommunityTopTotal topTotal;
        private ShopperTopBean topBean;

        public ChartItem2(int itemType) {
            super(itemType);
        }

        public ShopperChart getShopperChart() {
            return shopperChart;
        }

        public void setShopperChart(ShopperChart shopperChart) {
            this.shopperChart = shopperChart;
        }

        public ShopperTopBean getShopperTop() {
            return topBean;
        }

        public void setShopperTop(ShopperTopBean topBean) {
            this.topBean = topBean;
        }

        public GrandTotalChart getGrandChart() {
            return grandChart;
        }

        public void setGrandChart(GrandTotalChart grandChart) {
            this.grandChart = grandChart;
        }

        public CommunityTopTotal getCommunityTop() {
            return topTotal;
        }

        public void setCommunityTop(CommunityTopTotal communityTop) {
            this.topTotal = communityTop;
        }
    }

    /**
     * Sales summary row for one month or day, filled from a GrandTotalChart added by
     * addGrandTotalChart.
     */
    class ItemView extends BaseViewHolder<ChartItem2> {
        @BindView(R.id.sale)
        TextView mSale;
        @BindView(R.id.refund)
        TextView mRefund;
        @BindView(R.id.opening)
        TextView mOpening;
        @BindView(R.id.rate)
        TextView mRate;
        @BindView(R.id.view)
        ConstraintLayout mView;
        @BindView(R.id.month)
        TextView mMonth;
        @BindView(R.id.tip_sale)
        TextView mTipSale;
        @BindView(R.id.tip_refund)
        TextView mTipRefund;

        public ItemView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, ChartItem2 item, int position) {
            ViewUtils2.setupTextViews(mSale, mRefund, mOpening, mRate);
            applyThemeColor(mSale);
            GrandTotalChart grandChart = item.getGrandChart();

            // Without a GrandTotalChart, none of the texts are changed.
            if (grandChart != null) {
                mSale.setText(MoneyUtils.formatPrice(grandChart.getSalesPrice().getValue()));
                mTipSale.setText(CommunityStatHelper.getStatValueLabel(pageType, "元"));
                mRefund.setText(MoneyUtils.formatPrice(grandChart.getReturnPrice().getValue()));
                mTipRefund.setText(CommunityStatHelper.getRefundValueLabel(pageType, "元"));
                mOpening.setText((grandChart.getBillingShopNum() + ""));
                // The rate is scaled from a fraction, so 0.3 is shown as formatNumber(30.0)
                // followed by %.
                mRate.setText(MoneyUtils.formatNumber(grandChart.getBillingRate() * 100.0) + "%");
                // The odd page types that formatDate treats as monthly get year and month here
                // too, but with a four-digit year.
                if (pageType == 1 || pageType == 3 || pageType == 5 || pageType == 7) {
                    mMonth.setText(DateUtils.format(grandChart.getDatetime(), "yyyy年MM月"));
                } else {
                    mMonth.setText(DateUtils.format(grandChart.getDatetime(), "yyyy年MM月dd日"));
                }
            }

            mView.setOnClickListener((view) -> openDetails(context, grandChart, view));
        }

        /**
         * Passes pageType and the row's datetime to CumulativeDetailsActivity, the same extras
         * ShopperView sends.
         */
        private void openDetails(Context context, GrandTotalChart data, View view) {
            Intent intent = new Intent(context, CumulativeDetailsActivity.class);
            intent.putExtra("pageType", pageType);
            intent.putExtra("timestamp", data.getDatetime());
            context.startActivity(intent);
        }

    }

    /**
     * Holder created for TYPE_SHOPPER2 rows, with month, shop count and sale text views.
     */
    class ShopperView2 extends BaseViewHolder<ChartItem2> {

        @BindView(R.id.month)
        TextView mMonth;
        @BindView(R.id.shop_count)
        TextView mShopCount;
        @BindView(R.id.sale)
        TextView mSale;

        public ShopperView2(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, ChartItem2 item, int position) {

        }

    }

}
