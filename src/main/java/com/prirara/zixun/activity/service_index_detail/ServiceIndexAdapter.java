/*
 * Builds the service index detail screen as one list of ServiceDetailItem rows: a top summary, a
 * bar chart, list rows and a divider line. Each row is added by its own add method, and
 * createItemHolder builds its holder from the TYPE_ constants. The chart row hosts a
 * ServiceChartAdapter, which must be handed in through setChartAdapter before that row is created.
 * Bar clicks and selections from that adapter update the row's value and date labels. pageType
 * picks the date and value formats and is passed on to the detail screen, and pull-to-refresh on
 * the chart is forwarded to the ServiceIndexListener.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_index_detail.item.ServiceDetailItem;
import com.prirara.zixun.activity.service_index_detail.item.ServiceListItem;
import com.prirara.zixun.activity.service_index_detail.item.ServiceTopView;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.LineView;
import com.prirara.zixun.bean.svm_index.SvmTop;
import com.prirara.zixun.community.chartdetailed.ChartDetailedActivity;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;
import com.prirara.zixun.utils.view.PullToRefreshBase;

public class ServiceIndexAdapter extends BaseAdapter {

    /**
     * Row kinds. The add methods pass matching numbers to the ServiceDetailItem constructor, from
     * 1 for the top row to 4 for the line, and updateTop reads that value back through
     * getPosition.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_CHART = 2;
    private static final int TYPE_LIST = 3;
    private static final int TYPE_LINE = 4;
    private ServiceIndexListener listener6;
    /**
     * Shared by every chart row holder; each holder attaches it to its own list and registers
     * itself as the bar listener.
     */
    private ServiceChartAdapter chartAdapter;
    private int pageType;//用作判断时间

    public interface ServiceIndexListener {
        void onRefresh(PullRefreshRecyclerView recyclerView);
        void onDateSelected(String date);
    }

    public ServiceIndexAdapter(Context context, int pageType, ServiceIndexListener listener) {
        super(context);
        this.pageType = pageType;
        this.listener6 = listener;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                return new ServiceTopView(inflateFullWidthView(ServiceTopView.getLayoutRes()));
            case TYPE_CHART:
                return new RecyclerViewChart(inflateFullWidthView(R.layout.item_community_recycler_chart));
            case TYPE_LIST:
                return new ServiceListItem(inflateFullWidthView(ServiceListItem.getLayoutRes()));
            case TYPE_LINE:
                return new LineView(inflateFullWidthView(LineView.getLayoutRes()), 15);
        }
        return null;
    }

    /**
     * The footer is a divider row (4 equals TYPE_LINE) appended after any rows already present.
     */
    public void addFooter() {
        ServiceDetailItem footItem = new ServiceDetailItem(4);
        items.add(footItem);
        notifyDataSetChanged();
    }

    /**
     * The top row starts with 0 in its three display fields, and updateTop later overwrites them
     * with formatted amounts.
     */
    public void addTopItem(int type) {
        ServiceDetailItem item = new ServiceDetailItem(1);
        item.setType(type);
        item.setName("0");
        item.setCode("0");
        item.setImage("0");
        items.add(item);
        notifyDataSetChanged();
    }

    public void updateTop(SvmTop top) {
        // Updates only when the first row is a top ServiceDetailItem, so a call before addTopItem
        // has no effect. The name, code and image fields take the main, recent and present net
        // sales amounts, formatted as money.
        if (items.size() > 0 && items.get(0).getPosition() == TYPE_TOP
                && items.get(0) instanceof ServiceDetailItem) {
            ServiceDetailItem item = (ServiceDetailItem) items.get(0);
            item.setName(MoneyUtils.format(top.getMainObj().getNetPtSalesAmount().getValue()));
            item.setCode(MoneyUtils.format(top.getRecent().getNetPtSalesAmount().getValue()));
            item.setImage(MoneyUtils.format(top.getPresent().getNetPtSalesAmount().getValue()));
            notifyDataSetChanged();
        }
    }

    public void addListItem(int type) {

        // Fills a list row with fixed values; only the two type-dependent labels come from
        // getLabel.
        ServiceDetailItem listItem = new ServiceDetailItem(3);
        listItem.setPhone("100");
        listItem.setTitle("2019年12月");
        listItem.setDescription("300");
        listItem.setRemark("200");
        listItem.setAvatar("23.09%");
        listItem.setStartTime(1345565775300L);
        listItem.setType(type);
        listItem.setOrderNo(getLabel(type, 1));
        listItem.setAddress(getLabel(type, 2));
        listItem.setShopName("开单店铺数");
        items.add(listItem);
        notifyDataSetChanged();
    }

    /**
     * Types 1, 2, 5 and 6 get sales labels, and the rest get shop labels. A which of 1 or 2 picks
     * the first or second label, and any other value picks the shop count label.
     */
    public String getLabel(int type, int which) {
        switch (type) {
            case 1:
            case 5:
            case 2:
            case 6:
                return which == 1 ? "销售额(元)" : which == 2 ? "退款额(元)" : "开单店铺数";
            default:
                return which == 1 ? "新增店铺" : which == 2 ? "退店店铺" : "开单店铺数";
        }
    }

    public void addChartItem() {//图表
        ServiceDetailItem chartItem = new ServiceDetailItem(2);
        items.add(chartItem);
        notifyDataSetChanged();
    }

    /**
     * Unlike the chart adapter's openDetail, this sends every page type to the chart detail
     * screen.
     */
    public void openDetail(long timestamp) {
        Intent intent = new Intent(context, ChartDetailedActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("contentType", 1);
        intent.putExtra("timestamp", timestamp);
        context.startActivity(intent);
    }

    public void setChartAdapter(ServiceChartAdapter adapter) {
        // Must be called before any chart row is created, because the RecyclerViewChart
        // constructor attaches this adapter and sets its listener.
        this.chartAdapter = adapter;
    }


    public String formatDate(long timestamp) {
        if (pageType == 3 || pageType == 1 ||
                pageType == 5) {
            return DateUtils.format(timestamp, "yy年MM月");
        }
        return DateUtils.format(timestamp, "yy年MM月dd日");
    }

    public class RecyclerViewChart extends BaseViewHolder<ServiceDetailItem> {

        @BindView(R.id.recyclerView)
        PullRefreshRecyclerView mRecyclerView;
        @BindView(R.id.content2)
        TextView mContent2;
        @BindView(R.id.content1)
        TextView mContent1;
        @BindView(R.id.date1)
        TextView mDate1;
        @BindView(R.id.date2)
        TextView mDate2;
        @BindView(R.id.layout1)
        LinearLayout mLayout1;
        @BindView(R.id.layout2)
        LinearLayout mLayout2;
        /**
         * Timestamp of the last bar reported by the chart; both label areas open the detail for
         * it.
         */
        private long selectedTimestamp;

        public RecyclerViewChart(View itemView) {
            super(itemView);

            //调整字体
            ViewUtils2.applyFonts(mContent1, mContent2, mDate1, mDate2);

            // Each new chart row attaches the shared adapter and replaces its listener, so only
            // the most recently created row receives bar events.
            mRecyclerView.setAdapter(chartAdapter);
            chartAdapter.setOnBarClickListener(new ServiceChartAdapter.ChartClickListener() {

                @Override
                public void onBarClick(int position, long timestamp, double value) {
                    // unbind sets the fields to null, so a click that arrives after unbinding
                    // skips the label update.
                    if (mContent1 != null) {
                        selectedTimestamp = timestamp;
                        String date = formatDate(timestamp);
                        String content = formatValue(value);
                        // Animates the swap: the new text goes to the second label pair at once,
                        // and reaches the first pair when its hide animation ends.
                        showChart(mLayout1, mLayout2, mContent1, mContent2, mDate1, mDate2, content, date);
                    }
                }

                @Override
                public void onBarSelect(int position, long timestamp, double value) {
                    // The first selection sets both label pairs directly, with no animation.
                    selectedTimestamp = timestamp;
                    mContent1.setText(formatValue(value));
                    mContent2.setText(formatValue(value));
                    mDate1.setText(formatDate(timestamp));
                    mDate2.setText(formatDate(timestamp));
                }
            });

            mRecyclerView.setOnRefreshListener(this::onRefresh);
        }

        private void onRefresh(PullToRefreshBase refreshView) {
            // Posting with zero delay runs the listener on a later pass of the main message queue
            // instead of inside the refresh callback.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener6 != null) {
                        listener6.onRefresh(mRecyclerView);
                    }
                }
            }, 0);
        }

        @Override
        protected void bind(Context context, ServiceDetailItem bean, int position) {
            // The handlers read selectedTimestamp when clicked, so they open whichever bar was
            // reported last, not the one current at bind time.
            mLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDetail(selectedTimestamp);
                }
            });
            mLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDetail(selectedTimestamp);
                }
            });
        }

        private void showChart(View layout1, View layout2, TextView content1, TextView content2,
                               TextView date1, TextView date2, String content, String date) {
            content2.setText(content);
            date2.setText(date);

            // After 100 ms the first pair starts hiding; its text changes only when that hide
            // animation ends.
            content2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideChart(layout1, content1, date1, content, date);
                }
            }, 100);

            // Clearing any running animation first makes repeated clicks restart the show
            // animation from the beginning.
            layout2.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.char_title_show);
            layout2.startAnimation(animation);
            layout2.setVisibility(View.VISIBLE);
        }

        private void hideChart(View layout, TextView content, TextView date, String contentText, String dateText) {
            layout.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.char_title_hide);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Swapping the text while the layout is hidden and then showing it makes the
                    // first pair appear with the new values at the end of the hide animation.
                    layout.setVisibility(View.GONE);
                    content.setText(contentText);
                    date.setText(dateText);
                    layout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            layout.startAnimation(animation);
            // GONE is set as the hide animation starts; the listener's onAnimationEnd then makes
            // the layout visible again with the new text.
            layout.setVisibility(View.GONE);
        }
    }

    private String formatValue(double value) {
        // Page types 3 and 4 show the value as a whole number, so 12.9 shows as 12; all other
        // types format it as money.
        if (pageType == 3 || pageType == 4) {
            return (int) value + "";
        }
        return MoneyUtils.format(value);
    }

}
