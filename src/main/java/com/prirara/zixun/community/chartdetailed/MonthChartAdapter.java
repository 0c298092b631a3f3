/*
 * Feeds monthly chart rows into a list with three row kinds: MonthOtherItem rows, dividers and
 * MonthShopperItem rows. Each row is appended as a ChartDetailData tagged with a type constant.
 * createItemHolder maps that same constant back to a holder, so the tag given to ChartDetailData
 * and the switch case must stay in step.
 */
package com.prirara.zixun.community.chartdetailed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.base.LineView;
import com.prirara.zixun.bean.community.shopper.Increment;
import com.prirara.zixun.bean.grand.MonthItem;
import com.prirara.zixun.community.chartdetailed.item.ChartDetailData;
import com.prirara.zixun.community.chartdetailed.item.MonthOtherItem;
import com.prirara.zixun.community.chartdetailed.item.MonthShopperItem;

public class MonthChartAdapter extends BaseAdapter {
    private static final int TYPE_OTHER = 1;
    private static final int TYPE_LINE = 2;
    private static final int TYPE_SHOPPER = 3;
    /**
     * Fixed at construction and passed only to MonthOtherItem holders; divider and shopper holders
     * do not receive it.
     */
    private int mMode;

    public MonthChartAdapter(Context context,int mode) {
        super(context);
        this.mMode = mode;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each of the three type constants inflates its own layout at full width.
        switch (i){
            case TYPE_OTHER:
                return new MonthOtherItem(inflateFullWidthView(MonthOtherItem.getLayoutId()),mMode);

            case TYPE_LINE:
                return new LineView(inflateFullWidthView(LineView.getLayoutRes()),15);

            case TYPE_SHOPPER:
                return new MonthShopperItem(inflateFullWidthView(MonthShopperItem.getLayoutId()));

        }

        return null;
    }


    /**
     * Every add appends one entry and refreshes the whole list with notifyDataSetChanged, so a
     * batch of n adds triggers n full refreshes.
     */
    public void addShopperItem(Increment item) {
        ChartDetailData otherRefundData = new ChartDetailData(TYPE_SHOPPER );
        otherRefundData.setIncrement(item);
        items.add(otherRefundData );
        notifyDataSetChanged();
    }

    public void addOtherItem(MonthItem item) {

        ChartDetailData otherRefundData = new ChartDetailData(TYPE_OTHER );
        otherRefundData.setMonthItem(item );
        items.add(otherRefundData );
        notifyDataSetChanged();
    }

    /**
     * Appends a shopper-type entry with no Increment attached, so MonthShopperItem is bound to
     * data whose increment was never set.
     */
    public void  addShopperPlaceholder() {
        ChartDetailData otherRefundData = new ChartDetailData(TYPE_SHOPPER );
        items.add(otherRefundData );
        notifyDataSetChanged();
    }
    public void addLineView() {
        ChartDetailData lineData = new ChartDetailData(TYPE_LINE );
        items.add(lineData );
        notifyDataSetChanged();
    }

}
