/*
 * Builds a list from three row kinds: a label and tag pair, a text remark, and an income entry.
 * Each row is stored as an IncomeGoodsItem whose constructor argument is the type code that
 * createItemHolder switches on to pick the holder. Each add method appends one item and refreshes
 * the whole list, so rows appear in call order.
 */
package com.prirara.zixun.activity.income;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.income.item.HeaderView;
import com.prirara.zixun.activity.income.item.IncomeItem;
import com.prirara.zixun.activity.income.item.IncomeGoodsItem;
import com.prirara.zixun.activity.income.item.Refreshable;
import com.prirara.zixun.activity.income.item.TitleView;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;

public class IncomeAdapter2 extends BaseAdapter {

    /**
     * The add methods and the switch in createItemHolder must use the same codes; for any code
     * with no case, createItemHolder returns null.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_INCOME_ITEM = 3;

    /**
     * This is read only when an income row holder is created, so set it before the first such row
     * is shown; holders already built keep the listener they were given.
     */
    private Refreshable itemListener;

    public IncomeAdapter2(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int type) {

        switch (type) {

            case TYPE_HEADER:
                return new HeaderView(inflateFullWidthView(HeaderView.getLayoutId()));

            case TYPE_TITLE:
                return new TitleView(inflateFullWidthView(TitleView.getLayoutId()));

            case TYPE_INCOME_ITEM:
                return new IncomeItem(inflateFullWidthView(IncomeItem.getLayoutId()), itemListener);

            default:
                return null;
        }
    }

    public void setItemListener(Refreshable listener) {
        this.itemListener = listener;
    }

    public void addPairItem(String label, String tag) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_HEADER);

        item.setLabel(label);

        item.setTag(tag);

        items.add(item);

        notifyDataSetChanged();

    }

    public void addTextItem(String remark) {

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_TITLE);

        item.setRemark(remark);

        items.add(item);

        notifyDataSetChanged();
    }

    /**
     * The arguments go into fields with other names: itemType to rank, hour to level, dateTime to
     * updateTime and time to endTime. The income row holder has to read those fields.
     */
    public void addIncomeItem(int itemType,double amount,long dateTime,int hour,long time){

        IncomeGoodsItem item = new IncomeGoodsItem(TYPE_INCOME_ITEM);

        item.setEndTime(time);

        item.setLevel(hour);

        item.setUpdateTime(dateTime);

        item.setRank(itemType);

        item.setScore(amount);

        items.add(item);

        notifyDataSetChanged();
    }

}
