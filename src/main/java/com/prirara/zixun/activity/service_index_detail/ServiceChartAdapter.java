/*
 * Drives a bar chart whose rows are BarData items, each holding a value and a timestamp.
 * BarChartView sizes each bar as a share of maxValue, out of 1000 units of constraint weight. The
 * adapter tracks the selected position: addBar moves it forward with each bar, the first bind at
 * that position reports it once through onBarSelect, and a click on another bar reports onBarClick
 * and moves the selection. A click on the selected bar opens a detail screen chosen by pageType,
 * which also picks the date format and the bar colour. setOnBarClickListener must be called before
 * bars are bound, because bind calls the listener directly.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.order_sale.OrderSaleDetailActivity;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.community.chartdetailed.ChartDetailedActivity;
import com.prirara.zixun.utils.DateUtils;

public class ServiceChartAdapter extends BaseAdapter {

    private ChartClickListener clickListener;
    /**
     * Position of the highlighted bar; -1 means no bar is selected.
     */
    public int selectedIndex = -1;
    /**
     * Stays true until the row at selectedIndex is first bound, so onBarSelect fires once per load
     * rather than on every rebind.
     */
    private boolean firstSelect = true;
    /**
     * calcBarHeight scales every bar against this value; while it is 0, every bar gets zero
     * height.
     */
    private double maxValue;
    private static final int TYPE_BOUTIQUE = 1;
    private int chartKind;
    private int pageType;

    public interface ChartClickListener {
        void onBarClick(int position, long timestamp, double value);
        void onBarSelect(int position, long timestamp, double value);
    }

    public ServiceChartAdapter(Context context, int chartKind, int pageType) {
        super(context);
        this.chartKind = chartKind;
        this.pageType = pageType;
    }

    public void setOnBarClickListener(ChartClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarChartView(inflateFixedWidthView(R.layout.item_bar_chart_view, this.chartKind));
    }

    public void setMaxValue(double value) {
        this.maxValue = value;
    }

    /**
     * A reload adds its bars again, so the selection starts over and the newest bar is selected
     * again when bound.
     */
    @Override
    public void clearItems() {
        selectedIndex = -1;
        firstSelect = true;
        super.clearItems();
    }

    public void addBar(int position, double value, long timestamp) {
        // Starting from -1 after clearItems, n calls in an otherwise empty list leave
        // selectedIndex at n - 1, the last position.
        this.selectedIndex++;
        // Every bar uses the same TYPE_BOUTIQUE item, and createItemHolder ignores viewType, so
        // every row is a BarChartView.
        BarData data = new BarData(TYPE_BOUTIQUE);
        data.setValue(value);
        data.setTimestamp(timestamp);
        items.add(position, data);
        notifyDataSetChanged();
    }

    class BarData extends FootItem {
        private long timestamp;
        private double value;
        /**
         * Starts true so the slide-in animation plays on the first bind only; bind then sets it to
         * false.
         */
        private boolean animate = true;

        public BarData(int position) {
            super(position);
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public boolean isAnimate() {
            return animate;
        }

        public void setAnimate(boolean animate) {
            this.animate = animate;
        }
    }

    class BarChartView extends BaseViewHolder<BarData> {

        @BindView(R.id.value)
        TextView mValue;
        @BindView(R.id.value_bar)
        TextView mValeuBar;
        @BindView(R.id.view1)
        TextView mView1;
        @BindView(R.id.bottom)
        TextView mBottom;
        @BindView(R.id.constrain)
        ConstraintLayout constraintLayout;

        public BarChartView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Context context, BarData bean, final int position) {

            //设置图标颜色
            setBarBackground(mValeuBar);

            // Only the first bind of the selected row reports the selection; later rebinds, such
            // as after a click, leave reporting to onBarClick.
            if (selectedIndex == position && firstSelect) {
                firstSelect = false;
                clickListener.onBarSelect(position, bean.getTimestamp(), bean.getValue());
            }

            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);
            // The spacer above the bar and the bar itself share 1000 weight. With maxValue 200 and
            // value 50, barHeight is 250, so view1 gets 750 and the bar fills the lower quarter.
            int barHeight = calcBarHeight(bean.getValue());
            set.setVerticalWeight(R.id.view1, 1000 - barHeight);
            set.setVerticalWeight(R.id.value_bar, barHeight);
            mBottom.setText(formatDate(bean.getTimestamp()));
            set.applyTo(constraintLayout);

            // Every bind repaints the highlight, which is why a change of selection rebinds all
            // rows.
            if (selectedIndex == position) {
                mView1.setBackgroundResource(R.color.app_bg);
            } else {
                mView1.setBackgroundResource(R.color.transparent);
            }

            if (bean.isAnimate()) {
                bean.setAnimate(false);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
                mValeuBar.startAnimation(animation);
            }

            constraintLayout.setOnClickListener(view -> onBarClick(bean, position, view));
        }

        private void onBarClick(BarData data, int position, View view) {

            // A bar with timestamp 0 has no date to open or report (its label shows 00-00), so
            // clicks on it do nothing.
            if (data.getTimestamp() == 0) {
                return;
            }

            // A second click on the selected bar opens its detail. A click on any other bar first
            // tells the listener, then moves the selection and rebinds, so both the old and the
            // new row repaint.
            if (selectedIndex == position) {
                openDetail(data.getTimestamp());
            } else {
                if (clickListener != null) {
                    clickListener.onBarClick(position, data.getTimestamp(), data.getValue());
                }
                selectedIndex = position;
                notifyDataSetChanged();
            }
        }
    }

    public void openDetail(long timestamp) {//打开详情图表
        // Page types 1, 2, 5 and 6 open the order sales detail; every other type opens the chart
        // detail. Both screens get the same extras.
        if (pageType == 1 || pageType == 2 || pageType == 5 || pageType == 6) {
            Intent intent = new Intent(context, OrderSaleDetailActivity.class);
            intent.putExtra("pageType", pageType);
            intent.putExtra("contentType", 1);
            intent.putExtra("timestamp", timestamp);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ChartDetailedActivity.class);
            intent.putExtra("pageType", pageType);
            intent.putExtra("contentType", 1);
            intent.putExtra("timestamp", timestamp);
            context.startActivity(intent);
        }
    }

    public String getDateFormat() {
        // Types 2, 4, 6 and 8 label bars by month and day; all other types use year and month.
        if (pageType == 8 ||
                pageType == 6 ||
                pageType == 4 ||
                pageType == 2) {
            return "MM-dd";
        }
        return "yy-MM";
    }

    public String formatDate(long timestamp) {
        // A zero timestamp gets the 00-00 label for every page type.
        if (timestamp != 0) {
            return DateUtils.format(timestamp, getDateFormat());
        } else {
            if (pageType == 8 ||
                    pageType == 6 ||
                    pageType == 4 ||
                    pageType == 2) {
                return "00-00";
            }
            return "00-00";
        }
    }

    public void setBarBackground(View view) {
        // Types 1 and 2 use the boutique gradient and types 3 to 6 the shopper gradient; any other
        // type leaves the background as it is.
        if (pageType == 1 || pageType == 2) {
            view.setBackgroundResource(R.drawable.shape_gradient_boutique_bar);
        } else if (pageType == 3 || pageType == 4) {
            view.setBackgroundResource(R.drawable.shape_gradient_shopper_bar);
        } else if (pageType == 5 || pageType == 6) {
            view.setBackgroundResource(R.drawable.shape_gradient_shopper_bar);
        }
    }

    public int calcBarHeight(double value) {
        // With no maximum there is nothing to scale against, so every bar is flat, and the
        // division below is never reached with zero.
        if (maxValue == 0) {
            return 0;
        }
        if (value == 0) {
            return 0;
        }
        // Values above the maximum are capped at the full 1000.
        if (value > maxValue) {
            return 1000;
        }
        double weight = value / maxValue * 1000;

        // Any nonzero share under 5 is raised to 5 so a small bar stays visible. For example,
        // value 1 with maxValue 1000 gives weight 1, which is returned as 5.
        if (weight > 0 && weight < (double) 5) {
            return 5;
        }

        // The cast truncates: value 1 with maxValue 3 gives 333.33, which is returned as 333.
        return (int) (value / maxValue * 1000);
    }
}
