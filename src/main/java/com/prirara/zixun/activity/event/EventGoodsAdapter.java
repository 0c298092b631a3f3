/*
 * Lists the goods of an activity. addItem copies fields of an ActivityItem into an EventItem2
 * tagged TYPE_GOODS, and createItemHolder builds an EventGoods holder for that type.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.event.item.EventGoods;
import com.prirara.zixun.activity.event.item.EventItem2;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.activity.ActivityItem;

public class EventGoodsAdapter extends BaseAdapter {
    public static final int TYPE_GOODS = 0;

    public EventGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int itemType) {
        switch (itemType) {
            case TYPE_GOODS:

                return new EventGoods(inflateFullWidthView(EventGoods.getLayout()));
        }
        // Any type other than TYPE_GOODS gets no holder.
        return null;
    }

    public void addItem(ActivityItem item) {
        EventItem2 data2 = new EventItem2(TYPE_GOODS);
        data2.setDesc(item.getSku());
        data2.setImage(item.getImage());
        data2.setGoodsTitle(item.getGoodsName());
        // The count is stored as text, so 5 becomes "5".
        data2.setCount(item.getItemsCount() + "");
        items.add(data2);
        // Each call refreshes the whole list, so adding n items triggers n full refreshes.
        notifyDataSetChanged();
    }
}
