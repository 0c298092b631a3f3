/*
 * Builds a heart ranking RecyclerView list from HeartDetailBean rows, where each row's type number
 * picks the view holder made in createItemHolder. Callers prepend a top entry with addTop, append
 * ranked rows with addListItem, and close the list with addFooter. Every add rebuilds the whole
 * list with notifyDataSetChanged. The top entry's style is picked from the day count, and the view
 * inflated for it is kept in topView for getLastTopView. Ranked row holders get refreshListener so
 * they can ask for a single position to be redrawn.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.satr_and_heart.item.HeartDetailBean;
import com.prirara.zixun.activity.satr_and_heart.item.HeartItem;
import com.prirara.zixun.activity.satr_and_heart.item.HeartLineViewHolder;
import com.prirara.zixun.activity.satr_and_heart.item.HeartTop1;
import com.prirara.zixun.activity.satr_and_heart.item.HeartTop2;
import com.prirara.zixun.activity.satr_and_heart.item.HeartTop3;
import com.prirara.zixun.activity.satr_and_heart.item.HeartTop4;
import com.prirara.zixun.activity.satr_and_heart.item.HeartTopDefaultViewHolder;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.star_and_heart.HeartListItem;
import com.prirara.zixun.bean.star_and_heart.HeartTop;

public class HeartAdapter extends BaseAdapter{
    /**
     * Row type numbers stored in each HeartDetailBean; they must stay distinct because
     * createItemHolder switches on them.
     */
    private static final int TYPE_HEART_ITEM = 1;
    private static final int TYPE_SECTION = 2;
    private static final int TYPE_TOP_1 = 3;
    private static final int TYPE_TOP_2 = 4;
    private static final int TYPE_TOP_3 = 5;
    private static final int TYPE_TOP_4 = 6;
    private static final int TYPE_TOP_FOOTER = 7;

    public HeartAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_HEART_ITEM:
                return new HeartItem(inflateFullWidthView(HeartItem.getLayoutRes()), refreshListener);
            case TYPE_SECTION:
                return new HeartLineViewHolder(inflateFullWidthView(HeartLineViewHolder.getLayoutRes()));
            case TYPE_TOP_1:
                topView = inflateFullWidthView(HeartTop1.getLayoutRes());
                return new HeartTop1(topView);
            case TYPE_TOP_2:
                topView = inflateFullWidthView(HeartTop2.getLayoutId());
                return new HeartTop2(topView);
            case TYPE_TOP_3:
                topView = inflateFullWidthView(HeartTop3.getLayoutId());
                return new HeartTop3(topView);
            case TYPE_TOP_4:
                topView = inflateFullWidthView(HeartTop4.getLayoutId());
                return new HeartTop4(topView);
            case TYPE_TOP_FOOTER:
                return new HeartTopDefaultViewHolder(inflateFullWidthView(HeartTopDefaultViewHolder.getLayoutRes()));
        }
        return null;
    }

    /**
     * Null until a top holder of style 1 to 4 is created; the TYPE_TOP_FOOTER holder never sets
     * it.
     */
    private View topView;

    /**
     * Top must not be null because its id is read here; an id of zero or below selects the default
     * style holder.
     */
    public void addTop(HeartTop top){
        addTopItem(top, top.getId() > 0L);
    }

    /**
     * Each call puts a new top row at index 0 and leaves any earlier rows in place.
     */
    public void addTopItem(HeartTop top, boolean b){
        // the top style rotates by day; without a flag the default style is used
        int t = b ? (int) (System.currentTimeMillis() / (1000 * 60 * 60 * 24) % 4) : 4;
        HeartDetailBean bean;
        switch (t){
            case 1:
                bean = new HeartDetailBean(TYPE_TOP_1);
                break;
            case 2:
                bean = new HeartDetailBean(TYPE_TOP_3);
                break;
            case 3:
                bean = new HeartDetailBean(TYPE_TOP_4);
                break;
            case 0:
                bean = new HeartDetailBean(TYPE_TOP_2);
                break;
            default:
                bean = new HeartDetailBean(TYPE_TOP_FOOTER);
                break;
        }
        // Share count goes to count, nickname to content, head image URL to tag, amount to heart
        // value and open count to level.
        bean.setCount(top.getShareCount());
        bean.setContent(top.getNickName());
        bean.setTag(top.getHeadimgurl());
        bean.setHeartValue(top.getAmount());
        bean.setLevel(top.getOpenCount());
        items.add(0, bean);
        notifyDataSetChanged();
    }

    /**
     * Rank is stored as passed; it is not derived from the row's position.
     */
    public void addListItem(HeartListItem item, int rank){
        HeartDetailBean bean = new HeartDetailBean(TYPE_HEART_ITEM);
        bean.setHeartItem(item);
        bean.setRank(rank);
        items.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Does nothing on an empty list, so a section line is only appended after at least one row.
     */
    public void addFooter(){
        if (getItemCount() == 0){
            return;
        }
        HeartDetailBean bean = new HeartDetailBean(TYPE_SECTION);
        items.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Passed to each HeartItem holder; onRefresh(index) redraws that single position instead of
     * the whole list.
     */
    com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener refreshListener = new com.prirara.zixun.activity.satr_and_heart.item.OnRefreshListener() {
        @Override
        public void onRefresh(int index) {
            notifyItemChanged(index);
        }
    };

    /**
     * Returns the view of the last top holder of style 1 to 4 that was created, or null.
     */
    public View getLastTopView(){
        return topView;
    }
}
