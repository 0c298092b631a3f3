/*
 * Builds the ODM reward list from HeartDetailBean rows: a top row with reward thresholds and
 * totals, ranked rows, dialog rows and a section line. Each row's type picks its holder in
 * createItemHolder. The top row is the single rewardTopItem bean held by the adapter: setRewardTop
 * inserts it at the front, and bindRewardTop fills it from a RewardTopBean. Ranked row holders get
 * refreshListener so they can redraw a single position, and the top holder gets the click listener
 * passed to the constructor.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.satr_and_heart.item.HeartDetailBean;
import com.prirara.zixun.activity.satr_and_heart.item.HeartLineViewHolder;
import com.prirara.zixun.activity.satr_and_heart.item.ODMDialogItem;
import com.prirara.zixun.activity.satr_and_heart.item.ODMItem;
import com.prirara.zixun.activity.satr_and_heart.item.ODMTop;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.reward.RewardTopBean;
import com.prirara.zixun.bean.star_and_heart.HeartListItem;
import com.prirara.zixun.utils.MoneyUtils;

public class OdmAdapter extends BaseAdapter {
    private static final int TYPE_ODM_TOP = 1;
    private static final int TYPE_ODM_ITEM = 2;
    private static final int TYPE_SECTION = 3;
    private static final int TYPE_ODM_DIALOG = 4;

    public OdmAdapter(Context context, ODMTop.OnMoreClickListener listener) {
        super(context);
        this.topListener = listener;
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ODM_TOP:
                return new ODMTop(inflateFullWidthView(ODMTop.getLayoutRes()), topListener);
            case TYPE_ODM_ITEM:
                return new ODMItem(inflateFullWidthView(ODMItem.getLayoutId()), refreshListener);
            case TYPE_SECTION:
                return new HeartLineViewHolder(inflateFullWidthView(HeartLineViewHolder.getLayoutRes()));
            case TYPE_ODM_DIALOG:
                return new ODMDialogItem(inflateFullWidthView(ODMDialogItem.getLayoutId()));
        }
        return null;
    }

    /**
     * Appends a dialog row; text goes to the highlight slot and text2 to the footer slot.
     */
    public void addDialogItem(String text, String text2) {
        HeartDetailBean bean = new HeartDetailBean(TYPE_ODM_DIALOG);
        bean.setHighlight(text);
        bean.setFooter(text2);
        items.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Both branches put rewardTopItem at index 0, and each call inserts it again. With a null top
     * the row is still shown, holding whatever data the last bind left in the shared bean.
     */
    public void setRewardTop(RewardTopBean top) {
        if (items.size() == 0) {
            items.add(rewardTopItem);
        } else {
            items.add(0, rewardTopItem);
        }
        notifyDataSetChanged();
        if (top != null) {
            bindRewardTop(top);
        }
    }

    /**
     * top and its rules must not be null because both are dereferenced. The arrays hold one slot
     * more than there are rules: with rule differentials 100 and 500, thresholds become [0, 100,
     * 500] and texts become ["0%", formatted reward 1, formatted reward 2]. With no rules the loop
     * never runs, leaving thresholds [0.0] and texts [null].
     */
    public void bindRewardTop(RewardTopBean top) {
        int size = top.getRules().size();
        int t = size + 1;
        double[] data = new double[t];
        String[] display = new String[t];
        // the first threshold is always zero, each rule fills the next slot
        for (int i = 0; i < size; i++) {
            if (i == 0){
                data[0] = 0D;
                display[0] = "0%";
            }
            data[i + 1] = top.getRules().get(i).getDifferential_money().getValue();
            display[i + 1] = MoneyUtils.format(top.getRules().get(i).getReward_money().getValue());
        }
        // The values are stored in the shared bean, so the full refresh below redraws the top row
        // with them.
        rewardTopItem.setThresholds(data);
        rewardTopItem.setCoefficientTexts(display);
        rewardTopItem.setSaleAmount(top.getOdmFollowerSales().getValue());
        rewardTopItem.setRewardAmount(top.getOdm().getValue());
        notifyDataSetChanged();
    }

    /**
     * Rank is kept as passed, not taken from the row's position.
     */
    public void addListItem(HeartListItem item, int rank) {
        HeartDetailBean bean = new HeartDetailBean(TYPE_ODM_ITEM);
        bean.setHeartItem(item);
        bean.setRank(rank);
        items.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Adds the section line only when the list already has rows.
     */
    public void addOdmFooter() {
        if (getItemCount() == 0) {
            return;
        }
        HeartDetailBean bean = new HeartDetailBean(TYPE_SECTION);
        items.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Handed to every ODMItem holder; redraws only the position that holder reports.
     */
    com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener refreshListener = new com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener() {
        @Override
        public void onRefresh(int index) {
            notifyItemChanged(index);
        }
    };

    /**
     * One instance for the whole adapter; setRewardTop and bindRewardTop both act on it.
     */
    HeartDetailBean rewardTopItem = new HeartDetailBean(TYPE_ODM_TOP);
    ODMTop.OnMoreClickListener topListener;
}
