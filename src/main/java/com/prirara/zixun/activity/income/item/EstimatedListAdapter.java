/*
 * Lists estimated income totals as full-width rows, one per period. addListItem appends an amount
 * with its time and date mode. Each row shows the formatted date followed by 综合收入, and the
 * formatted amount below it. Tapping a row with a non-zero time passes that time to the
 * OnTotalClickListener given at construction, if it is not null. Dates follow the same rule as the
 * bar chart: mode 1 gives yy-MM, and every other mode gives MM-dd.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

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
 * 预估收入图表adapter
 */
public class EstimatedListAdapter extends BaseAdapter {

    /**
     * Only mode 1 selects the year-month pattern in getDatePattern.
     */
    private static final int MODE_MONTH = 1;

    private OnTotalClickListener clickListener;

    public EstimatedListAdapter(Context context, OnTotalClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChartListView(inflateFullWidthView(R.layout.item_estimated_income_chart_item));
    }

    /**
     * Appends at the end, whereas the bar chart inserts at an index, then rebinds the whole list.
     * The FootItem type is always 1; mode is kept as the date mode.
     */
    public void addListItem(double money, long time, int mode) {
        ListChartData data = new ListChartData(1);
        data.setValue(money);
        data.setType(mode);
        data.setTime(time);
        items.add(data);
        notifyDataSetChanged();
    }

    public String getDatePattern(int mode) {
        return mode == MODE_MONTH ? "yy-MM" : "MM-dd";
    }

    /**
     * Time 0 yields the placeholder 00-00, so that row reads 00-00综合收入 and ignores taps.
     */
    public String formatDate(long time, int mode) {
        if (time != 0) {
            return DateUtils.format(time, getDatePattern(mode));
        }
        return "00-00";
    }

    public void applyViewStyle(View view) {
        ServiceBackgrounds.setGradientEBackground(view);
    }

    @Override
    public void clearItems() {
        super.clearItems();

    }

    public interface OnTotalClickListener {
        void onClick(long time);
    }

    /**
     * The constructor argument goes to FootItem; type5 holds the date mode set through setType and
     * read by formatDate.
     */
    class ListChartData extends FootItem {
        private long time;
        private double value;
        private int type5;

        public ListChartData(int type) {
            super(type);
        }

        public int getType() {
            return type5;
        }

        public void setType(int type) {
            this.type5 = type;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getValue () {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    class ChartListView extends BaseViewHolder<ListChartData> {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.money)
        TextView mMoney;
        @BindView(R.id.layout)
        ConstraintLayout constraintLayout;
        public ChartListView(View view) {
            super(view);
        }

        @Override
        protected void bindItem(Context context, ListChartData data, int position) {
            ViewUtils2.applyNumberStyle(mMoney);
            // A month-mode time renders as its yy-MM date directly followed by 综合收入, with no
            // separator.
            mName.setText(formatDate(data.getTime(), data.getType()) + "综合收入");
            mMoney.setText(MoneyUtils.format(data.getValue()));
            // Set on every bind so a recycled row reports its current item's time.
            constraintLayout.setOnClickListener(view -> onRootClick(data, view));
        }

        private void onRootClick(ListChartData item, View view) {
            // Rows with time 0 have no period to open; a null listener also makes the tap do
            // nothing.
            if (item.getTime() == 0) return;
            if (clickListener != null){
                clickListener.onClick(item.getTime());
            }
        }

    }
}
