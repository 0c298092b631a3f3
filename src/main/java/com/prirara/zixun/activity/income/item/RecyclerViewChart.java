/*
 * Row that hosts a pull-to-refresh bar chart and two stacked title strips showing the selected
 * bar's amount and date. The constructor wires four things: the ChartViewAdapter, a refresh
 * listener that passes the list to ChartLoader, a bar listener, and an item decoration that makes
 * the bars overlap. A tapped bar writes its text into the second strip at once and animates that
 * strip in; 100 ms later the first strip fades out and is refilled. An auto-selected bar writes
 * both strips without animation. Dates follow rangeType, which can be changed after construction.
 */
package com.prirara.zixun.activity.income.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.myreward.ChartViewAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.MoneyUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;
import com.prirara.zixun.utils.view.PullToRefreshBase;

public class RecyclerViewChart extends BaseViewHolder<IncomeGoodsItem> {

    /**
     * Timestamp of the last bar reported by either bar callback.
     */
    private long selectedTime;

    @BindView(R.id.recyclerView)
    PullRefreshRecyclerView mRecyclerView;

    @BindView(R.id.layout1)
    LinearLayout mLayout1;
    @BindView(R.id.layout2)
    LinearLayout mLayout2;
    @BindView(R.id.content1)
    TextView mContent1;
    @BindView(R.id.content2)
    TextView mContent2;
    @BindView(R.id.date1)
    TextView mDate1;
    @BindView(R.id.date2)
    TextView mDate2;

    private ChartViewAdapter adapter;

    private ChartLoader loader;

    /**
     * Pixel overlap applied to each inner edge by the item decoration.
     */
    private int margin;

    // 为 1 时按日显示日期，否则按月
    private int rangeType;

    /**
     * This affects only dates formatted after the call; titles already shown keep their text.
     */
    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    /**
     * Called to fetch chart data when the list is pulled, and receives the list view itself.
     */
    public interface ChartLoader {
        void onLoad(PullRefreshRecyclerView recyclerView);
    }

    public RecyclerViewChart(View view, ChartViewAdapter adapter, ChartLoader loader, int margin, int rangeType) {
        super(view);

        this.adapter = adapter;
        this.loader = loader;
        this.margin = margin;
        this.rangeType = rangeType;
        // The adapter is attached once here; bindData does not touch the chart data.
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnRefreshListener(this::onRefresh);
        adapter.setChartListener(new ChartViewAdapter.OnBarListener() {
            @Override
            public void onBarSelected(int index, long timestamp, double value) {
                // mContent1 becomes null after unbind, so a late bar event on a detached row is
                // dropped.
                if (mContent1 == null) {
                    return;
                }
                selectedTime = timestamp;
                String dateStr = formatDate(timestamp);
                String money = formatMoney(value);
                showTitles(mLayout1, mLayout2, mContent1, mContent2, mDate1, mDate2, money, dateStr);
            }

            @Override
            public void onBarAutoSelected(int index, long timestamp, double value) {
                // Auto-selection writes both strips directly, with no animation.
                selectedTime = timestamp;
                mContent1.setText(formatMoney(value));
                mContent2.setText(formatMoney(value));
                mDate1.setText(formatDate(timestamp));
                mDate2.setText(formatDate(timestamp));
            }
        });
        // 相邻柱子以负间距相互重叠
        mRecyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With a margin of 4, every bar but the first gets left -4 and every bar but the
                // last gets right -4. Each pair of neighbours therefore overlaps by 8 px, while
                // the outer edges stay flush.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = -margin;
                }
                if (parent.getChildLayoutPosition(view) != RecyclerViewChart.this.adapter.getItemCount() - 1) {
                    outRect.right = -margin;
                }
            }
        });
    }

    private void onRefresh(PullToRefreshBase refreshView) {
        // Posted with zero delay so the loader runs on a later pass of the main loop, after the
        // refresh callback returns. If the loader is null, nothing loads.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loader != null) {
                    loader.onLoad(mRecyclerView);
                }
            }
        }, 0L);
    }

    public String formatDate(long timestamp) {
        String dateStr;
        if (rangeType == 1) {
            dateStr = DateUtils.format(timestamp, "yyyy年MM月dd日");
        } else {
            dateStr = DateUtils.format(timestamp, "yyyy年MM月");
        }
        return dateStr;
    }

    private String formatMoney(double value) {
        return MoneyUtils.format(value);
    }

    @Override
    protected void bindData(Context context, IncomeGoodsItem adapter, int position) {
        // Each bind sets only the title fonts; chart contents come from the adapter and the
        // loader, not from the bound item.
        ViewUtils2.applyNumberFont(mDate2, mContent1, mContent2, mDate1);
    }

    public static int getLayoutId() {
        return R.layout.item_recycler_chart;
    }

    /**
     * layout2 gets the new money and date at once and animates in. After 100 ms, hideTitles fades
     * out layout1 and refills it with the same values.
     */
    private void showTitles(final View layout1, final View layout2, final TextView content1, final TextView content2, final TextView date1, final TextView date2, final String money, final String date) {
        content2.setText(money);
        date2.setText(date);
        content2.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideTitles(layout1, content1, date1, money, date);
            }
        }, 100);
        // Clearing any running animation first makes rapid taps restart the show animation from
        // the beginning.
        layout2.clearAnimation();
        Animation hideAnimation = AnimationUtils.loadAnimation(content1.getContext(), R.anim.char_title_show);
        layout2.startAnimation(hideAnimation);
        layout2.setVisibility(View.VISIBLE);
    }

    /**
     * GONE is set right after startAnimation, so the strip ends hidden once the hide animation
     * plays out; the listener then writes the new texts and shows the strip again.
     */
    private void hideTitles(final View layout, final TextView content, final TextView date, final String money, final String dateS) {
        layout.clearAnimation();
        Animation hideAnimation = AnimationUtils.loadAnimation(content.getContext(), R.anim.char_title_hide);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The texts change only after the hide animation ends, and the strip then
                // reappears showing them.
                layout.setVisibility(View.GONE);
                content.setText(money);
                date.setText(dateS);
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        layout.startAnimation(hideAnimation);
        layout.setVisibility(View.GONE);
    }
}
