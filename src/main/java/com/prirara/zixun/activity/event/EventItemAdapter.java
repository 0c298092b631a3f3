/*
 * Shows activity entries in a list. addItem turns each ActivityItem into an EventItem2 tagged
 * TYPE_ITEM, and createItemHolder inflates an EventItem row only for that type, returning null for
 * any other.
 */
package com.prirara.zixun.activity.event;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirara.zixun.activity.event.item.EventItem;
import com.prirara.zixun.activity.event.item.EventItem2;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.base.BaseViewHolder;
import com.prirara.zixun.bean.activity.ActivityItem;

public class EventItemAdapter extends BaseAdapter {
    private static final int TYPE_ITEM = 1;

    public EventItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(@NonNull ViewGroup parent, int itemType) {
        switch (itemType) {
            case TYPE_ITEM:
                return new EventItem(inflateFullWidthView(EventItem.getLayout()));
        }
        return null;
    }

    public void addItem(ActivityItem item) {
        EventItem2 data2 = new EventItem2(TYPE_ITEM);
        data2.setEventId(item.getActivityId());
        data2.setTitle(item.getTitle());
        data2.setEventTitle(item.getType());
        // The text start time goes into typeName and the start timestamp into startTime; the end
        // time is split the same way between subtitle and endTime.
        data2.setTypeName(item.getStartTime());
        data2.setStartTime(item.getStartTimeStamp());
        data2.setSubtitle(item.getEndTime());
        data2.setEndTime(item.getEndTimeStamp());
        // The status text is kept as remark and the status type as type.
        data2.setRemark(item.getStatus());
        data2.setType(item.getStatusType());
        data2.setContent(item.getContent());
        items.add(data2);
        // Refreshes the whole list on every single add.
        notifyDataSetChanged();
    }
}
