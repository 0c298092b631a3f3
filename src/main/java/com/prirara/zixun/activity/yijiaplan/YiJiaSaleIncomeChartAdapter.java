/*
 * Draws a row of fixed-width bar columns, one BarChartItem per column, for a chart embedded in
 * another list. Callers set the scale with setMax and insert bars with addBar. On bind,
 * toBarHeight turns a bar's value into a weight out of 1000, which the ConstraintSet splits
 * between the empty spacer above and the bar below. The first bind of each item animates the bar
 * in and shows its value after a delay. Tapping a column passes its date to the
 * OnDateClickListener given to the constructor.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.content.Context;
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
import com.prirara.zixun.activity.service_manager.ServiceBackgrounds;
import com.prirara.zixun.activity.yijiaplan.item.YiJiaSaleIncomeChartItem;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

// YiJiaSaleIncomeDetailsAdapter 里面的
public class YiJiaSaleIncomeChartAdapter extends BaseAdapter {
    /**
     * Scale for every bar; it is 0 until setMax is called, and while it stays 0 every bar gets
     * height 0.
     */
    private double maxValue;
    private YiJiaSaleIncomeChartItem.OnRefreshRequestListener refreshListener;
    /**
     * Pixel width of each column, applied to every inflated row.
     */
    private int barWidth;
    private OnDateClickListener clickListener;

    @Override
    public void clearItems() {
        super.clearItems();
    }

    private static final int ITEM_TYPE_BAR = 1;

    public YiJiaSaleIncomeChartAdapter(Context context, int width, OnDateClickListener listener) {
        super(context);
        barWidth = width;
        clickListener = listener;
    }

    @Override
    @NonNull
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarChartView(inflateFixedWidthView(R.layout.item_main_bar_chart_view, barWidth));
    }

    public void setMax(double max) {
        maxValue = max;
    }

    public void setItemListener(YiJiaSaleIncomeChartItem.OnRefreshRequestListener listener) {
    }

    /**
     * Inserts at the given index rather than appending, so inserting each new bar at 0 reverses
     * the order in which they arrive.
     */
    public void addBar(int position, double value, long date) {
        BarChartItem barItem = new BarChartItem(ITEM_TYPE_BAR);
        barItem.setValue(value);
        barItem.setDate(date);
        items.add(position, barItem);
        notifyDataSetChanged();
    }

    public void notifyClick(long date) {
        if (clickListener != null) {
            clickListener.onClick(date);
        }
    }

    public String formatDate(long timestamp) {
        // A zero timestamp, such as a bar whose date was never set, shows as 00-00 rather than a
        // formatted date.
        if (timestamp != 0L) {
            return DateUtils.format(timestamp, "MM-dd");
        } else {
            return "00-00";
        }
    }

    public void styleView(View view) {
        ServiceBackgrounds.setGradientEBackground(view);
    }

    // 按最大值换算成 0~1000 的柱高权重，非零的很小值至少为 5
    public int toBarHeight(double value) {
        // Worked values with a max of 200: 50 gives 250; 0.5 gives 2.5 and is raised to 5 so a
        // tiny bar stays visible; 300 is clamped to 1000.
        if (maxValue == 0) {
            return 0;
        }
        if (value == 0) {
            return 0;
        }
        if (value > maxValue) {
            return 1000;
        }
        double scaled = (value / maxValue) * 1000;
        if (scaled > 0 && scaled < 5) {
            return 5;
        }
        // The result truncates, so 250.9 becomes 250; the spacer weight in bindItem is 1000 minus
        // this, keeping the two weights summing to 1000.
        return (int) ((value / maxValue) * 1000);
    }

    class BarChartItem extends FootItem {
        private long date;
        private double value;
        /**
         * Starts true so an item's first bind animates; bindItem clears it, so later rebinds of
         * the same item skip the animation.
         */
        private boolean highlight = true;

        public BarChartItem(int position) {
            super(position);
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public boolean isHighlight() {
            return highlight;
        }

        public void setHighlight(boolean highlight) {
            this.highlight = highlight;
        }

    }

    // 内部类
    class BarChartView extends BaseViewHolder<BarChartItem> {

        @BindView(R.id.view1)
        TextView mView1;
        @BindView(R.id.value)
        TextView mValue;
        @BindView(R.id.value_bar)
        TextView mValeuBar;
        @BindView(R.id.bottom)
        TextView mBottom;
        @BindView(R.id.constrain)
        ConstraintLayout constraintLayout;

        /**
         * Delayed task that writes the value text; kept so the next bind of this recycled holder
         * can cancel it.
         */
        private Runnable pendingValue;

        public BarChartView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(final Context context, final BarChartItem item, int position) {
            ViewUtils2.setTextBold(mValue);
            styleView(mValeuBar);
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);
            // Cancels a value text still pending from an earlier item bound to this holder, then
            // blanks the text so the old value never shows on the new bar.
            mValue.removeCallbacks(pendingValue);
            mValue.setText("");
            final int barHeight = toBarHeight(item.getValue());
            set.setVerticalWeight(R.id.view1, (float) (1000 - barHeight));
            set.setVerticalWeight(R.id.value_bar, (float) barHeight);
            mBottom.setText(formatDate(item.getDate()));
            set.applyTo(constraintLayout);
            if (item.isHighlight()) {
                item.setHighlight(false);
                // Waits 500 ms, while the bar slides in, before showing the value.
                pendingValue = new Runnable() {
                    @Override
                    public void run() {
                        mValue.setText(MoneyUtils.formatMoney(item.getValue()));
                    }
                };
                mValue.postDelayed(pendingValue, 500);
                Animation right = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
                mValeuBar.startAnimation(right);
            } else {
                mValue.setText(MoneyUtils.formatMoney(item.getValue()));
            }
            constraintLayout.setOnClickListener(v -> {
                onBarClicked(item, v);
            });
        }

        private void onBarClicked(BarChartItem item, View v) {
            YiJiaSaleIncomeChartAdapter.this.notifyClick(item.getDate());

        }
    }

    public interface OnDateClickListener {
        void onClick(long date);
    }
}
