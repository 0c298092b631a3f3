/*
 * Shows bar chart columns as list items, each bar's fill scaled against a shared maximum. Callers
 * set the maximum with setMaxValue and insert bars with addBar; each bind splits the column
 * between an empty spacer and the bar by constraint weights and labels the date, and a bar's first
 * bind slides it in and shows its value half a second later. Taps on bars with a non-zero time
 * reach the OnBarClickListener through notifyBarClick.
 */
package com.prirara.zixun.activity.main_details.item;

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
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;

public class ChartMainAdapter extends BaseAdapter {

    private int barColor;
    /**
     * Reference value for calcBarHeight; while it is 0 every bar is drawn with zero height.
     */
    private double maxValue;
    private boolean needAnimate = true;
    private int chartType;

    /**
     * View type given to every bar built by addBar; createItemHolder ignores the view type and
     * always builds a BarChartView.
     */
    private static final int TYPE_BAR = 1;
    public int selectedIndex = -1;
    private OnBarClickListener barClickListener;

    public void setBarClickListener(OnBarClickListener listener) {
        this.barClickListener = listener;
    }

    /**
     * Called with the tapped bar's adapter position and its time; bars whose time is 0 never
     * trigger it.
     */
    public interface OnBarClickListener {

        void onBarClick(int index, long date);
    }

    public interface OnDateClickListener {
        void onDateClick(long date);
    }

    public ChartMainAdapter(Context context, int color, int type) {
        super(context);
        barColor = color;
        chartType = type;
    }

    @Override
    @NonNull
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarChartView(inflateFixedWidthView(R.layout.item_main_bar_chart_view, barColor));
    }

    /**
     * Only stores the value; bars already bound keep their height until they are bound again, for
     * example by the notifyDataSetChanged in addBar.
     */
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * New bars start with animate true, so their first bind plays the slide-in; inserting shifts
     * later bars one place on and notifyDataSetChanged rebinds them all.
     */
    public void addBar(int position, double value, long date, int type) {
        BarChartData barData = new BarChartData(TYPE_BAR);
        barData.setValue(value);
        barData.setType(type);
        barData.setTime(date);
        items.add(position, barData);
        notifyDataSetChanged();
    }

    class BarChartView extends BaseViewHolder<BarChartData> {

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

        private Runnable pendingValue;

        public BarChartView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, BarChartData data, int position) {
            ViewUtils2.applyStyle(mValue);
            setBarBackground(mValeuBar);

            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);

            // A recycled holder may still have a pending task from its previous bar; cancelling it
            // and blanking the text keeps the old value from appearing over this bar.
            mValue.removeCallbacks(pendingValue);
            mValue.setText("");

            int height = calcBarHeight(data.getValue());

            // Spacer and bar share 1000 weight units: with maxValue 2000 and value 500, height is
            // 250, so the spacer gets 750 and the bar a quarter of the weighted space.
            set.setVerticalWeight(R.id.view1, 1000 - height);
            set.setVerticalWeight(R.id.value_bar, height);

            mBottom.setText(formatDate(data.getTime()));

            set.applyTo(constraintLayout);
            // The flag is cleared at once, so later rebinds of the same bar, such as those after
            // another addBar, show the value straight away without animating.
            if (data.isAnimate()) {
                data.setAnimate(false);
                pendingValue = new Runnable() {
                    @Override
                    public void run() {
                        // Type 1 passes the double itself to MoneyUtils.format; other types pass
                        // its string form, so 12.5 goes in as "12.5".
                        if (data.getType() == 1) {
                            mValue.setText(MoneyUtils.format(data.getValue()));
                        } else {
                            mValue.setText(MoneyUtils.format(data.getValue() + ""));
                        }
                    }
                };
                mValue.postDelayed(pendingValue, 500);

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
                mValeuBar.startAnimation(animation);
            } else {
                if(data.getType() == 1){
                    mValue.setText(MoneyUtils.format(data.getValue()));
                }else{
                    mValue.setText(MoneyUtils.format(data.getValue() + ""));
                }
            }

            constraintLayout.setOnClickListener(v -> onBarClicked(data, position, v));

        }

        private void onBarClicked(BarChartData data, int position, View v) {
            // Bars with time 0, which formatDate labels "00-00", ignore taps.
            if(data.getTime() == 0){
                return;
            }
          notifyBarClick(data.getTime(), position);
        }
    }

    /**
     * Public so callers can raise a click themselves; takes date before index but hands them on as
     * index then date, and does nothing without a listener.
     */
    public void notifyBarClick(long date, int index) {
        if (this.barClickListener != null) {
            this.barClickListener.onBarClick(index, date);
        }
    }

    public String getDatePattern(int type) {
        return (type == 1) ? "yy-MM" : "MM-dd";
    }

    public String formatDate(long date) {
        if (date != 0) {
            return DateUtils.format(date, "MM-dd");
        }
        return "00-00";
    }

    public void setBarBackground(View barView) {
        barView.setBackgroundResource(R.drawable.shape_gradient_bar);
    }

    // Bar height in thousandths of the maximum; any non-zero value gets at least 5.
    public int calcBarHeight(double value) {
        if (maxValue == 0) {
            return 0;
        }

        if (value == 0) return 0;

        // Values above the maximum are clamped to a full-height bar.
        if (value > maxValue) {
            return 1000;
        } else {
            // The floor of 5 keeps tiny values visible: with maxValue 10000, a value of 30 gives
            // 3.0, which is raised to 5.
            double result = value / maxValue * 1000;
            if (result > 0 && result < 5) {
                return 5;
            }
            // The cast truncates, so with maxValue 3000 a value of 1000 gives 333.33 and a height
            // of 333.
            return (int) (value / maxValue * 1000);
        }
    }

    @Override
    public void clearItems() {
        super.clearItems();
        this.needAnimate = true;
    }


    /**
     * Per-bar data: value drives the height, time the label and click date, type the value format,
     * and animate whether the next bind plays the slide-in.
     */
    class BarChartData extends FootItem {

        private double value;
        private long time;
        private int type;
        private boolean animate = true;
        private int rank;

        public BarChartData(int viewType) {
            super(viewType);
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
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

}
