/*
 * Drives a bar chart of estimated income built from fixed-width list items. Callers insert bars
 * with addBarItem and set the scale with setMaxAmount, and each BarChartView turns its value into
 * a share of 1000 vertical weight units through a ConstraintSet. Each bar slides in on its first
 * bind and shows its amount once the animation ends. Tapping a bar whose time is non-zero passes
 * that time to the OnDateClickListener given at construction. maxAmount is read at bind time, so
 * it should be set before bars are bound.
 */
package com.prirara.zixun.activity.income.item;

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
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

/**
 * 预估收入 adapter
 */
public class EstimatedAdapter extends BaseAdapter {

    /**
     * Mode 1 picks the yy-MM pattern; every other mode, such as 0, gets MM-dd.
     */
    private static final int MODE_MONTH = 1;

    private OnBarItemListener barListener;
    private RecyclerViewChart.ChartLoader chartCallback;
    private double maxAmount;
    private OnDateClickListener clickListener;

    /**
     * Passed to inflateFixedWidthView for every holder, so all bars share one width setting.
     */
    private int itemStyle;
    private boolean animating = true;

    public EstimatedAdapter(Context context, int itemStyle, OnDateClickListener listener) {
        super(context);
        this.itemStyle = itemStyle;
        this.clickListener = listener;
    }

    public void setBarListener(OnBarItemListener barListener) {
        this.barListener = barListener;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarChartView(inflateFixedWidthView(R.layout.item_bar_chart_view_estimated, itemStyle));
    }

    /**
     * Only stored here; heights use it when a bar is next bound, so bars already on screen keep
     * their old scale until they rebind.
     */
    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setChartCallback(RecyclerViewChart.ChartLoader callback) {
    }

    /**
     * index must lie between 0 and the current item count, or List.add throws
     * IndexOutOfBoundsException. The FootItem type is always 1, while mode goes into type4 and
     * chooses the date pattern. notifyDataSetChanged rebinds every row, but bars that have already
     * animated have animate false and show their amount at once.
     */
    public void addBarItem(int index, double value, long time, int mode) {
        BarChartData data = new BarChartData(1);
        data.setValue(value);
        data.setType(mode);
        data.setTime(time);
        items.add(index,  data);
        notifyDataSetChanged();
    }

    public void onBarClick(long time) {
        if (clickListener != null) {
            clickListener.onClick(time);
        }
    }

    public String getDatePattern(int mode) {
        return mode == MODE_MONTH ? "yy-MM" : "MM-dd";
    }

    public String formatDate(long time, int mode) {
        // A time of 0 marks a bar without a date: it shows the placeholder 00-00 and its tap is
        // ignored in onRootClick.
        if (time != 0) {
            return DateUtils.format(time, getDatePattern(mode));
        }
        return "00-00";
    }

    public void applyViewStyle(View view) {
        ServiceBackgrounds.setGradientEBackground(view);
    }

    /**
     * Returns the bar's share of 1000 weight units. A zero maximum or zero value gives 0, which
     * also avoids dividing by zero, and a value above the maximum fills all 1000. Otherwise the
     * bar gets a floor of 300 plus 70 percent of its ratio: with maxAmount 200 and value 100 the
     * result is 300 + 1000 * 0.5 * 0.7 = 650, and a value equal to the maximum gives exactly 1000.
     */
    public int getBarHeight(double value) {
        if (maxAmount == 0) {
            return 0;
        }
        if (value == 0) {
            return 0;
        }
        return value > maxAmount ? 1000 : (int) (300 + 1000 * (value / maxAmount) * 0.7);
    }

    public interface OnDateClickListener {
        void onClick(long time);
    }

    @Override
    public void clearItems() {
        super.clearItems();

        animating = true;
    }

    /**
     * One bar: its time, amount, date mode and whether its slide-in is still due. The constructor
     * argument goes to FootItem and is separate from type4, which setType fills with the date
     * mode.
     */
    class BarChartData extends FootItem {
        private long time;
        private double value;
        private int type4;
        /**
         * Starts true and is cleared on the first bind, so a bar animates at most once however
         * often it is rebound.
         */
        private boolean animate = true;

        public BarChartData(int type4) {
            super(type4);
        }

        public int getType() {
            return type4;
        }

        public void setType(int type4) {
            this.type4 = type4;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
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

    class BarChartView extends BaseViewHolder<BarChartData> {

        @BindView(R.id.value_bar)
        TextView mValeuBar;
        @BindView(R.id.bottom)
        TextView mBottom;
        @BindView(R.id.view1)
        TextView mView1;
        @BindView(R.id.value)
        TextView mValue;
        @BindView(R.id.constrain)
        ConstraintLayout constraintLayout;

        /**
         * Records which data the holder shows now, so an animation started for an earlier item
         * cannot write its amount into a recycled holder.
         */
        private BarChartData boundData;

        public BarChartView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, BarChartData data, int position) {
            boundData = data;
            ViewUtils2.applyNumberStyle(mValue);
            applyViewStyle(mValeuBar);
            // Cloning from the live layout and applying back afterwards replaces the weights from
            // any earlier bind instead of building on them.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            // Cleared first so a recycled holder does not show the previous amount while the new
            // bar slides in.
            mValue.setText("");
            int height = getBarHeight(data.getValue());
            // The space above the bar takes the remainder of 1000, so a height of 650 leaves 350
            // for it and a height of 0 gives the bar no weight.
            constraintSet.setVerticalWeight(R.id.view1, 1000 - height);
            constraintSet.setVerticalWeight(R.id.value_bar, height);
            mBottom.setText(formatDate(data.getTime(), data.getType()));
            constraintSet.applyTo(constraintLayout);

            // The flag is cleared before the animation starts, so a rebind while it is running
            // shows the amount straight away instead of animating again.
            if (data.isAnimate()) {
                data.setAnimate(false);

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Skips the text if the holder was rebound to other data while the
                        // animation ran.
                        if (boundData == data) {
                            mValue.setText(MoneyUtils.format(data.getValue()));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mValeuBar.startAnimation(animation);
            } else {
                mValue.setText(MoneyUtils.format(data.getValue()));
            }
            // Set on every bind so the tap reports the time of the item shown now.
            constraintLayout.setOnClickListener(view -> onRootClick(data, view));
        }

        private void onRootClick(BarChartData item, View view) {
            // Bars with time 0 have no date to report, so the tap does nothing.
            if (item.getTime() == 0) return;

            onBarClick(item.getTime());
        }
    }

    public interface OnBarItemListener {
        void onBarSelected(int mode, long time, double amount);
        void onBarDeselected(int mode, long time, double amount);
    }

}
