/*
 * Drives a horizontal bar chart in which each row is a fixed-width column whose bar height is its
 * value scaled against a shared maximum, with a date label underneath. The owner sets the maximum,
 * then inserts values through addItem, and binding turns each value into a 0–1000 weight split
 * between an empty spacer and the bar. A single selectedIndex, shared by all rows, marks the
 * highlighted column. Tapping another column moves the highlight and reports it through
 * OnBarListener, while tapping the highlighted one forwards its date to OnDateClickListener.
 */
package com.prirara.zixun.activity.myreward;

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
import com.prirara.zixun.activity.income.item.RecyclerViewChart;
import com.prirara.zixun.activity.service_manager.ServiceBackgrounds;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.FootItem;
import com.prirara.zixun.utils.DateUtils;

public class ChartViewAdapter extends BaseAdapter {
    private static final int MODE_MONTH = 1;
    private int mItemWidth;
    private double mMaxValue;
    private OnBarListener mListener;
    /**
     * Position of the highlighted column, -1 when nothing is selected. Every row holder reads and
     * writes it, so any change must be followed by a full rebind.
     */
    public int selectedIndex = -1;
    private OnDateClickListener mDateClickListener;
    /**
     * Guards onBarAutoSelected so it fires only on the first bind of the selected row after
     * construction or clearItems.
     */
    private boolean mFirstBind = true;
    private RecyclerViewChart.ChartLoader mChartListener;

    public ChartViewAdapter(Context context, int itemWidth, OnDateClickListener listener) {
        super(context);
        this.mItemWidth = itemWidth;
        mDateClickListener = listener;
    }

    public void setChartListener(OnBarListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated at the width given to the constructor, so all columns are equally
        // wide.
        return new BarChartView(inflateFixedWidthView(R.layout.item_bar_chart_view, mItemWidth));
    }

    public void setMaxValue(double value) {
        this.mMaxValue = value;
    }

    public void setChartLoader(RecyclerViewChart.ChartLoader listener) {
    }

    /**
     * Each insertion shifts the selection by one: starting at -1, after three calls it is 2, the
     * last position. When items go in at index 0, this keeps the same item highlighted as earlier
     * ones move right. dateMode is stored as the item's index and later picks the date format.
     */
    public void addItem(int index, double value, long date, int dateMode) {
        selectedIndex++;
        BarItem item = new BarItem(MODE_MONTH);
        item.setValue(value);
        item.setIndex(dateMode);
        item.setDate(date);
        items.add(index, item);
        notifyDataSetChanged();
    }

    public void notifyDateClick(long date) {
        if (mDateClickListener != null) {
            mDateClickListener.onClick(date);
        }
    }

    public String getDateFormat(int mode) {
        return mode == MODE_MONTH ? "yy-MM" : "MM-dd";
    }

    public String formatDate(long date, int mode) {
        // A zero date marks a column without data: it shows a placeholder label, and onItemClick
        // ignores taps on it.
        if (date != 0) {
            return DateUtils.format(date, getDateFormat(mode));
        }
        return "00-00";
    }

    class BarChartView extends BaseViewHolder<BarItem> {
        @BindView(R.id.view1)
        TextView mView1;
        @BindView(R.id.constrain)
        ConstraintLayout constraintLayout;
        @BindView(R.id.value)
        TextView mValue;
        @BindView(R.id.value_bar)
        TextView mValeuBar;
        @BindView(R.id.bottom)
        TextView mBottom;

        public BarChartView(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindItem(Context context, BarItem item, int position) {
            trackView(mValeuBar);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            if (selectedIndex == position && mFirstBind) {
                mFirstBind = false;
                if (mListener != null) {
                    mListener.onBarAutoSelected(position, item.getDate(), item.getValue());
                }
            }
            // The spacer and the bar share a vertical total of 1000. With percent 250 the spacer
            // gets weight 750, so the bar fills a quarter of the column.
            int percent = toBarHeight(item.getValue());
            constraintSet.setVerticalWeight(R.id.view1, 1000 - percent);
            constraintSet.setVerticalWeight(R.id.value_bar, percent);
            mBottom.setText(formatDate(item.getDate(), item.getIndex()));
            constraintSet.applyTo(constraintLayout);
            if (selectedIndex == position) {
                mView1.setBackgroundResource(R.color.app_bg);
            } else {
                mView1.setBackgroundResource(R.color.transparent);
            }
            // New items start with selected true, so each bar plays the slide-in animation only on
            // its first bind, and then the flag is cleared.
            if (item.isBarSelected()) {
                item.setSelected(false);
                Animation animation = AnimationUtils.loadAnimation(context,
                        R.anim.slide_in_from_bottom);
                mValeuBar.startAnimation(animation);
            }
            constraintLayout.setOnClickListener(view -> onItemClick(item, position, view));
        }

        private void onItemClick(BarItem item, int position, View view) {
            if (item.getDate() == 0) {
                return;
            }
            // Tapping the highlighted column opens its date. Tapping another column reports it,
            // moves the highlight and rebinds every row so both columns repaint.
            if (selectedIndex == position) {
                notifyDateClick(item.getDate());
            } else {
                if (mListener != null) {
                    mListener.onBarSelected(position, item.getDate(), item.getValue());
                }
                selectedIndex = position;
                notifyDataSetChanged();
            }
        }
    }

    public interface OnBarListener {
        void onBarSelected(int position, long date, double value);

        void onBarAutoSelected(int position, long date, double value);
    }

    public void trackView(View view) {
        ServiceBackgrounds.setGradientEBackground(view);
    }

    /**
     * Maps a value to a weight in 0..1000 relative to mMaxValue. With a maximum of 200, a value of
     * 50 gives 250 and 300 is clamped to 1000. A value of 0.5 gives 2.5, which is raised to 5 so a
     * tiny non-zero value stays visible. A zero maximum returns before any division.
     */
    public int toBarHeight(double percent) {
        if (mMaxValue == 0) {
            return 0;
        }
        if (percent == 0) {
            return 0;
        }
        if (percent > mMaxValue) {
            return 1000;
        }
        double per = (percent / mMaxValue) * 1000;
        if (per > 0 && per < 5) {
            return 5;
        }
        return (int) ((percent / mMaxValue) * 1000);
    }

    public interface OnDateClickListener {
        void onClick(long date);
    }

    /**
     * Besides dropping rows, this resets the selection to none and re-arms the one-time
     * auto-select report, so the next batch of addItem calls starts again from -1.
     */
    @Override
    public void clearItems() {
        super.clearItems();
        selectedIndex = -1;
        mFirstBind = true;
    }

    class BarItem extends FootItem {
        private int index;
        private long date;
        private double value;
        private boolean selected = true;

        public BarItem(int type) {
            super(type);
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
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

        public boolean isBarSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
